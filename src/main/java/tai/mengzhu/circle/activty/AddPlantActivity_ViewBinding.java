package tai.mengzhu.circle.activty;

import binding.internal.ViewBindingUtils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

public class AddPlantActivity_ViewBinding implements Unbinder {

    /**
     * Fills the target's bound fields from the inflated layout, so each id must exist there with
     * the view type given.
     */
    public AddPlantActivity_ViewBinding(AddPlantActivity target, View source) {

        target.topbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.et_title = ViewBindingUtils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.add_btn = ViewBindingUtils.findRequiredViewAsType(source, R.id.add_btn, "field 'add_btn'", ImageView.class);

    }

}
