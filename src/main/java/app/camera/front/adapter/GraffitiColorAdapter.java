/*
 * Shows the pen color palette as swatches with a marker on the selected color, the first one at
 * start; selection changes go through setSelectedIndex in the base class.
 */
package app.camera.front.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xianyiqi.wyd.R;

import app.camera.front.preview.ColorPalette;

public class GraffitiColorAdapter extends SelectableAdapter<Integer, BaseViewHolder> {

    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, ColorPalette.getPenColors());
        selectedIndex = 0;

    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        holder.setBackgroundColor(R.id.v_item, item);
        holder.setVisible(R.id.qiv2_item, getItemPosition(item) == selectedIndex);
    }
}
