/*
 * Assigns the top bar, torch button and banner container of ShouDianTongActivity from the inflated
 * view, failing on lookup if any id is missing. No listeners are attached here, so unbind does
 * nothing.
 */
package tai.mengzhu.circle.activty;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

public class ShouDianTongActivity_ViewBinding implements Unbinder {
  /**
   * torchButton comes from R.id.common.
   * bannerView is bound only as a ViewGroup.
   */
  public ShouDianTongActivity_ViewBinding(ShouDianTongActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.torchButton = Utils.findRequiredViewAsType(source, R.id.common, "field 'torchButton'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  /**
   * The click listener on torchButton is set by the activity, not by this class, so unbind leaves
   * it attached.
   */
  @Override
  public void unbind() {
  }
}
