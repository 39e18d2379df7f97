/*
 * Shows the user's saved MyModel drawings from the LitePal database in a two-column grid, and
 * opens ImgDetailActivity with a drawing's image when it is tapped. The whole list is queried once
 * in initView, and nothing in this class reloads it afterwards.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

import app.camera.front.adapter.WorkAdapter;
import app.camera.front.preview.DensityUtil;
import app.ui.editor.grid.GridSpacingDecoration;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.MyModel;

public class MyWorkActivity extends AdActivity {


    @BindView(R.id.topBar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    public RecyclerView rv;
    public WorkAdapter adapter;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mywork;
    }

    @Override
    public void initView() {
        topbar.setTitle("我的图纸");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // The grid uses two columns, and the spacing decoration below is given the same count of
        // 2.
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // dp2px converts 10 dp and 15 dp into pixels for the current screen density, so the gaps
        // keep the same physical size on different devices.
        rv.addItemDecoration(new GridSpacingDecoration(2,
                DensityUtil.dp2px(context, 10.0F), DensityUtil.dp2px(context, 15.0F)));
        adapter = new WorkAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            MyModel item = (MyModel) baseQuickAdapter.getItem(position);
            ImgDetailActivity.start(context, item.getImg());
        });
        rv.setAdapter(adapter);
        // When the query returns no rows, the empty_ui layout is shown in place of a blank grid.
        adapter.setEmptyView(R.layout.empty_ui);
        // Ordering by id descending puts the highest id first, which is the most recently inserted
        // row when ids are assigned in increasing order.
        adapter.setNewData(LitePal.order("id desc").find(MyModel.class));
    }
}
