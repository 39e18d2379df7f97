/*
 * Shows an area unit conversion screen. A number is typed in an input field, and a list shows that
 * number against one unit or against all units. One popup picks which rows the list holds through
 * selectedIndex. A second popup picks the source unit through currentUnit. Both popups store the
 * last popup shown in popupWindow. The items list is shared by reference with MeasuringAdapter, so
 * updateItems refills it in place, and updateResult then passes the parsed value and unit to the
 * adapter. Each path notifies the adapter after the shared state changes.
 */
package tai.mengzhu.circle.activty

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.camera.front.adapter.MeasuringAdapter
import app.ui.editor.widget.GridDividerDecoration
import app.camera.front.preview.DensityUtil

import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.xianyiqi.wyd.R

import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.entity.Namemolde
import tai.mengzhu.circle.util.UnitConversion

class MjdwhsActivity : AdActivity() {
    /**
     * Holds the popup that was shown last, for either picker, so a click in its list can dismiss
     * it; it stays null until a picker first opens.
     */
    private var popupWindow: QMUIPopup? = null
    /**
     * Filter position from the first picker, read by updateItems: 0 shows every unit, and 1 to 10
     * show a single unit.
     */
    private var selectedIndex = 0
    /**
     * Rows the adapter draws. Only updateItems fills this list, so it stays empty until a filter
     * is picked or text is typed.
     */
    private val items: ArrayList<Namemolde> = ArrayList<Namemolde>()
    /**
     * Unit the typed value is read in. It starts as AR_KM, which matches position 0 of the unit
     * picker.
     */
    private var currentUnit: UnitConversion.UnitsEnum = UnitConversion.UnitsEnum.AR_KM
    /**
     * Built on the same list instance as items, so clearing and refilling that list in place
     * changes what the adapter shows after a notify.
     */
    val adapter = MeasuringAdapter(items)


    /**
     * Every findViewById here needs the layout from getLayoutId already set. This method wires the
     * back button, banner, list, both pickers and the input watcher.
     */
    public override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("面积转换")

        showBanner(
            findViewById<FrameLayout?>(R.id.bannerContainer),
            findViewById<ViewGroup?>(R.id.bannerView2)
        )


        // The RecyclerView is looked up again on each call here instead of being kept in a field;
        // each lookup returns the same view.
        findViewById<RecyclerView>(R.id.rv).setLayoutManager(LinearLayoutManager(baseActivity))
        findViewById<RecyclerView>(R.id.rv).setAdapter(adapter)

        // Passes the default unit so the adapter has one before any pick or any text is typed.
        adapter.setUnit(currentUnit)

        // Adds a divider with a size of 0.5dp converted to pixels for the screen density, coloured
        // from the white resource.
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(
            GridDividerDecoration(
                baseActivity,
                0,
                DensityUtil.dp2px(baseActivity, 0.5f),
                this.getResources().getColor(R.color.white)
            )
        )

        // Filter picker. Its list has one more entry than the unit picker: an all-units row at
        // position 0. So position p shows only the unit at p - 1 of the unit picker, and position
        // 2 shows only AR_M.
        findViewById<TextView>(R.id.tv_mb).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // This local list shadows the items field. Inside the listener,
                // items.get(position) reads a label string, while updateItems() still refills the
                // field.
                val items: MutableList<String> = ArrayList<String>()
                items.add("全部单位 ")
                items.add("平方千米（k㎡）")
                items.add("平方米（㎡）")
                items.add("平方分米（d㎡）")
                items.add("平方厘米（c㎡）")
                items.add("平方毫米（m㎡）")
                items.add("亩（公亩）")
                items.add("顷（ha）")
                items.add("英亩（acre）")
                items.add("平方英里（sq.mi）")
                items.add("平方英尺（sq.ft）")

                val arrayAdapter: ArrayAdapter<String> =
                    ArrayAdapter<String>(
                        baseActivity,
                        R.layout.simple_list_item,
                        items
                    )
                val listener: AdapterView.OnItemClickListener =
                    object : AdapterView.OnItemClickListener {
                        override fun onItemClick(
                            adapterView: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            popupWindow?.dismiss()
                            // Stored before updateItems because that method reads it to pick the
                            // rows. updateResult then pushes the value on top of the new rows.
                            selectedIndex = position
                            updateItems()

                            // The chosen label is copied onto the button, so the button shows the
                            // current filter.
                            findViewById<TextView>(R.id.tv_mb).setText(items.get(position))

                            updateResult()
                        }
                    }
                // 创建列表选择器
                val pickerPopup: QMUIPopup = QMUIPopups.listPopup(
                    baseActivity,
                    QMUIDisplayHelper.dp2px(baseActivity, 150),
                    QMUIDisplayHelper.dp2px(baseActivity, 300), arrayAdapter, listener
                )
                // 150dp and 300dp are converted to pixels for the popup size. The popup grows from
                // its centre, prefers to open below the anchor, moves down 5dp when placed above
                // it, and takes the default skin.
                pickerPopup.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                pickerPopup.preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                     pickerPopup.shadow(true)
                pickerPopup.offsetYIfTop(QMUIDisplayHelper.dp2px(baseActivity, 5))
                pickerPopup.skinManager(QMUISkinManager.defaultInstance(baseActivity))

                pickerPopup.onDismiss(object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                    }
                })

                // 显示选择器
                popupWindow = pickerPopup.show(v)
            }
        })



        // Unit picker: sets the unit that the typed number is measured in.
        findViewById<TextView>(R.id.tv_dqdw).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val items: MutableList<String> = ArrayList<String>()

                items.add("平方千米（k㎡）")
                items.add("平方米（㎡）")
                items.add("平方分米（d㎡）")
                items.add("平方厘米（c㎡）")
                items.add("平方毫米（m㎡）")
                items.add("亩（公亩）")
                items.add("顷（ha）")
                items.add("英亩（acre）")
                items.add("平方英里（sq.mi）")
                items.add("平方英尺（sq.ft）")

                val arrayAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                    baseActivity,
                    R.layout.simple_list_item,
                    items
                )
                val listener: AdapterView.OnItemClickListener =
                    object : AdapterView.OnItemClickListener {
                        override fun onItemClick(
                            adapterView: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            popupWindow?.dismiss()
                            // Here items is again the local label list, so the button shows the
                            // picked label.
                            findViewById<TextView>(R.id.tv_dqdw).setText(items.get(position))

                            // The position maps to the unit at the same position in the list above,
                            // so the labels and these branches must keep one order.
                            when (position) {
                                0 -> currentUnit = UnitConversion.UnitsEnum.AR_KM
                                1 -> currentUnit = UnitConversion.UnitsEnum.AR_M
                                2 -> currentUnit = UnitConversion.UnitsEnum.AR_FM
                                3 -> currentUnit = UnitConversion.UnitsEnum.AR_LM
                                4 -> currentUnit = UnitConversion.UnitsEnum.AR_HM
                                5 -> currentUnit = UnitConversion.UnitsEnum.AR_CM
                                6 -> currentUnit = UnitConversion.UnitsEnum.AR_Q
                                7 -> currentUnit = UnitConversion.UnitsEnum.AR_YM
                                8 -> currentUnit = UnitConversion.UnitsEnum.AR_YL
                                9 -> currentUnit = UnitConversion.UnitsEnum.AR_YC
                            }

                            // updateResult sends the new unit to the adapter only when the input
                            // has text. With an empty field, the adapter keeps the earlier unit
                            // until something is typed, and updateItems still rebuilds the rows
                            // and notifies.
                            updateResult()
                            updateItems()
                        }
                    }
                // 创建列表选择器
                val pickerPopup: QMUIPopup = QMUIPopups.listPopup(
                    baseActivity,
                    QMUIDisplayHelper.dp2px(baseActivity, 150),
                    QMUIDisplayHelper.dp2px(baseActivity, 300), arrayAdapter, listener
                )
                pickerPopup.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                pickerPopup.preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                pickerPopup.shadow(true)
                pickerPopup.offsetYIfTop(QMUIDisplayHelper.dp2px(baseActivity, 5))
                pickerPopup.skinManager(QMUISkinManager.defaultInstance(baseActivity))

                pickerPopup.onDismiss(object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                    }
                })

                // 显示选择器
                popupWindow = pickerPopup.show(v)
            }
        })


        // Only afterTextChanged does any work. The other two callbacks are required by TextWatcher
        // and are left empty.
        findViewById<EditText>(R.id.edinput).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Non-empty text rebuilds the rows and then pushes the value and unit. Empty text
                // zeroes the value but keeps the current rows and unit.
                if (!TextUtils.isEmpty(editable)) {
                    updateItems()

                    updateResult()
                } else {
                    // Setting zero and notifying makes the rows show a value of zero instead of
                    // the last number typed.
                    adapter.setMeasureValue(0.0)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    fun updateResult() {
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.edinput).getText())) {
            adapter.setMeasureValue(
                findViewById<EditText>(R.id.edinput).getText().toString().toDoubleOrNull() ?: 0.0
            )
            // The unit is sent again on each call, because this is the only place a new
            // currentUnit reaches the adapter after startup.
            adapter.setUnit(currentUnit)
            adapter.notifyDataSetChanged()
        }
    }

    fun updateItems() {
        // The list is cleared and refilled in place because the adapter was built on this same
        // instance, and the adapter is notified at the end, also when the input is empty.
        items.clear()
        // Position 0 adds all ten units in the unit picker's order, and positions 1 to 10 add one
        // unit each. Any other value leaves the list empty.
        when (selectedIndex) {
            0 -> {
                items.add(Namemolde(UnitConversion.UnitsEnum.AR_KM))
                items.add(Namemolde(UnitConversion.UnitsEnum.AR_M))
                items.add(Namemolde(UnitConversion.UnitsEnum.AR_FM))
                items.add(Namemolde(UnitConversion.UnitsEnum.AR_LM))
                items.add(Namemolde(UnitConversion.UnitsEnum.AR_HM))
                items.add(Namemolde(UnitConversion.UnitsEnum.AR_CM))
                items.add(Namemolde(UnitConversion.UnitsEnum.AR_Q))
                items.add(Namemolde(UnitConversion.UnitsEnum.AR_YM))
                items.add(Namemolde(UnitConversion.UnitsEnum.AR_YL))
                items.add(Namemolde(UnitConversion.UnitsEnum.AR_YC))
            }

            1 -> items.add(Namemolde(UnitConversion.UnitsEnum.AR_KM))
            2 -> items.add(Namemolde(UnitConversion.UnitsEnum.AR_M))
            3 -> items.add(Namemolde(UnitConversion.UnitsEnum.AR_FM))
            4 -> items.add(Namemolde(UnitConversion.UnitsEnum.AR_LM))
            5 -> items.add(Namemolde(UnitConversion.UnitsEnum.AR_HM))
            6 -> items.add(Namemolde(UnitConversion.UnitsEnum.AR_CM))
            7 -> items.add(Namemolde(UnitConversion.UnitsEnum.AR_Q))
            8 -> items.add(Namemolde(UnitConversion.UnitsEnum.AR_YM))
            9 -> items.add(Namemolde(UnitConversion.UnitsEnum.AR_YL))
            10 -> items.add(Namemolde(UnitConversion.UnitsEnum.AR_YC))
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Layout whose views, including topBar, rv, tv_mb, tv_dqdw, edinput and the banner containers,
     * are looked up by initView.
     */
    public override fun getLayoutId(): Int {
        return R.layout.activity_mjdwhs
    }
}
