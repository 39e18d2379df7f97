package app.camera.front.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xianyiqi.wyd.R;

import tai.mengzhu.circle.entity.NoteModel;

public class NoteAdapter
        extends cTD08u109cTD08u9f2u109.Dl1VQUu104Dl1VQUu762u104.i8Sy5Ru100i8Sy5Ruf99u100.Dl1VQUu104Dl1VQUu762u104.i8Sy5Ru100i8Sy5Ruf99u100.i8Sy5Ru100i8Sy5Ruf99u100<NoteModel, BaseViewHolder> {

    public NoteAdapter() {
        super(R.layout.item1_tab3);
    }

    @Override
    public void HNYbVčHNYbVྋč(BaseViewHolder baseViewHolder, NoteModel item) {

        // Only the first image path is shown, so each note needs at least one entry in imgPath.
        cTD08u109cTD08u9f2u109.i8Sy5Ru100i8Sy5Ruf99u100.i8Sy5Ru100i8Sy5Ruf99u100.P5KcCu103P5KcCu826u103.OnLSqěOnLSqǴě(NovzwĘNovzwӥĘ())
                .NovzwĘNovzwӥĘ(item.imgPath.get(0)).NfiDxŧNfiDxೂŧ((ImageView) baseViewHolder.findView(R.id.img));

        baseViewHolder.setText(R.id.title, item.name);
        baseViewHolder.setText(R.id.area, "总面积："+item.size);
        baseViewHolder.setText(R.id.area, "总周长："+item.perimeter);

    }
}
