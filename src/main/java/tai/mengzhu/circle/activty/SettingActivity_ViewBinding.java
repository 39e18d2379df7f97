package tai.mengzhu.circle.activty;

import binding.internal.ViewBindingUtils;

import android.view.View;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    target.topBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }
}
