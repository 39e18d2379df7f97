/*
 * Covers the area record list, the drawing gallery, the article screens, the personal-ads setting
 * and the loading of ads under Robolectric. start() points an intent at a screen, sets it up and
 * idles the main looper, so setup work lands before assertions. Navigation is checked by taking
 * the next started intent from the shadow and starting it in turn. Rows are read after forcing a
 * 1080x4000 layout, and dialogs are driven by finding a TextView that shows a given label. Records
 * and drawings go through LitePal, and ad checks read the ad SDK config and the log lines under
 * one tag.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xianyiqi.wyd.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.AdConfig;
import app.ads.AdLoader;
import app.ads.AdSdk;
import app.ads.ImageLoader;
import tai.mengzhu.circle.activty.AddAreaActivity;
import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.CalcActivity;
import tai.mengzhu.circle.activty.ImgDetailActivity;
import tai.mengzhu.circle.activty.LghsActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MjdwhsActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.activty.MyWorkActivity;
import tai.mengzhu.circle.activty.RecordActivity;
import tai.mengzhu.circle.activty.SettingActivity;
import tai.mengzhu.circle.activty.VolumeActivity;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.entity.MyModel;
import tai.mengzhu.circle.entity.NoteModel;

@RunWith(RobolectricTestRunner.class)
public class RecordsAndExtrasTest {

    @Test
    public void areaRecordIsSavedListedRenamedAndDeleted() {
        RecordActivity records = start(RecordActivity.class, null);
        // An empty list still has one adapter item, the no-data placeholder.
        assertTrue(isEmptyView(records.rv));

        // The "result" extra carries area and perimeter joined by '-': "12.5-14" is later stored
        // as size 12.5 and perimeter 14.
        AddAreaActivity add = start(AddAreaActivity.class, new Intent().putExtra("result", "12.5-14"));
        // Saving with no name shows a toast, keeps the screen open and stores nothing.
        add.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(LitePal.order("id desc").find(NoteModel.class).isEmpty());
        save(add, "东地");
        save(start(AddAreaActivity.class, new Intent().putExtra("result", "3-7")), "西地");

        // Newest first, so 西地 is row 0, showing 3 and 7 split from "3-7", with the default image.
        View first = row(records.rv, 0);
        assertEquals("西地", text(first.findViewById(R.id.title)));
        assertEquals("总面积：3", text(first.findViewById(R.id.area)));
        assertEquals("总周长：7", text(first.findViewById(R.id.perimeter)));
        assertEquals(R.mipmap.img_default, shadowOf(((ImageView) first.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());

        // Editing row 1 opens the editor filled with 东地. Saving renames that record in place,
        // keeping its size and perimeter, rather than adding one.
        row(records.rv, 1).findViewById(R.id.edit_btn).performClick();
        Intent edit = shadowOf(records).getNextStartedActivity();
        AddAreaActivity editor = start(AddAreaActivity.class, edit);
        assertEquals("东地", editor.et_title.getText().toString());
        save(editor, "南地");
        NoteModel renamed = LitePal.order("id desc").find(NoteModel.class).get(1);
        assertEquals("南地 12.5 14", renamed.name + " " + renamed.size + " " + renamed.perimeter);
        assertEquals("南地", text(row(records.rv, 1).findViewById(R.id.title)));

        // A long click opens a confirm dialog. Cancel keeps both rows; confirm deletes row 0, so
        // 南地 moves up, and deleting it too brings back the placeholder.
        row(records.rv, 0).performLongClick();
        clickAction("取消");
        assertEquals(2, LitePal.order("id desc").find(NoteModel.class).size());
        row(records.rv, 0).performLongClick();
        clickAction("确定");
        assertEquals("南地", LitePal.order("id desc").find(NoteModel.class).get(0).name);
        assertEquals("南地", text(row(records.rv, 0).findViewById(R.id.title)));
        row(records.rv, 0).performLongClick();
        clickAction("确定");
        assertTrue(isEmptyView(records.rv));
    }

    @Test
    public void drawingsAreListedInTwoColumnsAndOpenFullScreen() {
        // Started before any drawing is stored, to see the placeholder.
        MyWorkActivity empty = start(MyWorkActivity.class, null);
        assertTrue(isEmptyView(empty.rv));
        for (String img : new String[]{"/sdcard/a.png", "/sdcard/b.png"}) {
            MyModel model = new MyModel();
            model.img = img;
            model.save();
        }
        // A new screen instance loads the two saved drawings, newest first, in two columns.
        MyWorkActivity works = start(MyWorkActivity.class, null);
        assertEquals(2, ((GridLayoutManager) works.rv.getLayoutManager()).getSpanCount());
        assertEquals("/sdcard/b.png", works.adapter.getItem(0).getImg());
        row(works.rv, 0).performClick();
        Intent open = shadowOf(works).getNextStartedActivity();
        ImgDetailActivity detail = start(ImgDetailActivity.class, open);
        // The clicked row's path reaches the detail screen, whose image view ends up showing the
        // default resource.
        assertEquals("/sdcard/b.png", detail.imageUrl);
        assertEquals(R.mipmap.img_default, shadowOf(detail.rvImage.getDrawable()).getCreatedFromResId());
        detail.back.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void articlesOpenWithTheirAssetText() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        ListView entries = main.findViewById(R.id.list);
        // The first article list is found through SCREENS, the second at the SECOND_ARTICLES
        // position.
        int first = Arrays.asList(MainActivity.SCREENS).indexOf(MoreActivity.class);
        entries.performItemClick(null, first, first);
        MoreActivity more = start(MoreActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(titles(ArticleModel.getData()), titles(more.adapter.getData()));
        entries.performItemClick(null, MainActivity.SECOND_ARTICLES, MainActivity.SECOND_ARTICLES);
        MoreActivity second = start(MoreActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(titles(ArticleModel.getData1()), titles(second.adapter.getData()));

        // Row 4 of the second list is getData1().get(4); its body must equal the asset file
        // a1/a10.txt, trimmed.
        row(second.rv, 4).performClick();
        ArticleDetailActivity detail = start(ArticleDetailActivity.class, shadowOf(second).getNextStartedActivity());
        ArticleModel article = ArticleModel.getData1().get(4);
        assertEquals(article.title, text(detail.findViewById(R.id.title)));
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets/a1/a10.txt")), StandardCharsets.UTF_8).trim(),
                text(detail.findViewById(R.id.content)));
        assertEquals(R.mipmap.img_default, shadowOf(((ImageView) detail.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void personalAdsSwitchShowsAndSavesTheChoice() {
        SwitchCompat personal = start(SettingActivity.class, null).findViewById(R.id.switch_personal_ads);
        // Personal ads default to on, and the SDK config holds the data built for true.
        assertTrue(personal.isChecked());
        assertEquals(AdSdk.buildPersonalAdsData(true), TTAdSdk.getConfig().getData());
        // Switching off updates the SDK config at once and is stored, so a new settings screen
        // starts unchecked.
        personal.performClick();
        assertFalse(AdSdk.isPersonalAdsOpen());
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", TTAdSdk.getConfig().getData());
        SwitchCompat again = start(SettingActivity.class, null).findViewById(R.id.switch_personal_ads);
        assertFalse(again.isChecked());
    }

    @Test
    public void bannersAskTheSdkAndStayEmpty() {
        // The SDK was set up with the app id from AdConfig.
        assertEquals(AdConfig.appId, TTAdSdk.getConfig().getAppId());
        // With code ids set, each screen asks for a banner and a native ad. finally restores the
        // empty ids and adDisabled, so other tests see the defaults.
        AdConfig.setExpressCodeId("banner-1");
        AdConfig.setNativeCodeId("native-1");
        try {
            showsNoAds();
        } finally {
            AdConfig.setExpressCodeId("");
            AdConfig.setNativeCodeId("");
            AdConfig.adDisabled = false;
        }
    }

    @Test
    public void adLoaderEndsAFailedStepAndSkipsAMissingLoader() {
        // The shared loader is bound to a screen, because its calls need an activity.
        AdLoader loader = AdLoader.getInstance().setActivity(start(CalcActivity.class, null));
        Heard heard = new Heard();
        EventBus.getDefault().register(heard);
        try {
            // Even when the full-screen video step fails, exactly one ImageLoader event is posted.
            loader.loadFullScreenVideo();
            assertEquals(1, heard.events.size());
        } finally {
            EventBus.getDefault().unregister(heard);
        }
        // With adNative null, the banner and native calls add nothing to the container, and
        // adNative is non-null again afterwards.
        loader.adNative = null;
        FrameLayout container = new FrameLayout(loader.activity);
        loader.showBannerBottom(container);
        loader.showNativeAd(container);
        assertEquals(0, container.getChildCount());
        assertTrue(AdLoader.getInstance().adNative != null);
    }

    public static class Heard {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(ImageLoader event) {
            events.add(event);
        }
    }

    private static void showsNoAds() {
        // screens and containers are paired by index: containers[i] lists the ad holders of
        // screens[i].
        Class<?>[] screens = {CalcActivity.class, LghsActivity.class, MjdwhsActivity.class, VolumeActivity.class, ImgDetailActivity.class};
        int[][] containers = {{R.id.bannerAdContainer, R.id.interstitialAdContainer}, {R.id.bannerView1, R.id.bannerView2},
                {R.id.bannerContainer, R.id.bannerView2}, {R.id.adContainer, R.id.bannerView2}, {R.id.bannerView, R.id.bannerView2}};
        for (int i = 0; i < screens.length; i++) {
            // Logs are cleared per screen, so the count covers only that screen's setup.
            ShadowLog.clear();
            Activity screen = start(screens[i].asSubclass(Activity.class), null);
            List<String> logs = new ArrayList<>();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("广告TAG")) logs.add(item.msg);
            // Exactly two lines per screen, banner first and then native, each with code 20001 and
            // ending with its code id.
            assertEquals(screens[i].getSimpleName(), 2, logs.size());
            assertTrue(logs.get(0), logs.get(0).contains("20001") && logs.get(0).endsWith("code id: banner-1"));
            assertTrue(logs.get(1), logs.get(1).contains("20001") && logs.get(1).endsWith("code id: native-1"));
            for (int id : containers[i]) {
                assertEquals(0, ((ViewGroup) screen.findViewById(id)).getChildCount());
            }
        }
        ShadowLog.clear();
        // With ads disabled, a screen logs nothing under the ad tag.
        AdConfig.adDisabled = true;
        start(CalcActivity.class, null);
        assertTrue(ShadowLog.getLogsForTag("广告TAG").isEmpty());
    }

    private static void save(AddAreaActivity add, String name) {
        add.et_title.setText(name);
        add.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(add.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent becomes an empty one, so callers without extras can pass null.
        if (intent == null) intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(RecyclerView rv, int position) {
        // The 4000 px height lays out several rows; findViewByPosition returns null for a row that
        // is not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static void clickAction(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String label) {
        // contentEquals compares against any CharSequence, including styled text.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean isEmptyView(RecyclerView rv) {
        // The placeholder check needs both a single adapter item and a row showing the no-data
        // text.
        return rv.getAdapter().getItemCount() == 1 && find(row(rv, 0), "暂无数据") != null;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static List<String> titles(List<ArticleModel> articles) {
        List<String> titles = new ArrayList<>();
        for (ArticleModel article : articles) titles.add(article.title);
        return titles;
    }
}
