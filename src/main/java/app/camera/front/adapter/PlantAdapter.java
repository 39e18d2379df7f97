/*
 * Shows each planted crop as a row with its planting time and the time remaining until five care
 * deadlines. Each deadline comes from adding a day count to the planting time in calcTargetDate
 * and comparing the result with the current time in DateUtils.timeDifference. When parsing fails,
 * calcTargetDate returns error text, and that text is passed on like any date. The row image is
 * loaded by mipmap resource name, or else from a URL or a file path.
 */
package app.camera.front.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xianyiqi.wyd.R;

import java.util.List;

import app.camera.front.preview.DateUtils;
import tai.mengzhu.circle.entity.PlantModel;

public class PlantAdapter
        extends BaseQuickAdapter<PlantModel, BaseViewHolder> {
    public PlantAdapter(int layoutResId, List<PlantModel> data) {
        super(layoutResId, data);
    }

    // 种植时间加上指定天数，得到目标日期
    public final String calcTargetDate(String plantTime, String daysStr) {
        try {
            // For example, a daysStr of "30" adds 30 days to plantTime. A non-numeric or empty
            // string throws NumberFormatException and yields the format-error text.
            int days = Integer.parseInt(daysStr);
            return DateUtils.addDays(plantTime, days);
        } catch (NumberFormatException e) {
            return "时间格式错误";
        } catch (Exception e) {
            return "日期计算错误";
        }
    }

    @Override
    public void convert(BaseViewHolder helper, PlantModel item) {
        helper.setText(R.id.title, "种植作物：" + item.title);
        helper.setText(R.id.PlantTime, "种植时间:" + item.PlantTime);

        // The current time is read once per row, so all five differences use the same reference
        // time.
        String now = DateUtils.currentDateTime();
        helper.setText(R.id.totalTime,
                "种植剩余时长:" + DateUtils.timeDifference(now,  calcTargetDate(item.PlantTime, item.totalTime)));
        helper.setText(R.id.fertilizationTime,
                "施肥剩余时长:" + DateUtils.timeDifference(now,  calcTargetDate(item.PlantTime, item.fertilizationTime)));
        helper.setText(R.id.weedingTime,
                "除草剩余时长:" + DateUtils.timeDifference(now,  calcTargetDate(item.PlantTime, item.weedingTime)));
        helper.setText(R.id.waterTime,
                "浇水剩余时长:" + DateUtils.timeDifference(now,  calcTargetDate(item.PlantTime, item.waterTime)));
        helper.setText(R.id.pestControlTime,
                "除虫剩余时长:" + DateUtils.timeDifference(now,  calcTargetDate(item.PlantTime, item.pestControlTime)));

        // 非网络地址且非本地路径时，按 mipmap 资源名加载
        String imgContent = item.image;
        if (imgContent != null && !imgContent.startsWith("http") && !imgContent.startsWith("/")) {
            // getIdentifier returns 0 when no mipmap has that name.
            int imageResource = getContext().getResources().getIdentifier(
                    imgContent,
                    "mipmap",
                    getContext().getPackageName()
            );
            Glide.with(getContext())
                    .load(imageResource)
                    .into((ImageView) helper.findView(R.id.img));
        } else {
            // URLs, absolute paths and null are handed to Glide unchanged.
            Glide.with(getContext())
                    .load(imgContent)
                    .into((ImageView) helper.findView(R.id.img));
        }
    }
}
