package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Iterator;

import app.history.BitmapHistory;
import app.res.ids.links.LinkTouchMovementMethod;
import app.swipeback.SwipeBackActivityManager;
import runtime.coroutines.props.ResourceBridgeKt;
import tai.mengzhu.circle.view.ruler.CycleRulerView;
import tai.mengzhu.circle.view.ruler.camera.RulerView;

/** Rules of the parts that no screen uses, one test per part. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    private static Bitmap bitmap() {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void bitmapHistory() {
        BitmapHistory history = new BitmapHistory(3);
        Bitmap a = bitmap(), b = bitmap(), c = bitmap(), d = bitmap(), e = bitmap();
        history.push(a);
        history.push(b);
        history.push(c);
        assertSame(b, history.back());
        assertSame(a, history.back());
        assertFalse(history.hasBack());
        assertSame(b, history.forward());
        assertTrue(history.hasForward());
        // Pushing at b discards the redo entry c.
        history.push(d);
        assertEquals(Arrays.asList(a, b, d), history.bitmaps);
        assertTrue(c.isRecycled());
        assertFalse(history.hasForward());
        // A fourth entry drops the oldest.
        history.push(e);
        assertEquals(Arrays.asList(b, d, e), history.bitmaps);
        assertTrue(a.isRecycled());
        assertSame(e, history.getCurrent());
        // A recycled bitmap is refused.
        history.push(a);
        assertEquals(Arrays.asList(b, d, e), history.bitmaps);
        assertSame(e, history.getCurrent());
        // Pushing again, after a step back, the entry that was dropped as redo keeps it usable.
        history.back();
        history.push(e);
        assertEquals(Arrays.asList(b, d, e), history.bitmaps);
        assertFalse(e.isRecycled());
        // Stepping past either end stops there, and a later push still ends.
        history.forward();
        assertEquals(2, history.currentIndex);
        history.back();
        history.back();
        history.back();
        history.back();
        assertEquals(-1, history.currentIndex);
        history.push(a = bitmap());
        assertEquals(Arrays.asList(a), history.bitmaps);
    }

    @Test
    public void cycleRulerViewAngle() {
        CycleRulerView view = new CycleRulerView(RuntimeEnvironment.getApplication());
        // 1000 x 800: dial radius 500, centre at (500, 650).
        view.layout(0, 0, 1000, 800);
        view.draw(new Canvas(Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888)));
        float[][] touches = {{400, 550, 45}, {600, 550, 135}, {500, 100, 90}, {300, 700, 0}, {700, 790, 180}};
        for (float[] t : touches) {
            touch(view, MotionEvent.ACTION_DOWN, t[0], t[1]);
            assertEquals(Arrays.toString(t), (int) t[2], view.angle);
            double length = Math.hypot(view.needlePoint.getX(), view.needlePoint.getY());
            assertEquals(500, length, 0.01);
            assertTrue(view.needlePoint.getY() <= 0);
        }
        touch(view, MotionEvent.ACTION_MOVE, 250, 650 - 250 * (float) Math.tan(Math.PI / 6));
        assertEquals(30, view.angle);
    }

    @Test
    public void cameraRulerTicksAndLabel() {
        RulerView.RulerScale scale = new RulerView.RulerScale(254f);
        // Inches: a tick every quarter, 63.5 px apart at 254 dpi.
        assertTicks(scale, 254, 0.25f, new float[]{1, .5f, .75f, .5f, 1});
        assertEquals("2.000 Inches", scale.formatLabel(2f));
        assertEquals("1.000 Inch", scale.formatLabel(1f));
        scale.setUnit(1);
        scale.setUnit(7);
        // Centimetres: a tick every millimetre, 100 px per cm at 254 dpi.
        assertTicks(scale, 100, 0.1f, new float[]{1, .5f, .5f, .5f, .5f, .75f, .5f, .5f, .5f, .5f, 1});
        assertEquals("2.500 CM", scale.formatLabel(2.5f));
    }

    private static void assertTicks(RulerView.RulerScale scale, float pxPerUnit, float step, float[] lengths) {
        Iterator<RulerView.RulerScale.Tick> it = scale.ticks((int) pxPerUnit);
        for (int i = 0; i < lengths.length; i++) {
            RulerView.RulerScale.Tick tick = it.next();
            assertEquals(i * step, tick.value, 1e-4);
            assertEquals(i * step * pxPerUnit, tick.position, 1);
            assertEquals("tick " + i, lengths[i], tick.length, 0);
        }
        assertFalse(it.hasNext());
    }

    @Test
    public void resourceBridgeReadsBoundedProperties() {
        String key = "parts.test.value";
        try {
            assertEquals(7, ResourceBridgeKt.clampInt(key, 7, 1, 10));
            assertEquals(8L, ResourceBridgeKt.clampLong(key, 8L, 1, 10));
            System.setProperty(key, "5");
            assertEquals(5, ResourceBridgeKt.clampInt(key, 7, 1, 10));
            assertEquals(5L, ResourceBridgeKt.clampLongDefault(key, 8L, 0, 0, 2 | 4, null));
            System.setProperty(key, "11");
            assertOutOfRange(() -> ResourceBridgeKt.clampInt(key, 7, 1, 10));
            System.setProperty(key, "0");
            // Mask bit 2: min defaults to 1.
            assertOutOfRange(() -> ResourceBridgeKt.clampIntDefault(key, 7, 0, 10, 2, null));
            assertEquals(0, ResourceBridgeKt.clampIntDefault(key, 7, 0, 10, 4, null));
        } finally {
            System.clearProperty(key);
        }
    }

    private static void assertOutOfRange(Runnable read) {
        try {
            read.run();
            fail("value outside its bounds was accepted");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("range"));
        }
    }

    @Test
    public void linkTouchMovementMethodRunsTappedLink() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        SpannableString content = new SpannableString("link\nplain text");
        int[] clicks = {0};
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clicks[0]++;
            }
        }, 0, 4, 0);
        text.setText(content);
        text.setMovementMethod(LinkTouchMovementMethod.getInstance());
        text.setLayoutParams(new ViewGroup.LayoutParams(2000, 200));
        text.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        text.layout(0, 0, 2000, 200);
        Layout layout = text.getLayout();
        // The link is the first line, plain text the second.
        float linkX = text.getTotalPaddingLeft() + layout.getLineRight(0) / 2;
        float linkY = text.getTotalPaddingTop() + (layout.getLineTop(0) + layout.getLineBottom(0)) / 2f;
        float plainX = text.getTotalPaddingLeft() + layout.getLineRight(1) / 2;
        float y = text.getTotalPaddingTop() + (layout.getLineTop(1) + layout.getLineBottom(1)) / 2f;
        touch(text, MotionEvent.ACTION_DOWN, plainX, y);
        touch(text, MotionEvent.ACTION_UP, plainX, y);
        assertEquals(0, clicks[0]);
        touch(text, MotionEvent.ACTION_DOWN, linkX, linkY);
        assertEquals(0, clicks[0]);
        touch(text, MotionEvent.ACTION_UP, linkX, linkY);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void swipeBackFindsPreviousActivity() {
        // Statics outlive each test's App: drop the manager an earlier App made, so that this
        // App's onCreate registers one for this test's activities.
        SwipeBackActivityManager.INSTANCE = null;
        RuntimeEnvironment.getApplication().onCreate();
        SwipeBackActivityManager manager = SwipeBackActivityManager.getInstance();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        Activity a = first.get(), b = second.get();
        // With two alive, the one other than the current (the stack may be out of order).
        assertSame(b, manager.getPreviousActivity(a));
        Activity c = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(b, manager.getPreviousActivity(c));
        assertSame(a, manager.getPreviousActivity(b));
        second.destroy();
        assertSame(a, manager.getPreviousActivity(c));
        first.destroy();
        assertNull(manager.getPreviousActivity(c));
        assertFalse(manager.hasMultipleActivities());
    }
}
