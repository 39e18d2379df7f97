/*
 * Shows a screen with a top bar whose left back button closes the activity, and places a
 * SettingFragment in the container view. The fragment is added and committed inside initView,
 * after the top bar is set up.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.fragment.SettingFragment;

public class SettingActivity extends AdActivity {
    @BindView(R.id.topbar)
    public QMUITopBarLayout topBar;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        topBar.setTitle("我的");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // The fragment goes into R.id.container, which has to exist in activity_set for the add to
        // succeed.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, new SettingFragment());
        transaction.commit();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }
}
