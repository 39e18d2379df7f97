/*
 * Binds the title and image of each DataModel row, with Glide loading the image from a mipmap
 * resource or from a path or URL.
 */
package app.camera.front.adapter;

import android.content.res.Resources;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xianyiqi.wyd.R;

import java.util.List;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import tai.mengzhu.circle.entity.DataModel;

public class DataAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public DataAdapter(int layoutResId, List<DataModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DataModel model) {
        holder.setText(R.id.title, model.title);


        String image = model.image;

        //  如果是本地图片
        if (image != null && !image.startsWith("http") && !model.image.startsWith("/")) {
            // A name starting with neither http nor a slash is treated as a mipmap resource name
            // and resolved to an id. getIdentifier yields 0 for an unknown name, and that 0 goes
            // to Glide as well. A null image takes the else branch.
            Resources resources = getContext().getResources();
            int rid = resources.getIdentifier(model.image, "mipmap", getContext().getPackageName());
            Glide
                    .with(getContext())
                    .load(rid)
                    .into((ImageView) holder.findView(R.id.img));
        } else {
            Glide
                    .with(getContext())
                    .load(model.image)
                    .into((ImageView) holder.findView(R.id.img));
        }
    }

}
