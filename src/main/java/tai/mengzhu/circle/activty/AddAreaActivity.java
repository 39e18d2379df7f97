/*
 * Lets the user name and save an area measurement, either as a new record built from a "result"
 * intent extra or by editing an existing NoteModel passed as "item". initView picks the mode from
 * the intent and fills size and perimeter, which saveArea later reuses. Saving inserts or updates
 * the record, posts a RefreshEvent so listeners can reload, and closes the screen. Only the name
 * can be edited; size and perimeter always come from the intent.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.NoteModel;
import tai.mengzhu.circle.entity.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

public class AddAreaActivity extends AdActivity {


    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.et_content)
    public TextView et_content;

    /**
     * Area and perimeter text, set once in initView and copied into a new record by saveArea.
     */
    public String size;
    public String perimeter;
    /**
     * Non-null only in edit mode, and saveArea branches on it to update instead of insert.
     */
    public NoteModel note;

    private void onSaveClick(View view) {
        saveArea();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_area;
    }

    @Override
    public void initView() {
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> onBackClick(view));
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(view -> onSaveClick(view));
        topbar.setTitle("添加记录");
        note = (NoteModel) getIntent().getSerializableExtra("item");
        if (note != null) {
            topbar.setTitle("修改记录");
            size = note.size;
            perimeter = note.perimeter;
            et_content.setText("面积：" + size + "\n周长：" + perimeter);
            et_title.setText(note.name);
        } else {
            // "result" holds area and perimeter joined by a dash, so "120-44" gives size "120" and
            // perimeter "44".
            String result = getIntent().getStringExtra("result");
            String[] split = result.split("-");
            size = split[0];
            perimeter = split[1];
            et_content.setText("面积：" + size + "\n周长：" + perimeter);
        }
    }

    public final void saveArea() {
        String name = et_title.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(activity, "名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // In edit mode only the name changes, and the stored size and perimeter stay as they were.
        if (note != null) {
            note.name = name;
            note.update(note.id);
        } else {
            NoteModel model = new NoteModel();
            model.name = name;
            model.size = size;
            model.perimeter = perimeter;
            model.save();
        }
        // The event is posted before finish so a listening list can refresh. The toast still shows
        // because finish does not tear the activity down at once.
        EventBus.getDefault().post(new RefreshEvent());
        finish();
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
    }
}
