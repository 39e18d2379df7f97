package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xianyiqi.wyd.R;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * Launcher: one entry per tool screen.
 */
public class MainActivity extends AdActivity {

    public static final String[] TITLES = {"计算器", "指南针", "水平仪", "长度转换", "面积转换", "体积转换",
            "长度测量", "手电筒", "种植目标", "测量管理", "我的图纸", "更多", "更多文章", "设置"};
    public static final Class<?>[] SCREENS = {CalcActivity.class, CompassActivity.class, GradienterActivity.class,
            LghsActivity.class, MjdwhsActivity.class, VolumeActivity.class, RulerActivity.class,
            ShouDianTongActivity.class, PlantActivity.class, RecordActivity.class, MyWorkActivity.class,
            MoreActivity.class, MoreActivity.class, SettingActivity.class};
    /** The entry that opens MoreActivity with "type" 1, its second set of articles. */
    public static final int SECOND_ARTICLES = Arrays.asList(SCREENS).lastIndexOf(MoreActivity.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        ((QMUITopBarLayout) findViewById(R.id.topBar)).setTitle(R.string.app_name);
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item, TITLES));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, SCREENS[position])
                .putExtra("type", position == SECOND_ARTICLES ? 1 : 0)));
    }
}
