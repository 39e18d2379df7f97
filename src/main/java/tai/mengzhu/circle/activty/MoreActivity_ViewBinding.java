/*
 * Fills MoreActivity's rv and topBar fields by id before initView uses them; the field topBar is
 * bound to the view whose id is topbar. findRequiredViewAsType throws if either view is missing or
 * has another type.
 */
package tai.mengzhu.circle.activty;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

public class MoreActivity_ViewBinding implements Unbinder {

    public MoreActivity_ViewBinding(MoreActivity target, View source) {

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

    }

  @Override
  public void unbind() {
  }
}
