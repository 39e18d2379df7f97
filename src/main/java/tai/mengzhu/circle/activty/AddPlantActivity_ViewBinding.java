/*
 * Assigns AddPlantActivity's top bar, name field and image button from the layout by id, and
 * initView uses them right away. findRequiredViewAsType throws if any of the three is missing or
 * has another type, so layout id changes must be made here too.
 */
package tai.mengzhu.circle.activty;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

public class AddPlantActivity_ViewBinding implements Unbinder {

    public AddPlantActivity_ViewBinding(AddPlantActivity target, View source) {

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.add_btn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'add_btn'", ImageView.class);

    }

  @Override
  public void unbind() {
  }
}
