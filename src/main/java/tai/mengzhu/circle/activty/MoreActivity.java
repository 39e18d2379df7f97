/*
 * Lists articles in a vertical RecyclerView and opens ArticleDetailActivity for the item that is
 * tapped. The "type" extra chooses which of two ArticleModel data sets fills the adapter, and this
 * happens once in initView.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

import app.camera.front.adapter.HomeAdapter;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ArticleModel;

public class MoreActivity extends AdActivity {

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.topbar)
    public QMUITopBarLayout topBar;

    public HomeAdapter adapter;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        topBar.setTitle("更多");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // Defaults to 0 when the caller sets no type.
        int type = getIntent().getIntExtra("type", 0);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HomeAdapter();
        // The adapter returns a generic item, so it is cast to ArticleModel when the item is
        // clicked.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ArticleDetailActivity.start(context, (ArticleModel) baseQuickAdapter.getItem(position));
        });
        rv.setAdapter(adapter);
        // A type of 0, or no extra at all, loads getData. Any other value, for example 1 or 5,
        // loads getData1.
        if (type == 0) {
            adapter.setNewData(ArticleModel.getData());
        } else {
            adapter.setNewData(ArticleModel.getData1());
        }
    }
}
