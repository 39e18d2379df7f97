/*
 * Shows the NoteModel rows stored through LitePal in a RecyclerView, highest id first, and lets
 * the user edit or delete them. Tapping an item's edit_btn stores that note and opens
 * AddAreaActivity with it. A long press asks for confirmation and then deletes the row. After a
 * delete, and whenever a RefreshEvent arrives on the main thread, the list is reloaded from the
 * database.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;


import app.camera.front.adapter.NoteAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.NoteModel;
import tai.mengzhu.circle.entity.RefreshEvent;

import org.greenrobot.eventbus.Subscribe;

public class RecordActivity extends AdActivity {

    public NoteAdapter adapter;
    public NoteModel mSelectedItem;
    public Intent intent;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.topBar)
    public QMUITopBarLayout topBar;

    /**
     * Returns true so the long press counts as handled; the note is deleted only if the confirm
     * action is chosen, and cancel just closes the dialog.
     */
    private boolean showDeleteDialog(BaseQuickAdapter adapter, View view, int position) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setMessage("确定删除此项吗")
                .addAction("取消", (dialog, which) -> dialog.dismiss())
                .addAction("确定", (dialog, which) -> deleteNote(adapter, position, dialog, which))
                .show();
        return true;
    }

    /**
     * The item is read before the row is deleted; the list is then requeried in full rather than
     * edited in place, so adapter positions match the database again.
     */
    private void deleteNote(BaseQuickAdapter adapter, int position, QMUIDialog dialog, int which) {
        NoteModel note = (NoteModel) adapter.getItem(position);
        note.delete();
        loadNotes();
        dialog.dismiss();
    }

    /**
     * Runs only for clicks on edit_btn children, the only child id registered in
     * setupRecyclerView.
     */
    private void selectNote(BaseQuickAdapter adapter, View view, int position) {
        mSelectedItem = (NoteModel) adapter.getItem(position);
        openEditor();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        topBar.setTitle("测量管理");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        setupRecyclerView();
    }

    /**
     * Does nothing until a note has been selected; the note travels to AddAreaActivity as the
     * "item" extra, which requires NoteModel to be Serializable or Parcelable.
     */
    public final void openEditor() {
        if (mSelectedItem != null) {
            intent = new Intent(context, AddAreaActivity.class);
            intent.putExtra("item", mSelectedItem);
            startActivity(intent);
        }
    }

    public final void loadNotes() {
        // Sorting by id descending puts the newest rows first: ids 1, 2, 3 show as 3, 2, 1.
        adapter.setNewData(LitePal.order("id desc").find(NoteModel.class));
    }

    public final void setupRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NoteAdapter();
        adapter.addChildClickViewIds(R.id.edit_btn);
        adapter.setOnItemChildClickListener(this::selectNote);
        adapter.setOnItemLongClickListener(this::showDeleteDialog);
        rv.setAdapter(adapter);
        // The empty layout appears whenever the query returns no rows, including after the last
        // note is deleted.
        adapter.setEmptyView(R.layout.empty_ui);
        loadNotes();
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(RefreshEvent refreshEvent) {
        loadNotes();
    }
}
