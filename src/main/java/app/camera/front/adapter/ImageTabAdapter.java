/*
 * Displays a list of drawable resource ids as tab icons, setting each id directly on the row's
 * image view.
 */
package app.camera.front.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xianyiqi.wyd.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ImageTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageTabAdapter(List<Integer> data) {
        super(R.layout.item_edit_image_tab, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_item, item);
    }
}
