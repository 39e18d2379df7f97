/*
 * Binds ImgDetailActivity's image and back button by id. findRequiredViewAsType throws during
 * binding if either view is missing or is not an ImageView.
 */
package tai.mengzhu.circle.activty;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.xianyiqi.wyd.R;

public class ImgDetailActivity_ViewBinding implements Unbinder {

    public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {

        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);

    }

  @Override
  public void unbind() {
  }
}
