/*
 * Fills each list row with the shared measurement converted into that row's unit, plus the unit's
 * description. The public measureValue and unit fields hold the source reading and its unit for
 * every row. The setters only store the values and do not notify the list, so rows show a new
 * reading only when they are bound again.
 */
package app.camera.front.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xianyiqi.wyd.R;

import java.math.BigDecimal;
import java.util.ArrayList;

import tai.mengzhu.circle.entity.Namemolde;
import tai.mengzhu.circle.util.UnitConversion;
import tai.mengzhu.circle.util.UnitConversion.UnitsEnum;

public class MeasuringAdapter
        extends BaseQuickAdapter<Namemolde, BaseViewHolder> {

    public double measureValue = 0.0;
    public UnitsEnum unit = UnitsEnum.EG_G;

    public MeasuringAdapter(ArrayList<Namemolde> namemoldes) {
        super(R.layout.item_measuring, namemoldes);
    }

    @Override
    public void convert(BaseViewHolder helper, Namemolde item) {

        // Converts measureValue from unit into the row's own unit, passing 9 as the last argument.
        // stripTrailingZeros followed by toPlainString turns a result such as 2.500000000 into 2.5
        // and 1E+2 into 100 instead of exponent form.
        String numStr = UnitConversion.convert(
                new BigDecimal(measureValue),
                unit,
                item.getName(),
                9
        )
                .stripTrailingZeros().toPlainString();

        helper.setText(R.id.tv_num, numStr);
        helper.setText(R.id.tv_name, item.getName().getDescription());

    }

    public void setMeasureValue(double measureValue) {
        this.measureValue = measureValue;
    }

    public void setUnit(UnitsEnum unit) {
        this.unit = unit;
    }
}
