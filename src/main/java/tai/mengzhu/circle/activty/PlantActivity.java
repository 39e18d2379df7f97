/*
 * Shows every stored DataModel, highest id first, in a three-column grid under a titled top bar.
 * initView reads the records through LitePal, first saving a "添加" record if the table is empty. It
 * then builds the adapter that later reloads reuse. A tile click stores the tapped item in
 * selectedItem, and openAddPageIfNeeded then checks its title. The add button instead opens the
 * plant-target screen, and a RefreshEvent reloads the list on the main thread.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.front.preview.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.RefreshEvent;

import app.camera.front.adapter.DataAdapter;
import app.ui.editor.grid.GridSpacingDecoration;

public class PlantActivity extends AdActivity {

    @BindView(R.id.topBar)
    public QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    public RecyclerView menu;
    @BindView(R.id.add)
    public TextView add;
    public DataAdapter adapter;
    public DataModel selectedItem;

    private void openPlantTarget(View view) {
        startActivity(new Intent(context, PlantTargetActivity.class));
    }

    /**
     * 点击菜单
     */
    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // Kept in a field because openAddPageIfNeeded takes no argument and reads the item from
        // here.
        selectedItem = this.adapter.getItem(pos);
        this.openAddPageIfNeeded();
    }

    /**
     * 点击返回
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.plant;
    }

    @Override
    public void initView() {
        topBar.setTitle("种植目标");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // Newest first: with the seeded tile at id 1 and crops at ids 2 and 3, the grid shows 3,
        // 2, 1, so the "添加" tile moves to the end.
        List<DataModel> dataList = LitePal.order("id desc").find(DataModel.class);
        // The "添加" entry is stored once, the first time the grid opens with no crop.
        if (dataList.isEmpty()) {
            DataModel addEntry = new DataModel();
            addEntry.title = "添加";
            addEntry.image = "ic_add";
            addEntry.save();
            // Also added to the in-memory list, so the first screen shows the tile without
            // querying again.
            dataList.add(addEntry);
        }
        this.menu.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.menu.addItemDecoration(new GridSpacingDecoration(
                3,
                DensityUtil.dp2px(this.context, 12),
                DensityUtil.dp2px(this.context, 24)
        ));
        // Every later reload reuses this one adapter instance.
        this.adapter = new DataAdapter(R.layout.item_home_menu, dataList);
        this.menu.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((adapter, view, pos) -> this.onMenuItemClick(adapter, view, pos));
        add.setOnClickListener(view -> openPlantTarget(view));
    }

    /**
     * This needs the adapter created in initView. Calling it earlier would hit a null adapter.
     */
    public final void reloadData() {
        // Uses the same query and order as initView, so the grid keeps its layout after a refresh.
        List<DataModel> dataList = LitePal.order("id desc").find(DataModel.class);
        this.adapter.setList(dataList);
    }

    public final void openAddPageIfNeeded() {
        // Objects.equals accepts a null title, so a record without one just does nothing here.
        if (Objects.equals(this.selectedItem.title, "添加")) {
            this.startActivity(new Intent(this.context, AddPlantActivity.class));
        }
    }

    /**
     * Delivered on the main thread, so setList updates the RecyclerView from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(RefreshEvent data) {
        reloadData();
    }
}
