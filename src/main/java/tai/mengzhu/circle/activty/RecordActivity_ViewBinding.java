/*
 * Assigns the RecyclerView and top bar of RecordActivity from the inflated view; unbind has
 * nothing to undo because no listeners are attached here.
 */
package tai.mengzhu.circle.activty;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

public class RecordActivity_ViewBinding implements Unbinder {
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  /**
   * The target's rv and topBar fields keep their values after unbind.
   */
  @Override
  public void unbind() {
  }
}
