/*
 * Looks up the top bar and list views by id in the given root view and assigns them to the
 * activity's fields. Each lookup fails if a view is missing or of another type.
 */
package tai.mengzhu.circle.activty;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

public class MyWorkActivity_ViewBinding implements Unbinder {
  public MyWorkActivity_ViewBinding(MyWorkActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Clears nothing, so both fields stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
