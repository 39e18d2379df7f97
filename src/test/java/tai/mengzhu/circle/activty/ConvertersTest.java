/*
 * Drives the length, area and volume converter screens as a user would. open() reaches each screen
 * through the launcher list, type() sets the input field, pick() chooses a source unit (tv_dqdw)
 * or a target (tv_mb) from a popup list, and rows() lays out the result list to read each row.
 * After every change the main looper is idled so the screen's updates land before anything is
 * read. conversionRules calls UnitConversion.convert directly and compares plain, zero-stripped
 * strings.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xianyiqi.wyd.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.util.UnitConversion;
import tai.mengzhu.circle.util.UnitConversion.UnitsEnum;

@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    @Test
    public void lengthScreen() {
        Activity a = open(LghsActivity.class);
        type(a, "1");
        List<String> rows = rows(a);
        assertEquals(9, rows.size());
        // The default source unit turns 1 into 1000 m, and results carry up to nine decimals, as
        // 3280.839895013 ft shows.
        assertEquals("1000 米（m）", rows.get(1));
        assertEquals("3280.839895013 英尺（ft）", rows.get(8));
        // Target entry 8 gives inch, while source entry 8 gives feet: 1 km is 39370.078740157
        // inch, then 1 ft is 12 inch.
        pick(a, R.id.tv_mb, 8);
        assertEquals("[39370.078740157 英寸（inch）]", rows(a).toString());
        pick(a, R.id.tv_dqdw, 8);
        assertEquals("英尺（ft）", ((TextView) a.findViewById(R.id.tv_dqdw)).getText().toString());
        assertEquals("[12 英寸（inch）]", rows(a).toString());
        // An empty field reads as zero for the chosen target.
        type(a, "");
        assertEquals("[0 英寸（inch）]", rows(a).toString());
        // With the field empty a new target list shows at once; a lone dot counts as zero.
        pick(a, R.id.tv_mb, 0);
        assertEquals("0 千米（km）", rows(a).get(0));
        type(a, ".");
        assertEquals("0 千米（km）", rows(a).get(0));
    }

    @Test
    public void areaScreen() {
        Activity a = open(MjdwhsActivity.class);
        type(a, "2");
        List<String> rows = rows(a);
        assertEquals(10, rows.size());
        assertEquals("200 顷（ha）", rows.get(6));
        pick(a, R.id.tv_dqdw, 7);
        assertEquals("80.937128448 亩（公亩）", rows(a).get(5));
        pick(a, R.id.tv_mb, 10);
        assertEquals("[87120 平方英尺（sq.ft）]", rows(a).toString());
        type(a, "");
        assertEquals("[0 平方英尺（sq.ft）]", rows(a).toString());
        pick(a, R.id.tv_mb, 0);
        assertEquals("0 平方千米（k㎡）", rows(a).get(0));
        type(a, ".");
        assertEquals("0 平方千米（k㎡）", rows(a).get(0));
    }

    @Test
    public void volumeScreen() {
        Activity a = open(VolumeActivity.class);
        type(a, "1");
        List<String> rows = rows(a);
        assertEquals(10, rows.size());
        assertEquals("1000 升（l）", rows.get(5));
        assertEquals("264.172052358 美制加仑（us gal）", rows.get(7));
        pick(a, R.id.tv_dqdw, 6);
        pick(a, R.id.tv_mb, 10);
        assertEquals("[160 英制液体盎司（oz）]", rows(a).toString());
        // Target entry 0 brings back all ten rows.
        pick(a, R.id.tv_mb, 0);
        assertEquals(10, rows(a).size());
        type(a, "");
        // With an empty field, every row shows 0.
        assertEquals("0 立方千米（km）", rows(a).get(0));
        pick(a, R.id.tv_mb, 10);
        assertEquals("[0 英制液体盎司（oz）]", rows(a).toString());
        type(a, ".");
        assertEquals("[0 英制液体盎司（oz）]", rows(a).toString());
    }

    @Test
    public void conversionRules() {
        // Each category, in the units' defined sizes.
        assertEquals("2.54", conv("1", UnitsEnum.LG_INCH, UnitsEnum.LG_CM, 9));
        assertEquals("12", conv("1", UnitsEnum.LG_INC, UnitsEnum.LG_INCH, 9));
        assertEquals("1000000000", conv("1", UnitsEnum.LG_M, UnitsEnum.LG_NM, 9));
        assertEquals("640", conv("1", UnitsEnum.AR_YL, UnitsEnum.AR_YM, 9));
        assertEquals("100", conv("1", UnitsEnum.AR_Q, UnitsEnum.AR_CM, 9));
        assertEquals("10000", conv("1", UnitsEnum.AR_FM, UnitsEnum.AR_HM, 9));
        assertEquals("128", conv("1", UnitsEnum.VO_USGAL, UnitsEnum.VO_MOZ, 9));
        assertEquals("160", conv("1", UnitsEnum.VO_UKGAL, UnitsEnum.VO_YOZ, 9));
        assertEquals("1000", conv("1", UnitsEnum.VO_L, UnitsEnum.VO_CM, 9));
        assertEquals("1000000000", conv("1", UnitsEnum.VO_KM, UnitsEnum.VO_M, 9));
        // A round trip through a far unit comes back to the value.
        String gal = conv("3.5", UnitsEnum.VO_USGAL, UnitsEnum.VO_HM, 9);
        assertEquals("3.5", conv(gal, UnitsEnum.VO_HM, UnitsEnum.VO_USGAL, 9));
        // The scale: that many decimals, rounded half up.
        assertEquals("3.28", conv("1", UnitsEnum.LG_M, UnitsEnum.LG_INC, 2));
        assertEquals("0.4", conv("1", UnitsEnum.LG_CM, UnitsEnum.LG_INCH, 1));
        // 2.5 at scale 0 gives 3, so ties round up rather than to even.
        assertEquals("3", conv("2.5", UnitsEnum.AR_M, UnitsEnum.AR_M, 0));
        // The result keeps the requested scale even when the digits are zeros; only conv strips
        // them.
        assertEquals(9, UnitConversion.convert(BigDecimal.ONE, UnitsEnum.LG_KM, UnitsEnum.LG_M, 9).scale());
        // Units of different categories do not convert.
        assertThrows(IllegalArgumentException.class,
                () -> UnitConversion.convert(BigDecimal.ONE, UnitsEnum.LG_M, UnitsEnum.AR_M, 9));
    }

    private static String conv(String v, UnitsEnum from, UnitsEnum to, int scale) {
        // toPlainString avoids exponent form after stripping, so one billion prints as 1000000000,
        // not 1E+9.
        return UnitConversion.convert(new BigDecimal(v), from, to, scale).stripTrailingZeros().toPlainString();
    }

    /** Starts the launcher, clicks the screen's entry and starts the intent it sends. */
    private static Activity open(Class<? extends Activity> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.list);
        int entry = Arrays.asList(MainActivity.SCREENS).indexOf(screen);
        list.performItemClick(null, entry, entry);
        // getNextStartedActivity takes the intent the launcher click started; the screen must not
        // finish on receiving it.
        Activity a = Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
        assertFalse(a.isFinishing());
        return a;
    }

    private static void type(Activity a, String text) {
        ((EditText) a.findViewById(R.id.edinput)).setText(text);
        // Idling runs whatever the text change posted to the main looper before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view, then the entry of the list popup it shows; the popup closes. */
    private static void pick(Activity a, int viewId, int position) {
        a.findViewById(viewId).performClick();
        // Idling before taking the latest popup lets a posted show step run.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The list may sit anywhere inside the popup's content, so it is searched for.
        ListView list = findList(popup.getContentView());
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // The search is depth-first over children in order, and the first ListView found
                // wins. Null means there is none, and pick then throws on its next line.
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the result list out and reads each row as "number name". */
    private static List<String> rows(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(R.id.rv);
        // An exact 480×2000 px size makes the RecyclerView lay out real children. Only rows that
        // fit in 2000 px are read, so the asserted row counts assume all rows fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_num)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_name)).getText());
        }
        return rows;
    }
}
