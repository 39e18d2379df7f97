/*
 * Binds each note to a list row that shows its first image, its name, and its total area and
 * perimeter.
 */
package app.camera.front.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xianyiqi.wyd.R;

import tai.mengzhu.circle.entity.NoteModel;

public class NoteAdapter
        extends BaseQuickAdapter<NoteModel, BaseViewHolder> {

    public NoteAdapter() {
        super(R.layout.item1_tab3);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NoteModel item) {

        // Only the first image path is shown; a note without one shows the placeholder.
        String path = item.imgPath == null || item.imgPath.isEmpty() ? null : item.imgPath.get(0);
        Glide.with(getContext())
                .load(path).placeholder(R.mipmap.img_default).into((ImageView) baseViewHolder.findView(R.id.img));

        baseViewHolder.setText(R.id.title, item.name);
        // The size and perimeter values are appended after the fixed labels exactly as stored,
        // with no unit or formatting added.
        baseViewHolder.setText(R.id.area, "总面积："+item.size);
        baseViewHolder.setText(R.id.perimeter, "总周长："+item.perimeter);

    }
}
