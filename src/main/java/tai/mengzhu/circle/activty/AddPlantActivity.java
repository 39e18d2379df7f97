/*
 * Creates a crop record from a typed name and an optional image picked from the device. initView
 * wires the top bar, registers the media picker launcher and hooks the image button to it. The
 * picker result reaches onImagePicked, which keeps the path in imagePath and shows a preview in
 * that same button. savePlant checks the name, stores a DataModel with that path, posts a
 * RefreshEvent and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import app.picker.model.DisplaySettings;
import app.picker.result.MediaPickerResult;
import app.picker.result.contract.MediaPickerContract;
import com.bumptech.glide.Glide;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

public class AddPlantActivity extends AdActivity {


    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.add_btn)
    public ImageView add_btn;

    /**
     * Stays null until a pick succeeds, and savePlant stores whatever it holds, so a crop saved
     * without picking has no image path.
     */
    public String imagePath;

    public ActivityResultLauncher<DisplaySettings> pickImageLauncher;

    private void onSaveClick(View view) {
        savePlant();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Limits the picker to images, and it relies on pickImageLauncher having been registered in
     * initView.
     */
    private void onAddClick(View view) {
        DisplaySettings settings = new DisplaySettings();
        settings.setImageOnly();
        pickImageLauncher.launch(settings);
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_plant;
    }

    @Override
    public void initView() {
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> onBackClick(view));
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(view -> onSaveClick(view));
        topbar.setTitle("添加作物");

        // AndroidX requires result launchers to be registered before the activity is started,
        // which is why this happens during setup and not in the click handler.
        pickImageLauncher = registerForActivityResult(
                new MediaPickerContract(),
                result -> onImagePicked(result)
        );

        add_btn.setOnClickListener(view -> onAddClick(view));
    }

    private void onImagePicked(MediaPickerResult result) {
        // When nothing was loaded, imagePath and the preview keep their previous values.
        if (result.isLoaded()) {
            // Only the first selected path is kept, even if the picker returned several.
            imagePath = result.getFirstPath();
            Glide.with(context).load(imagePath).into(add_btn);
        }
    }

    public final void savePlant() {
        String title = et_title.getText().toString();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(activity, "名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Besides empty input, a name that is exactly the word 添加 is refused.
        if (title.equals("添加")) {
            Toast.makeText(activity, "请添加正确的作物名称", Toast.LENGTH_SHORT).show();
            return;
        }
        DataModel crop = new DataModel();
        crop.title = title;
        crop.image = imagePath;
        crop.save();
        EventBus.getDefault().post(new RefreshEvent());
        finish();
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
    }
}
