/*
 * Drives the crop screens under Robolectric: opening the crop grid from the launcher list, adding
 * a crop with an image picked in the media picker, filling in a planting target, and checking the
 * remaining-time texts of the plant list and the date and size helpers. Images are real PNG temp
 * files, served by an in-test content provider registered under the "media" authority, which the
 * picker queries page by page with limit and offset bundle arguments. Helpers idle the main looper
 * after each click so posted work runs before assertions. Crops are stored through LitePal, and
 * the grid reloads when a RefreshEvent is posted on EventBus.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.album.adapter.SelectionAdapter;
import app.camera.front.adapter.PlantAdapter;
import app.camera.front.preview.DateUtils;
import app.picker.model.DisplaySettings;
import app.picker.model.MediaModel;
import app.picker.model.MimeTypesKt;
import app.picker.result.contract.MediaPickerContract;

import com.melrivel.pickmedialib.activity.MediaPickerActivity;
import com.melrivel.pickmedialib.utils.MediaUtils;
import com.xianyiqi.wyd.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AddPlantActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.PlantActivity;
import tai.mengzhu.circle.activty.PlantTargetActivity;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.PlantModel;
import tai.mengzhu.circle.entity.RefreshEvent;

@RunWith(RobolectricTestRunner.class)
public class PlantTest {

    /** MediaStore rows (path, size, width, height) served page by page. */
    static MatrixCursor rows;

    /**
     * Answers only the Bundle-based query; the string-selection query throws AssertionError, so
     * the test fails if that overload is ever used.
     */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, Bundle args, CancellationSignal c) {
            // Missing keys read as 0, giving an empty page. For example, limit 24 and offset 24
            // over 31 rows return rows 24 to 30, seven rows, and any offset at or past 31 returns
            // an empty cursor.
            int limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT), offset = args.getInt(ContentResolver.QUERY_ARG_OFFSET);
            MatrixCursor out = new MatrixCursor(rows.getColumnNames());
            for (int i = offset; i < Math.min(offset + limit, rows.getCount()); i++) {
                rows.moveToPosition(i);
                // Columns are copied by position, so their order must match images(): path, size,
                // width, height.
                out.addRow(new Object[]{rows.getString(0), rows.getLong(1), rows.getInt(2), rows.getInt(3)});
            }
            return out;
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { throw new AssertionError(); }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Paths of the listable images in row order; the tiny row 0 is left out, so paths.get(0) is
     * row 1.
     */
    private final List<String> paths = new ArrayList<>();

    /** Writes n PNG images (over 1 KB) plus one too small to list, and serves them as MediaStore rows. */
    private void images(int n) throws Exception {
        rows = new MatrixCursor(new String[]{"_data", "_size", "width", "height"});
        // The loop runs n+1 times: row 0 is the small file, and rows 1 to n are the images the
        // picker should list.
        for (int i = 0; i <= n; i++) {
            int side = i == 0 ? 2 : 48;
            File f = File.createTempFile("img", ".png");
            BufferedImage img = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
            // The colour depends on the pixel and on i, so each file's bytes differ from the
            // others.
            for (int x = 0; x < side; x++) for (int y = 0; y < side; y++) img.setRGB(x, y, (x * 31 + y * 17 + i) * 7919);
            ImageIO.write(img, "png", f);
            // The stored size is the real file length, so any size filter in the picker sees true
            // values.
            rows.addRow(new Object[]{f.getPath(), f.length(), side, side});
            if (i > 0) paths.add(f.getPath());
        }
        // Grants the permission for reading images, so the picker can query without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.setupContentProvider(Media.class, "media");
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as posted UI updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    /** The first view under root that is of type and, when text is given, shows it. */
    private static View find(View root, Class<?> type, String text) {
        // When text is given, a view of the right type is cast to TextView, so type must then be
        // TextView or a subclass of it.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), type, text);
            if (v != null) return v;
        }
        return null;
    }

    /** Clicks the entry or button showing text in the shown dialog. */
    private static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        View v = find(d.getWindow().getDecorView(), TextView.class, text);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checks that the captured intent targets the expected screen before building it, so wrong
        // navigation fails here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the crop grid from the launcher, as a user does. */
    private static PlantActivity openGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The row index is looked up in SCREENS, so the test follows the launcher's list order
        // rather than a fixed position.
        int i = Arrays.asList(MainActivity.SCREENS).indexOf(PlantActivity.class);
        main.<ListView>findViewById(R.id.list).performItemClick(null, i, i);
        PlantActivity grid = start(PlantActivity.class, shadowOf(main).getNextStartedActivity());
        // Without a measure and layout pass, the RecyclerView has no children and getChildAt
        // returns null.
        layout(grid.menu);
        return grid;
    }

    private static void layout(View v) {
        // Fixed exact 1080x1920 specs, so the layout is the same on every run.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private static List<String> titles(PlantActivity grid) {
        List<String> out = new ArrayList<>();
        for (DataModel m : grid.adapter.getData()) out.add(m.title);
        return out;
    }

    /**
     * Writes a crop row straight through LitePal, skipping the add screen.
     */
    private static void crop(String title, String image) {
        DataModel m = new DataModel();
        m.title = title;
        m.image = image;
        m.save();
    }

    private MediaPickerActivity openPicker(Intent intent, int expected) throws Exception {
        MediaPickerActivity picker = start(MediaPickerActivity.class, intent);
        RecyclerView rv = picker.findViewById(R.id.media_picker_list);
        // Items arrive asynchronously, so this polls up to 1000 times with 10 ms sleeps, idling
        // and laying out again each pass until the expected count appears.
        for (int i = 0; i < 1000 && ((SelectionAdapter) rv.getAdapter()).getData().size() < expected; i++) {
            Thread.sleep(10);
            idle();
            layout(rv);
        }
        assertEquals(expected, ((SelectionAdapter) rv.getAdapter()).getData().size());
        return picker;
    }

    private static View cell(MediaPickerActivity picker, int pos, int id) {
        RecyclerView rv = picker.findViewById(R.id.media_picker_list);
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, hence
        // the layout first.
        layout(rv);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static boolean checked(MediaPickerActivity picker, int pos) {
        return ((CheckBox) cell(picker, pos, R.id.media_check_box)).isChecked();
    }

    @Test
    public void cropGridFromLauncher() {
        PlantActivity grid = openGrid();
        // On a fresh database the grid holds only the add entry, in a grid of three columns.
        assertEquals(Arrays.asList("添加"), titles(grid));
        assertEquals(3, ((GridLayoutManager) grid.menu.getLayoutManager()).getSpanCount());
        assertEquals("添加", ((TextView) grid.menu.getChildAt(0).findViewById(R.id.title)).getText().toString());
        crop("番茄", "ic_add");
        crop("黄瓜", null);
        // The crops were saved behind the grid's back; posting RefreshEvent makes it reload,
        // newest first, with the add entry kept last.
        EventBus.getDefault().post(new RefreshEvent());
        idle();
        layout(grid.menu);
        assertEquals(Arrays.asList("黄瓜", "番茄", "添加"), titles(grid));
        assertEquals(3, grid.menu.getChildCount());
        // Clicking a stored crop starts nothing; the add entry, now at position 2, opens
        // AddPlantActivity.
        click(grid.menu.getChildAt(0));
        assertNull(shadowOf(grid).getNextStartedActivity());
        click(grid.menu.getChildAt(2));
        start(AddPlantActivity.class, shadowOf(grid).getNextStartedActivity());
        // The separate add button opens the planting target screen instead.
        click(grid.add);
        start(PlantTargetActivity.class, shadowOf(grid).getNextStartedActivity());
        // The entry is seeded only while no crop is stored.
        assertEquals(Arrays.asList("黄瓜", "番茄", "添加"), titles(openGrid()));
    }

    @Test
    public void addCropPicksImageAndSaves() throws Exception {
        // Three listable images plus the one too small to list.
        images(3);
        PlantActivity grid = openGrid();
        // With no crops stored, the add entry is at position 0.
        click(grid.menu.getChildAt(0));
        AddPlantActivity add = start(AddPlantActivity.class, shadowOf(grid).getNextStartedActivity());
        View save = add.findViewById(R.id.topbar_right_btn);
        click(save);
        assertEquals("名称不能为空", toast());
        // A name equal to the add entry's label is rejected with its own toast, and the screen
        // stays open.
        add.et_title.setText("添加");
        click(save);
        assertEquals("请添加正确的作物名称", toast());
        assertFalse(add.isFinishing());

        // Kept so the test can tell when the chosen image replaces the default icon.
        Drawable icon = add.add_btn.getDrawable();
        click(add.add_btn);
        Intent toPicker = shadowOf(add).getNextStartedActivityForResult().intent;
        // The picker intent limits the listing to image MIME types, passed under the
        // "MediaPickerMimeType" extra.
        assertEquals(MimeTypesKt.getImageMimeTypes(),
                toPicker.getStringArrayListExtra("MediaPickerMimeType"));
        MediaPickerActivity picker = openPicker(toPicker, 3);
        // The second click moves the check from cell 0 to cell 1, leaving one image selected.
        click(cell(picker, 0, R.id.media_image));
        click(cell(picker, 1, R.id.media_image));
        assertFalse(checked(picker, 0));
        assertTrue(checked(picker, 1));
        click(picker.findViewById(R.id.media_picker_confirm));
        assertTrue(picker.isFinishing());
        // 4096 is the result code the picker sets on confirm. Robolectric does not deliver results
        // by itself, so receiveResult hands it to the add screen.
        assertEquals(4096, shadowOf(picker).getResultCode());
        shadowOf(add).receiveResult(toPicker, 4096, shadowOf(picker).getResultIntent());
        assertEquals(paths.get(1), add.imagePath);
        // Polls up to 500 times at 10 ms until a new BitmapDrawable, not the saved icon, is shown.
        for (int i = 0; i < 500 && !(add.add_btn.getDrawable() instanceof BitmapDrawable && add.add_btn.getDrawable() != icon); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(add.add_btn.getDrawable() instanceof BitmapDrawable && add.add_btn.getDrawable() != icon);

        // Backing out of the picker keeps the chosen image.
        click(add.add_btn);
        toPicker = shadowOf(add).getNextStartedActivityForResult().intent;
        picker = openPicker(toPicker, 3);
        // Backing out passes on whatever result the picker set, and the earlier image path must
        // survive it.
        picker.onBackPressed();
        idle();
        assertTrue(picker.isFinishing());
        shadowOf(add).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(paths.get(1), add.imagePath);

        add.et_title.setText("番茄");
        click(save);
        assertTrue(add.isFinishing());
        // Sorting by id descending gives the row just saved.
        DataModel stored = LitePal.order("id desc").find(DataModel.class).get(0);
        assertEquals("番茄", stored.title);
        assertEquals(paths.get(1), stored.image);
        // The grid opened at the start now lists the new crop ahead of the add entry.
        assertEquals(Arrays.asList("番茄", "添加"), titles(grid));
    }

    @Test
    public void pickerSelectionRulesAndPages() throws Exception {
        images(30);
        // Images only and at most two selected.
        DisplaySettings settings = new DisplaySettings().setImageOnly();
        settings.setMaxCount(2);
        // 31 rows in pages of 24: all 30 images listed, the too small file left out.
        MediaPickerActivity picker = openPicker(new MediaPickerContract().createIntent(RuntimeEnvironment.getApplication(), settings), 30);
        // The third click goes over the limit of 2, so a toast appears and cell 2 stays unchecked.
        for (int i = 0; i < 3; i++) click(cell(picker, i, R.id.media_image));
        assertEquals("最多选择2张", toast());
        assertFalse(checked(picker, 2));
        // Unchecking cell 0 frees a slot, so cell 2 can then be checked.
        click(cell(picker, 0, R.id.media_image));
        click(cell(picker, 2, R.id.media_image));
        assertFalse(checked(picker, 0));
        assertTrue(checked(picker, 2));
        click(picker.findViewById(R.id.media_picker_confirm));
        ArrayList<MediaModel> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("MediaPickerData");
        // Cells 1 and 2 come back in that order under "MediaPickerData" as paths 1 and 2.
        assertEquals(Arrays.asList(paths.get(1), paths.get(2)), Arrays.asList(picked.get(0).getPath(), picked.get(1).getPath()));
        assertEquals(4096, shadowOf(picker).getResultCode());
    }

    @Test
    public void plantTargetChecksAndSaves() {
        PlantActivity grid = openGrid();
        // Stored after the grid opened; the target screen's crop dialog still lists it, so it
        // reads the database itself.
        crop("番茄", "ic_add");
        click(grid.add);
        PlantTargetActivity target = start(PlantTargetActivity.class, shadowOf(grid).getNextStartedActivity());
        View next = target.findViewById(R.id.next);
        click(next);
        assertEquals("种植目标不能为空", toast());
        // Picking the add entry from the crop dialog is refused with a toast, and zw stays empty.
        click(target.zw);
        clickInDialog("添加");
        assertEquals("请选择正确的作物", toast());
        assertEquals("", target.zw.getText().toString());
        click(target.zw);
        clickInDialog("番茄");
        assertEquals("番茄", target.zw.getText().toString());

        // Confirming an empty number dialog gives the empty-input toast.
        click(target.time1);
        clickInDialog("确定");
        assertEquals("输入内容不能为空", toast());
        TextView[] fields = {target.time1, target.time2, target.time3, target.time4, target.time5};
        String[] messages = {"请填写种植时长", "请填写施肥间隔时长", "请填写除草间隔时长", "请填写浇水间隔时长", "请填写除虫间隔时长"};
        String[] days = {"30", "7", "10", "2", "15"};
        // Each click on next reports the first field still missing, in order, then the test fills
        // that field through its number dialog.
        for (int i = 0; i < 5; i++) {
            click(next);
            assertEquals(messages[i], toast());
            click(fields[i]);
            EditText input = (EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, null);
            // Only the class bits are compared, since flags may be added to the input type.
            assertEquals(InputType.TYPE_CLASS_NUMBER, input.getInputType() & InputType.TYPE_MASK_CLASS);
            input.setText(days[i]);
            clickInDialog("确定");
            assertEquals(days[i], fields[i].getText().toString());
        }
        click(next);
        // With every field filled, next hides the rq form and shows the qr summary of the chosen
        // values.
        assertEquals(View.VISIBLE, target.qr.getVisibility());
        assertEquals(View.GONE, target.rq.getVisibility());
        assertEquals("番茄", target.title.getText().toString());
        TextView[] counts = {target.time_1, target.time_2, target.time_3, target.time_4, target.time_5};
        for (int i = 0; i < 5; i++) assertEquals(days[i], counts[i].getText().toString());

        click(target.findViewById(R.id.complete));
        assertTrue(target.isFinishing());
        List<PlantModel> plants = LitePal.order("id desc").find(PlantModel.class);
        assertEquals(1, plants.size());
        PlantModel p = plants.get(0);
        assertEquals(Arrays.asList("番茄", "ic_add", "30", "7", "10", "2", "15"),
                Arrays.asList(p.title, p.image, p.totalTime, p.fertilizationTime, p.weedingTime, p.waterTime, p.pestControlTime));
        // PlantTime is stored as yyyy-MM-dd HH:mm:ss text.
        assertTrue(p.PlantTime.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // Saving a target adds no crop to the grid.
        assertEquals(Arrays.asList("番茄", "添加"), titles(grid));
    }

    @Test
    public void plantAdapterShowsRemainingTimes() throws Exception {
        PlantModel p = new PlantModel();
        p.title = "番茄";
        // Planted 22.5 hours ago.
        p.PlantTime = shiftMinutes(DateUtils.currentDateTime(), -(22 * 60 + 30));
        // Worked values: 3 days minus 22h30 is 49h30, shown as 2 days 1 hour 30 minutes (29 if a
        // second ticks). Fertilizing every 0 days gives -22 hours -30 minutes, the non-numeric "x"
        // gives the no-data text, and 1 day gives 1 hour 30 minutes.
        p.totalTime = "3";
        p.fertilizationTime = "0";
        p.weedingTime = "x";
        p.waterTime = "1";
        p.save();
        // A plain host activity, so PlantAdapter is tested without any app screen around it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(new PlantAdapter(R.layout.item_plant, LitePal.order("id desc").find(PlantModel.class)));
        host.setContentView(rv);
        layout(rv);
        View row = rv.getChildAt(0);
        assertEquals("种植作物：番茄", text(row, R.id.title));
        assertEquals("种植时间:" + p.PlantTime, text(row, R.id.PlantTime));
        assertTrue(text(row, R.id.totalTime), text(row, R.id.totalTime).matches("种植剩余时长:2天1小时(29|30)分钟"));
        assertEquals("施肥剩余时长:-22小时-30分钟", text(row, R.id.fertilizationTime));
        assertEquals("除草剩余时长:暂无数据", text(row, R.id.weedingTime));
        assertTrue(text(row, R.id.waterTime).matches("浇水剩余时长:1小时(29|30)分钟"));
    }

    private static String shiftMinutes(String dateTime, int minutes) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 60000L makes the product long, so large shifts do not overflow int.
        return f.format(new Date(f.parse(dateTime).getTime() + minutes * 60000L));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void dateRules() {
        // daysBetween counts whole 24-hour spans: one second short of a day gives 0, 2024 being a
        // leap year gives 366, and unparsable input gives 0.
        assertEquals(1, DateUtils.daysBetween("2023-12-31 08:00:00", "2024-01-01 08:00:00"));
        assertEquals(0, DateUtils.daysBetween("2024-01-01 08:00:00", "2024-01-02 07:59:59"));
        assertEquals(366, DateUtils.daysBetween("2024-01-01 00:00:00", "2025-01-01 00:00:00"));
        assertEquals(0, DateUtils.daysBetween("now", "2024-01-01 00:00:00"));
        // addDays knows about the leap day and returns unparsable input unchanged.
        assertEquals("2024-02-29 10:00:00", DateUtils.addDays("2024-02-28 10:00:00", 1));
        assertEquals("2024-03-01 10:00:00", DateUtils.addDays("2024-02-28 10:00:00", 2));
        assertEquals("bad", DateUtils.addDays("bad", 2));
        // Seconds are dropped once there are larger units; a gap of under a minute shows seconds
        // only, and bad input gives the no-data text.
        assertEquals("1天1小时1分钟", DateUtils.timeDifference("2024-01-01 00:00:00", "2024-01-02 01:01:01"));
        assertEquals("45秒", DateUtils.timeDifference("2024-01-01 00:00:00", "2024-01-01 00:00:45"));
        assertEquals("暂无数据", DateUtils.timeDifference("2024-01-01 00:00:00", "时间格式错误"));
        // A day count across a clock change is still whole days.
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
            String now = "2024-03-20 12:00:00";
            // Berlin moves its clocks forward on 31 March 2024, so the span has one 23-hour day
            // and must still count as 30 days.
            assertEquals(30, DateUtils.daysBetween(now, DateUtils.addDays(now, 30)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void mediaTexts() {
        // Below 1024 the size is shown as bytes, and above that it is scaled in steps of 1024; 9 x
        // 256 MiB is 2.25 GB.
        assertEquals("0B", MediaUtils.formatFileSize(0L));
        assertEquals("1023B", MediaUtils.formatFileSize(1023L));
        assertEquals("1.5KB", MediaUtils.formatFileSize(1536L));
        assertEquals("1.0MB", MediaUtils.formatFileSize(1024L * 1024));
        assertEquals("2.25GB", MediaUtils.formatFileSize(9L * 256 * 1024 * 1024));
        // The boolean forces the hour field: 65 seconds gives 00:01:05 with it and 01:05 without.
        assertEquals("01:05", MediaUtils.formatDuration(65_000L, false));
        assertEquals("60:00", MediaUtils.formatDuration(3_600_000L, false));
        assertEquals("01:02:05", MediaUtils.formatDuration(3_725_000L, false));
        assertEquals("00:01:05", MediaUtils.formatDuration(65_000L, true));
    }
}
