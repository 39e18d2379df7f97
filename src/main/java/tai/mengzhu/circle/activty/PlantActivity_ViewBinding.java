/*
 * Fills PlantActivity's top bar, grid and add button from the given root view by id. The view with
 * id rv goes into the field named menu. Each lookup fails when the view is missing or of another
 * type.
 */
package tai.mengzhu.circle.activty;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

public class PlantActivity_ViewBinding implements Unbinder {
  public PlantActivity_ViewBinding(PlantActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.rv, "field 'menu'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  /**
   * Leaves all three fields set, since nothing is cleared here.
   */
  @Override
  public void unbind() {
  }
}
