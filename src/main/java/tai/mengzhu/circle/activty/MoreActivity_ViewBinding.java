package tai.mengzhu.circle.activty;

import binding.internal.ViewBindingUtils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

public class MoreActivity_ViewBinding implements Unbinder {

    public MoreActivity_ViewBinding(MoreActivity target, View source) {

        // The field topBar is bound from the id topbar; they differ in case.
        target.topBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = ViewBindingUtils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

    }

}
