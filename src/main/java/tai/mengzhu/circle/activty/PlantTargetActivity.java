/*
 * Lets the user pick a stored crop record and enter five day counts, shows a preview of the days
 * remaining, and saves the result as a new PlantModel. initView loads every DataModel newest first
 * and may preselect one from the launching intent. onClick sends each tap to the crop picker, a
 * numeric input dialog, the preview, or the save. The preview and the save both read the shared
 * dataModels list and selectedIndex, plus the text of the five time labels. The preview hides the
 * form container rq and shows the confirmation container qr.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

import java.util.List;
import java.util.Objects;

import app.camera.front.preview.DateUtils;

import org.greenrobot.eventbus.EventBus;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.PlantModel;
import tai.mengzhu.circle.entity.RefreshEvent;

public class PlantTargetActivity extends AdActivity {


    @BindView(R.id.topBar)
    public QMUITopBarLayout topBar;

    @BindView(R.id.time_5)
    public TextView time_5;

    @BindView(R.id.time1)
    public TextView time1;


    @BindView(R.id.img)
    public QMUIRadiusImageView2 img;


    @BindView(R.id.time_2)
    public TextView time_2;

    @BindView(R.id.time_3)
    public TextView time_3;

    @BindView(R.id.time_4)
    public TextView time_4;

    @BindView(R.id.time5)
    public TextView time5;

    @BindView(R.id.title)
    public TextView title;


    @BindView(R.id.zw)
    public EditText zw;


    @BindView(R.id.time4)
    public TextView time4;

    @BindView(R.id.qr)
    public ConstraintLayout qr;

    @BindView(R.id.rq)
    public ConstraintLayout rq;

    @BindView(R.id.time3)
    public TextView time3;

    @BindView(R.id.time2)
    public TextView time2;

    @BindView(R.id.time_1)
    public TextView time_1;
    /**
     * Pass -1 to open with no crop preselected; any other index is converted to a list position in
     * initView.
     */
    public static void start(Context context,int index ) {
        Intent intent = new Intent(context, PlantTargetActivity.class);
        // The key "index" must match the one initView reads, where -1 is the default when the
        // extra is absent.
        intent.putExtra("index", index);
        context.startActivity(intent);
    }
    /**
     * Bound to the top-bar back button in initView; closes the screen without saving anything.
     */
    private void onCancelClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.planttarget;
    }

    /**
     * Ordered by id descending, so position 0 is the newest row; the picker menu and selectedIndex
     * use these positions.
     */
    public List<DataModel> dataModels;
    /**
     * Position in dataModels, set by initView or the picker; it stays 0 if neither sets it.
     */
    public int selectedIndex;
    public int startIndex;

    @Override
    public void initView() {



        topBar.setTitle("添加目标");
        topBar.addLeftBackImageButton().setOnClickListener(this::onCancelClick);
        // The descending order here is what the index conversion below and the picker positions
        // both depend on.
        dataModels = LitePal.order("id desc").find(DataModel.class);
        startIndex = getIntent().getIntExtra("index", -1);
        // The empty check means get is never called on an empty list here.
        if (startIndex != -1&&!dataModels.isEmpty()) {
            // the passed index counts from the oldest entry, the list is ordered newest first
            selectedIndex=(dataModels.size()-(startIndex+1));

            // Example: with 5 rows and index 0, selectedIndex is 5 - (0 + 1) = 4, the oldest row;
            // index 4 maps to position 0.
            zw.setText(dataModels.get(selectedIndex).title);

        }


    }

    public void showCropPicker() {
        // With no rows, a toast is shown and no dialog opens.
        if (dataModels.isEmpty()) {
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }


        // The titles array mirrors dataModels order, so the menu position which is also the list
        // position.
        String[] titles = new String[dataModels.size()];
        for (int i = 0; i < dataModels.size(); i++) {
            titles[i] = dataModels.get(i).title;
        }


        QMUIDialog.MenuDialogBuilder listDialog = new QMUIDialog.MenuDialogBuilder(this);
        listDialog.addItems(titles, (dialog, which) -> {

            // An entry whose title is exactly 添加 is rejected with a toast; neither the field nor
            // selectedIndex changes, but the dialog still closes.
            if(Objects.equals(titles[which], "添加")){
                Toast.makeText(PlantTargetActivity.this, "请选择正确的作物", Toast.LENGTH_SHORT).show();

            } else {

                zw.setText(titles[which]);

                selectedIndex = which;
            }
            dialog.dismiss();
        });
        listDialog.show();
    }


    /**
     * zw is an EditText, yet a tap on it opens the crop picker instead of taking typed input.
     */
    @OnClick({R.id.zw, R.id.time1, R.id.time2, R.id.time3, R.id.time4, R.id.time5, R.id.next, R.id.complete})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.zw:
                showCropPicker();
                break;
            case R.id.time1:
                showTimeInput(time1);
                break;
            case R.id.time2:
                showTimeInput(time2);
                break;
            case R.id.time3:
                showTimeInput(time3);
                break;
            case R.id.time4:
                showTimeInput(time4);
                break;
            case R.id.time5:
                showTimeInput(time5);
                break;
            case R.id.next:
             // next validates and previews; complete saves directly.
             showPlantDetails();
                break;
            case R.id.complete:
savePlant();
                break;
        }
    }
    /**
     * Copies title and image from the selected record and stores the five label texts exactly as
     * they stand, without parsing them. PlantTime is set to the current date-time.
     */
    public final void savePlant() {

        DataModel selectdata=dataModels.get(selectedIndex);







        String time1Days = time1.getText().toString();
        String time2Days = time2.getText().toString();
        String time3Days = time3.getText().toString();
        String time4Days = time4.getText().toString();
        String time5Days = time5.getText().toString();

        PlantModel plantModel=new PlantModel();
        plantModel.title=selectdata.title;
        plantModel.image=selectdata.image ;
        plantModel.PlantTime= DateUtils.currentDateTime();
        plantModel.totalTime=time1Days;
        plantModel.fertilizationTime=time2Days;
        plantModel.weedingTime=time3Days;
        plantModel.waterTime=time4Days;
        plantModel.pestControlTime=time5Days;

        plantModel.save();

        // Posted after save so subscribers that reload see the new row.
        EventBus.getDefault().post(new RefreshEvent());

        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        finish();



    }
    public final void showPlantDetails() {

        String zwText = zw.getText().toString();
        String time1Days = time1.getText().toString();
        String time2Days = time2.getText().toString();
        String time3Days = time3.getText().toString();
        String time4Days = time4.getText().toString();
        String time5Days = time5.getText().toString();



        // Fields are checked in on-screen order, and the first empty one shows its own toast and
        // stops, so each tap gives at most one message.
        if (TextUtils.isEmpty(zwText)) {
            Toast.makeText(context, "种植目标不能为空", Toast.LENGTH_SHORT).show();
            return;
        }


        if (TextUtils.isEmpty(time1Days)) {
            Toast.makeText(context, "请填写种植时长", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(time2Days)) {
            Toast.makeText(context, "请填写施肥间隔时长", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(time3Days)) {
            Toast.makeText(context, "请填写除草间隔时长", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(time4Days)) {
            Toast.makeText(context, "请填写浇水间隔时长", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(time5Days)) {
            Toast.makeText(context, "请填写除虫间隔时长", Toast.LENGTH_SHORT).show();
            return;
        }



        rq.setVisibility(View.GONE);
        qr.setVisibility(View.VISIBLE);
  DataModel selectdata=dataModels.get(selectedIndex);
        title.setText(selectdata.title);
        // images that are neither URLs nor file paths are bundled mipmap resource names
if(selectdata.image != null &&(!selectdata.image .startsWith("http")) && (!selectdata.image .startsWith("/"))){
    // For example, an image value abc is looked up as a mipmap named abc in this package. Values
    // starting with http or / go straight to Glide, and so does null.
    int resId = activity.getResources().getIdentifier(selectdata.image, "mipmap", activity.getPackageName());

    Glide.with(activity).load(resId).into(img);
}else{
    Glide.with(activity).load(selectdata.image).into(img);
}
        // One now value serves as the base for all five end dates, so every label is measured from
        // the same instant.
        String now = DateUtils.currentDateTime();



        // Each day count becomes an end date via calculateDate, and the label shows the number of
        // days DateUtils counts from now to that date.
        String totalEndTime = calculateDate(now, time1Days);
       time_1.setText(""+ DateUtils.daysBetween(now,totalEndTime));

        String fertilizationEndTime = calculateDate(now, time2Days);
        time_2.setText(""+ DateUtils.daysBetween(now,fertilizationEndTime));

        String weedingEndTime = calculateDate(now, time3Days);
        time_3.setText(""+ DateUtils.daysBetween(now,weedingEndTime));

        String waterEndTime = calculateDate(now, time4Days);
        time_4.setText(""+ DateUtils.daysBetween(now,waterEndTime));

        String pestControlEndTime = calculateDate(now, time5Days);

        time_5.setText(""+ DateUtils.daysBetween(now,pestControlEndTime));

    }

    /**
     * Opens a dialog with a numeric keyboard and writes the trimmed input into the given label.
     * Empty input leaves the label unchanged and shows a toast. Either action closes the dialog.
     */
    public void showTimeInput(TextView textView) {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("请输入所需时长")
                .setPlaceholder("单位:天")
                .setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_NORMAL);


        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int which) {

                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int which) {
                // The text is read from the builder's EditText when confirm is pressed, not when
                // the dialog is built.
                String input = builder.getEditText().getText().toString().trim();
                if (!input.isEmpty()) {

                    textView.setText(input);
                } else {

                    Toast.makeText(PlantTargetActivity.this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });


        builder.show();
    }

    /**
     * Parses days as an int and delegates to DateUtils.addDays. Input that is not an integer, such
     * as "" or "abc", or a value beyond int range, returns the first fixed message instead of a
     * date. Any other exception from addDays returns the second message. Callers always receive a
     * String either way. For example, "7" returns addDays(currentDate, 7).
     */
    public final String calculateDate(String currentDate, String days) {
        try {
            int daysToAdd = Integer.parseInt(days);
            return DateUtils.addDays(currentDate, daysToAdd);
        } catch (NumberFormatException e) {

            return "时间格式错误";
        } catch (Exception e) {

            return "日期计算错误";
        }
    }
}
