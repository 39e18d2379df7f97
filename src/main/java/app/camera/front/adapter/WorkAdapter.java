/*
 * Binds each item to a row that shows only its image, which Glide loads from whatever getImg
 * returns into the img view. The row sets no text fields.
 */
package app.camera.front.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xianyiqi.wyd.R;

import tai.mengzhu.circle.entity.MyModel;

public class WorkAdapter
        extends BaseQuickAdapter<MyModel, BaseViewHolder> {

    public WorkAdapter() {
        super(R.layout.item_work);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MyModel item) {

        Glide.with(getContext())
                .load(item.getImg()).into((ImageView) baseViewHolder.findView(R.id.img));
    }
}
