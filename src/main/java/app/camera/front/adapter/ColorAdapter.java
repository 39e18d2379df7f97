/*
 * Shows the text color palette as swatches and marks the selected one; selection starts at the
 * first color and changes through setSelectedIndex in the base class.
 */
package app.camera.front.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xianyiqi.wyd.R;

import app.camera.front.preview.ColorPalette;

public class ColorAdapter extends SelectableAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color, ColorPalette.getTextColors());
        selectedIndex = 0;

    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        holder.setBackgroundColor(R.id.qiv2_item2, item);
        holder.setVisible(R.id.qiv2_item1, getItemPosition(item) == selectedIndex);
    }
}
