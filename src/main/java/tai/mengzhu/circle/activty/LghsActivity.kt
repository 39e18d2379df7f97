/*
 * Converts a typed length from one chosen unit into a list of length units shown in a
 * RecyclerView. Two list popups drive it: one picks the unit of the typed number (selectedUnit),
 * the other picks which result rows appear (selectedUnitIndex), and a text watcher reacts to every
 * edit. All three paths end in updateUnitItems, which refills the shared unitItems list, and
 * updateConvertedValue, which pushes the parsed number and unit into unitAdapter and refreshes it.
 * initView never fills unitItems, so the list stays empty until the first edit or filter choice.
 */
package tai.mengzhu.circle.activty

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.camera.front.adapter.MeasuringAdapter
import app.camera.front.preview.DensityUtil
import app.ui.editor.widget.GridDividerDecoration

import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.xianyiqi.wyd.R

import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.entity.Namemolde
import tai.mengzhu.circle.util.UnitConversion

class LghsActivity : AdActivity() {
    /**
     * Position chosen in the filter popup opened from tv_mb: 0 shows all nine units and 1 through
     * 9 each show one unit; updateUnitItems reads it, so it must be set before that call.
     */
    private var selectedUnitIndex: Int = 0
    /**
     * Rows for the RecyclerView; the adapter is built over this instance, and updateUnitItems
     * clears and refills it in place rather than replacing it.
     */
    private val unitItems: ArrayList<Namemolde> = ArrayList()
    /**
     * Unit the typed number is in; starts as LG_KM, matching the first entry of the unit popup,
     * and is handed to the adapter on every conversion.
     */
    private var selectedUnit: UnitConversion.UnitsEnum = UnitConversion.UnitsEnum.LG_KM
    val unitAdapter = MeasuringAdapter(unitItems)
    /**
     * Last popup shown by either picker; both item listeners dismiss through it, and each newly
     * opened popup overwrites it.
     */
    private var popupWindow: QMUIPopup? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_lghs
    }

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
            .setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("长度转换")
        showBanner(
            findViewById(R.id.bannerView1), findViewById(
                R.id
                    .bannerView2
            )
        )
        findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(baseActivity)
        findViewById<RecyclerView>(R.id.rv).adapter = unitAdapter
        // Gives the adapter its starting unit before any value is typed.
        unitAdapter.setUnit(selectedUnit)
        findViewById<RecyclerView>(R.id.rv)
            .addItemDecoration(
                GridDividerDecoration(
                    baseActivity,
                    0, DensityUtil.dp2px(baseActivity, 0.5f), resources.getColor(R.color.white)
                )
            )
        // Filter popup: its list has an extra leading entry for all units, so position p maps to
        // case p of updateUnitItems, one ahead of the unit popup's positions.
        findViewById<TextView>(R.id.tv_mb).setOnClickListener(View.OnClickListener { view ->
            val arrayList = ArrayList<String>()
            arrayList.add("全部单位 ")
            arrayList.add("千米（km）")
            arrayList.add("米（m）")
            arrayList.add("分米（dm）")
            arrayList.add("厘米（cm）")
            arrayList.add("毫米（mm）")
            arrayList.add("微米（um）")
            arrayList.add("纳米（nm）")
            arrayList.add("英寸（inch）")
            arrayList.add("英尺（ft）")
            QMUIPopups.listPopup(
                baseActivity,
                QMUIDisplayHelper.dp2px(baseActivity, 150),
                QMUIDisplayHelper.dp2px(baseActivity, 300),
                ArrayAdapter(
                    baseActivity,
                    R.layout.simple_list_item,
                    arrayList
                ),
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The index is stored before updateUnitItems runs, because that method
                        // builds the rows from it; the value refresh that follows happens only
                        // when the input is non-empty.
                        popupWindow?.dismiss()
                        selectedUnitIndex = position
                        updateUnitItems()
                        findViewById<TextView>(R.id.tv_mb).text =
                            arrayList[position]
                        updateConvertedValue()
                    }
                }).apply {
                animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                shadow(true)
                offsetX(QMUIDisplayHelper.dp2px(baseActivity, 5))
                skinManager(QMUISkinManager.defaultInstance(baseActivity))
                onDismiss(UnitFilterDismissListener)
                popupWindow = show(view)
            }
        })
        // Unit popup: positions 0 to 8 map to the nine units in the same order as cases 1 to 9 of
        // updateUnitItems, so position 1 sets LG_M.
        findViewById<TextView>(R.id.tv_dqdw).setOnClickListener(View.OnClickListener { view ->
            val arrayList = ArrayList<String>()
            arrayList.add("千米（km）")
            arrayList.add("米（m）")
            arrayList.add("分米（dm）")
            arrayList.add("厘米（cm）")
            arrayList.add("毫米（mm）")
            arrayList.add("微米（um）")
            arrayList.add("纳米（nm）")
            arrayList.add("英寸（inch）")
            arrayList.add("英尺（ft）")
            QMUIPopups.listPopup(
                baseActivity,
                QMUIDisplayHelper.dp2px(baseActivity, 150),
                QMUIDisplayHelper.dp2px(baseActivity, 300),
                ArrayAdapter(
                    baseActivity,
                    R.layout.simple_list_item,
                    arrayList
                ),
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        popupWindow?.dismiss()
                        findViewById<TextView>(R.id.tv_dqdw).text =
                            arrayList[position]
                        // A position outside 0 to 8 leaves selectedUnit unchanged.
                        when (position) {
                            0 -> selectedUnit = UnitConversion.UnitsEnum.LG_KM
                            1 -> selectedUnit = UnitConversion.UnitsEnum.LG_M
                            2 -> selectedUnit = UnitConversion.UnitsEnum.LG_Dm
                            3 -> selectedUnit = UnitConversion.UnitsEnum.LG_CM
                            4 -> selectedUnit = UnitConversion.UnitsEnum.LG_MM
                            5 -> selectedUnit = UnitConversion.UnitsEnum.LG_UM
                            6 -> selectedUnit = UnitConversion.UnitsEnum.LG_NM
                            7 -> selectedUnit = UnitConversion.UnitsEnum.LG_INCH
                            8 -> selectedUnit = UnitConversion.UnitsEnum.LG_INC
                        }
                        updateConvertedValue()
                        updateUnitItems()

                    }
                }).apply {
                animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                shadow(true)
                offsetX(QMUIDisplayHelper.dp2px(baseActivity, 5))
                skinManager(QMUISkinManager.defaultInstance(baseActivity))
                onDismiss(InputUnitDismissListener)
                popupWindow = show(view)
            }
        })


        findViewById<EditText>(R.id.edinput).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, so typing "12" passes 1.0 and then 12.0 to the adapter;
            // clearing the field sets the value to 0.0 and refreshes here directly, because
            // updateConvertedValue skips empty input.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    updateUnitItems()
                    updateConvertedValue()
                } else {
                    unitAdapter.setMeasureValue(0.0)
                    unitAdapter.notifyDataSetChanged()
                }

            }
        })
    }

    fun updateConvertedValue() {
        // On empty input nothing happens, and the adapter keeps its previous value and unit.
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.edinput).text)) {
            unitAdapter.setMeasureValue(findViewById<EditText>(R.id.edinput).text.toString().toDoubleOrNull() ?: 0.0)
            unitAdapter.setUnit(selectedUnit)
            unitAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds unitItems from selectedUnitIndex and notifies the adapter; an index outside 0 to 9
     * leaves the list empty.
     */
    fun updateUnitItems() {
        unitItems.clear()
        // Case 0 adds all nine units in the unit popup's order; cases 1 to 9 each add only the
        // single matching unit.
        when (selectedUnitIndex) {
            0 -> {
                // 添加所有Item到unitItems中
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_KM))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_M))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_Dm))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_CM))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_MM))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_UM))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_NM))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_INCH))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_INC))
            }

            1 -> {
                // 只保留千米Item
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_KM))
            }

            2 -> {
                // 只保留米Item
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_M))
            }

            3 -> {
                // 只保留分米Item
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_Dm))
            }

            4 -> {
                // 只保留厘米Item
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_CM))
            }

            5 -> {
                // 只保留毫米Item
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_MM))
            }

            6 -> {
                // 只保留微米Item
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_UM))
            }

            7 -> {
                // 只保留纳米Item
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_NM))
            }
            8 -> {
                // 只保留英寸Item
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_INCH))
            }
            9 -> {
                // 只保留英尺Item
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.LG_INC))
            }
        }
        unitAdapter.notifyDataSetChanged()
    }

}
