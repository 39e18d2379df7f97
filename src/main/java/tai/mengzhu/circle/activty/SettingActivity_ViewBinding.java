/*
 * Assigns SettingActivity's topBar field from the view with id topbar, written in lowercase;
 * unbind is empty because no listeners were attached.
 */
package tai.mengzhu.circle.activty;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
