package tai.mengzhu.circle.activty;

import binding.internal.ViewBindingUtils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

public class RecordActivity_ViewBinding implements Unbinder {
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    target.rv = ViewBindingUtils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }
}
