/*
 * Screen that takes a typed volume and shows it in one or all volume units through a RecyclerView
 * backed by MeasuringAdapter. One list popup (tv_mb) picks which units are listed: its position
 * goes into unitIndex, and updateUnitItems rebuilds unitItems from it. A second popup (tv_dqdw)
 * picks the unit of the typed value, stored in currentUnit. The text watcher on edinput and both
 * popups end in refreshResult, which pushes the parsed number and currentUnit into the adapter.
 * unitItems is the list given to the adapter at construction, and updateUnitItems refills that
 * same list in place before notifying the adapter.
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
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.front.adapter.MeasuringAdapter
import app.ui.editor.widget.GridDividerDecoration
import app.camera.front.preview.DensityUtil
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.xianyiqi.wyd.R
import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.entity.Namemolde
import tai.mengzhu.circle.util.UnitConversion
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups

class VolumeActivity : AdActivity() {

    /**
     * Position last chosen in the tv_mb popup, where 0 means all units. unitItems stays empty
     * until the first edit or popup choice calls updateUnitItems.
     */
    private var unitIndex = 0
    private val unitItems: ArrayList<Namemolde> = ArrayList()
    /**
     * Unit of the number in edinput. It is set from the tv_dqdw popup and passed to the adapter by
     * refreshResult.
     */
    private var currentUnit = UnitConversion.UnitsEnum.VO_M

    val adapter = MeasuringAdapter(unitItems)
    /**
     * Holds the most recently shown popup, and both popups share this field. Each item-click
     * lambda reads it only at click time, after the assignment has finished, so it dismisses the
     * popup it belongs to.
     */
    private var popup: QMUIPopup? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_volume
    }

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("体积转换")
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnClickListener { finish() }
        showBanner(findViewById<FrameLayout>(R.id.adContainer), findViewById<ViewGroup>(R.id.bannerView2))
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(baseActivity)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        // Gives the adapter its starting unit, VO_M, before any value is typed.
        adapter.setUnit(currentUnit)
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(
            GridDividerDecoration(
                baseActivity,
                0,
                DensityUtil.dp2px(baseActivity, 0.5f),
                resources.getColor(R.color.white)
            )
        )
        // The first popup has 11 rows. Row 0 lists all units, and rows 1 to 10 follow the same
        // order as the cases in updateUnitItems. For example, choosing row 3 sets unitIndex to 3,
        // so only VO_FM is listed.
        findViewById<TextView>(R.id.tv_mb).setOnClickListener {
            val unit: MutableList<String> = ArrayList()
            unit.add("全部单位 ")
            unit.add("立方千米（km）")
            unit.add("立方米（m）")
            unit.add("立方分米（dm）")
            unit.add("立方厘米（cm）")
            unit.add("立方毫米（mm³）")
            unit.add("升（l）")
            unit.add("英制加仑（uk gal）")
            unit.add("美制加仑（us gal）")
            unit.add("美制液体盎司（oz）")
            unit.add("英制液体盎司（oz）")
            val arrayAdapter =
                ArrayAdapter(baseActivity, R.layout.simple_list_item, unit)
            // The popup is 150 by 300 dp, converted to pixels for the current display.
            popup = QMUIPopups.listPopup(
                baseActivity,
                QMUIDisplayHelper.dp2px(baseActivity, 150),
                QMUIDisplayHelper.dp2px(baseActivity, 300),
                arrayAdapter, { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                    popup?.dismiss()
                    unitIndex = position
                    // The list is rebuilt, and its adapter notified, before refreshResult sets the
                    // value, which it does only when the input field is non-empty.
                    updateUnitItems()
                    findViewById<TextView>(R.id.tv_mb).text = unit[position]
                    refreshResult()
                }
            )
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .shadow(true)
                .offsetYIfTop(QMUIDisplayHelper.dp2px(baseActivity, 5))
                .skinManager(QMUISkinManager.defaultInstance(baseActivity))
                .onDismiss(DimensionDismissListener)
                .show(it)
        }
        // The second popup has no "all units" row, so its positions start at 0 with the first
        // unit.
        findViewById<TextView>(R.id.tv_dqdw).setOnClickListener {
            val unit: MutableList<String> = ArrayList()
            unit.add("立方千米（km）")
            unit.add("立方米（m）")
            unit.add("立方分米（dm）")
            unit.add("立方厘米（cm）")
            unit.add("立方毫米（mm³）")
            unit.add("升（l）")
            unit.add("英制加仑（uk gal）")
            unit.add("美制加仑（us gal）")
            unit.add("美制液体盎司（oz）")
            unit.add("英制液体盎司（oz）")
            val arrayAdapter =
                ArrayAdapter(baseActivity, R.layout.simple_list_item, unit)
            popup = QMUIPopups.listPopup(
                baseActivity,
                QMUIDisplayHelper.dp2px(baseActivity, 150),
                QMUIDisplayHelper.dp2px(baseActivity, 300),
                arrayAdapter, { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                    popup?.dismiss()
                    findViewById<TextView>(R.id.tv_dqdw).text = unit[position]
                    // Maps the chosen row to the input unit. For example, row 4, labelled mm³,
                    // gives VO_HM, and row 5 (litres) gives VO_L.
                    when (position) {
                        0 -> currentUnit = UnitConversion.UnitsEnum.VO_KM
                        1 -> currentUnit = UnitConversion.UnitsEnum.VO_M
                        2 -> currentUnit = UnitConversion.UnitsEnum.VO_FM
                        3 -> currentUnit = UnitConversion.UnitsEnum.VO_CM
                        4 -> currentUnit = UnitConversion.UnitsEnum.VO_HM
                        5 -> currentUnit = UnitConversion.UnitsEnum.VO_L
                        6 -> currentUnit = UnitConversion.UnitsEnum.VO_UKGAL
                        7 -> currentUnit = UnitConversion.UnitsEnum.VO_USGAL
                        8 -> currentUnit = UnitConversion.UnitsEnum.VO_MOZ
                        9 -> currentUnit = UnitConversion.UnitsEnum.VO_YOZ
                        10 -> currentUnit = UnitConversion.UnitsEnum.VO_YOZ
                    }
                    // refreshResult and updateUnitItems each notify the adapter. Here the value
                    // and unit are set before the list is rebuilt.
                    refreshResult()
                    updateUnitItems()
                }
            )
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .shadow(true)
                .offsetYIfTop(QMUIDisplayHelper.dp2px(baseActivity, 5))
                .skinManager(QMUISkinManager.defaultInstance(baseActivity))
                .onDismiss(UnitTypeDismissListener)
                .show(it)
        }
        // Only afterTextChanged acts; the other two callbacks are empty.
        findViewById<EditText>(R.id.edinput).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // When the field is cleared, the shown value becomes 0.0. unitItems and
                // currentUnit are left as they were.
                if (TextUtils.isEmpty(s)) {
                    adapter.setMeasureValue(0.0)
                    adapter.notifyDataSetChanged()
                } else {
                    // For non-empty text, the list is rebuilt for unitIndex before the new value
                    // is applied.
                    updateUnitItems()
                    refreshResult()
                }
            }
        })
    }

    fun refreshResult() {
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.edinput).text)) {
            adapter.setMeasureValue(
                findViewById<EditText>(R.id.edinput).text.toString().toDoubleOrNull() ?: 0.0
            )
            adapter.setUnit(currentUnit)
            adapter.notifyDataSetChanged()
        }
    }

    // Index 0 lists every unit; any other index lists only the chosen unit.
    fun updateUnitItems() {
        // Cleared first so each call holds only the set for unitIndex, then the adapter is
        // notified. An index outside 0 to 10 leaves the list empty.
        unitItems.clear()
        when (unitIndex) {
            // Adds all ten units in the same order as the rows of the second popup.
            0 -> {
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_KM))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_M))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_FM))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_CM))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_HM))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_L))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_UKGAL))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_USGAL))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_MOZ))
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_YOZ))
            }
            // Cases 1 to 10 each add one unit, matching the popup row of the same position. For
            // example, 6 (litres) gives VO_L.
            1 -> {
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_KM))
            }
            2 -> {
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_M))
            }
            3 -> {
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_FM))
            }
            4 -> {
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_CM))
            }
            5 -> {
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_HM))
            }
            6 -> {
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_L))
            }
            7 -> {
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_UKGAL))
            }
            8 -> {
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_USGAL))
            }
            9 -> {
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_MOZ))
            }
            10 -> {
                unitItems.add(Namemolde(UnitConversion.UnitsEnum.VO_YOZ))
            }
        }
        adapter.notifyDataSetChanged()
    }
}
