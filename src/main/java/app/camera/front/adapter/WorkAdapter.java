package app.camera.front.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xianyiqi.wyd.R;

import tai.mengzhu.circle.entity.MyModel;

/**
 * Rows show only the item's image; no text is bound.
 */
public class WorkAdapter
        extends cTD08u109cTD08u9f2u109.Dl1VQUu104Dl1VQUu762u104.i8Sy5Ru100i8Sy5Ruf99u100.Dl1VQUu104Dl1VQUu762u104.i8Sy5Ru100i8Sy5Ruf99u100.i8Sy5Ru100i8Sy5Ruf99u100<MyModel, BaseViewHolder> {

    public WorkAdapter() {
        super(R.layout.item_work);
    }

    @Override
    public void HNYbVčHNYbVྋč(BaseViewHolder baseViewHolder, MyModel item) {

        // The image value goes to the loader unchanged, with no mipmap-name lookup as in
        // PlantAdapter.
        cTD08u109cTD08u9f2u109.i8Sy5Ru100i8Sy5Ruf99u100.i8Sy5Ru100i8Sy5Ruf99u100.P5KcCu103P5KcCu826u103.OnLSqěOnLSqǴě(NovzwĘNovzwӥĘ())
                .NovzwĘNovzwӥĘ(item.getImg()).NfiDxŧNfiDxೂŧ((ImageView) baseViewHolder.findView(R.id.img));
    }
}
