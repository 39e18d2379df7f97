/*
 * Assigns AddAreaActivity's three view fields from the inflated layout by id, and initView relies
 * on them. findRequiredViewAsType throws if a view is missing or has a different type, so dropping
 * one of these ids from the layout fails at bind time.
 */
package tai.mengzhu.circle.activty;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

public class AddAreaActivity_ViewBinding implements Unbinder {

    public AddAreaActivity_ViewBinding(AddAreaActivity target, View source) {

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);

    }

  @Override
  public void unbind() {
  }
}
