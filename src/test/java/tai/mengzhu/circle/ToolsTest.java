/*
 * Tests the tool screens as a user reaches them: launch() starts MainActivity, clicks the screen's
 * entry and builds the screen from the intent the launcher started. Hardware and system replies
 * come from Robolectric shadows: sensors() and cameras() add devices, send() fires sensor events
 * and answer() replies to the permission request. Results are read back through text(), reading(),
 * the latest toast and the latest dialog. Sensors added in a test stay registered, so a test can
 * launch a screen with hardware missing, add more and launch again.
 */
package tai.mengzhu.circle;

import static android.Manifest.permission.CAMERA;
import static app.common.util.permission.text.PermissionText.toPermissionText;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ListView;
import android.widget.TextView;

import com.xianyiqi.wyd.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import tai.mengzhu.circle.activty.CalcActivity;
import tai.mengzhu.circle.activty.CompassActivity;
import tai.mengzhu.circle.activty.GradienterActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.RulerActivity;
import tai.mengzhu.circle.activty.ShouDianTongActivity;
import tai.mengzhu.circle.view.GradienterView;
import tai.mengzhu.circle.view.ruler.RulerView;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private static <T extends Activity> T launch(Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.list);
        // The list position is the class's index in SCREENS and is also passed as the item id, so
        // the launcher list must follow that array's order.
        int i = asList(MainActivity.SCREENS).indexOf(screen);
        list.performItemClick(null, i, i);
        // getNextStartedActivity takes the intent that the click's listener started, so the screen
        // is built with exactly what the launcher sends.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Robolectric keeps sensors and listeners in one registry for all managers. */
    private static SensorManager sensors(int... types) {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Each call adds to what earlier calls added; compassFromLauncher relies on this when its
        // second call completes a set that already holds the orientation sensor.
        for (int type : types) shadowOf(manager).addSensor(ShadowSensor.newInstance(type));
        return manager;
    }

    private static void send(SensorManager manager, int type, float... values) {
        // The event is built for the default sensor of that type, with the values in the order
        // given; for the orientation sensor the first value is the heading in degrees.
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(type)).setValues(values).build());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void press(Activity activity, int... ids) {
        for (int id : ids) activity.findViewById(id).performClick();
    }

    private static void assertDialog(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the message, ignoring case; the
        // assertion demands exactly one such view in a showing dialog.
        dialog.getWindow().getDecorView().findViewsWithText(found, message, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(dialog.isShowing() && found.size() == 1);
    }

    @Test
    public void calculatorFromLauncher() {
        CalcActivity calc = launch(CalcActivity.class);
        // Pressing ÷ after 3+4 evaluates the pending sum first, so the display shows the result
        // with the new operator appended.
        press(calc, R.id.btnDigit3, R.id.btnPlus, R.id.btnDigit4, R.id.btnDivide);
        assertEquals("7.0÷", text(calc, R.id.tv_calc));
        // Percent applies to the whole expression: 200×3 is 600, and 600 divided by 100 gives 6.0.
        press(calc, R.id.btnClear, R.id.btnDigit2, R.id.btnDigit0, R.id.btnDigit0, R.id.btnMultiply, R.id.btnDigit3, R.id.btnPercent);
        assertEquals("6.0", text(calc, R.id.tv_calc));
        // A second dot in an operand is refused.
        press(calc, R.id.btnClear, R.id.btnDigit1, R.id.btnDot, R.id.btnDigit5, R.id.btnDot, R.id.btnMinus,
                R.id.btnDigit2, R.id.btnDot, R.id.btnDot);
        assertEquals("1.5-2.", text(calc, R.id.tv_calc));
        // Delete drops the trailing dot, leaving 1.5-2, which equals -0.5.
        press(calc, R.id.btnDelete, R.id.btnEqual);
        assertEquals("-0.5", text(calc, R.id.tv_calc));
        // A negative result's sign is no operator: it keeps its sign, takes a dot, and goes on.
        press(calc, R.id.btnMinus, R.id.btnEqual);
        assertEquals("-0.5", text(calc, R.id.tv_calc));
        press(calc, R.id.btnPlus, R.id.btnDigit1, R.id.btnDot, R.id.btnDigit5);
        assertEquals("-0.5+1.5", text(calc, R.id.tv_calc));
        press(calc, R.id.btnMinus, R.id.btnDigit3, R.id.btnEqual);
        assertEquals("-2.0", text(calc, R.id.tv_calc));
        // Percent again takes the whole sum: -2.0+4 is 2, and 2 over 100 is 0.02.
        press(calc, R.id.btnPlus, R.id.btnDigit4, R.id.btnPercent);
        assertEquals("0.02", text(calc, R.id.tv_calc));
    }

    @Test
    public void compassFromLauncher() {
        SensorManager manager = sensors(Sensor.TYPE_ORIENTATION);
        launch(CompassActivity.class);
        // With only the orientation sensor present, the screen shows its no-sensor dialog and
        // registers no listener; it also requires the magnetic and acceleration sensors.
        assertDialog("未检测到相关的传感器，指南针无法运作！");
        assertTrue(shadowOf(manager).getListeners().isEmpty());

        sensors(Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ACCELEROMETER);
        CompassActivity compass = launch(CompassActivity.class);
        assertTrue(shadowOf(manager).hasListener(compass, manager.getDefaultSensor(Sensor.TYPE_ORIENTATION)));
        send(manager, Sensor.TYPE_ORIENTATION, 95, 0, 0);
        assertEquals("95°东", text(compass, R.id.tv_compass));
        // The needle ends turned by -95°: (50, 0) about (50, 50) goes to (0.19, 54.36).
        Animation turn = compass.findViewById(R.id.iv_compass).getAnimation();
        Transformation end = new Transformation();
        // Sizes of 100 put the pivot at (50, 50). The call at time 0 fixes the start, and the call
        // at 1000 ms, past the 200 ms duration, yields the end state.
        turn.initialize(100, 100, 100, 100);
        turn.getTransformation(0, end);
        turn.getTransformation(1000, end);
        float[] tip = {50, 0};
        // Rotating the offset (0, -50) by -95° gives (50·sin(-95°), -50·cos(-95°)) = (-49.81,
        // 4.36), which added to the pivot gives the asserted point.
        end.getMatrix().mapPoints(tip);
        assertEquals(0.19, tip[0], 0.01);
        assertEquals(54.36, tip[1], 0.01);
        // Once its 200 ms are over, the needle stays on the heading instead of snapping back.
        assertTrue(turn.getFillAfter());
    }

    @Test
    public void compassDirectionBands() {
        SensorManager manager = sensors(Sensor.TYPE_ORIENTATION, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ACCELEROMETER);
        CompassActivity compass = launch(CompassActivity.class);
        List<String> shown = new ArrayList<>();
        // The bands: north, east, south and west are 60° wide and include both ends (60 and 120
        // are east, 330 is north). The diagonal bands lie strictly between them (30.5 is
        // north-east, 329.9 north-west). Fractions are cut off, not rounded, so 359.7 shows as
        // 359.
        for (float heading : new float[]{0, 30, 30.5f, 60, 120, 120.5f, 150, 210, 210.5f, 240, 300, 300.5f, 329.9f, 330, 359.7f}) {
            send(manager, Sensor.TYPE_ORIENTATION, heading, 0, 0);
            shown.add(text(compass, R.id.tv_compass));
        }
        assertEquals(asList("0°北", "30°北", "30°东北", "60°东", "120°东", "120°东南", "150°南", "210°南",
                "210°西南", "240°西", "300°西", "300°西北", "329°西北", "330°北", "359°北"), shown);
    }

    @Test
    public void levelFromLauncher() {
        launch(GradienterActivity.class);
        assertDialog("您的手机未带有传感器功能，水平仪无法运作！");

        SensorManager manager = sensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        GradienterActivity level = launch(GradienterActivity.class);
        send(manager, Sensor.TYPE_MAGNETIC_FIELD, 0, 20, -40);
        send(manager, Sensor.TYPE_ACCELEROMETER, 1, 2, 9.5f);
        assertEquals("11°", text(level, R.id.tv_gradienter1));
        assertEquals("6°", text(level, R.id.tv_gradienter2));
        GradienterView view = level.findViewById(R.id.gradienterView);
        // At 400 px per π/2, about 254.6 px per radian, these offsets stand for 0.105 rad (6°)
        // across and 0.207 rad (11.8°) upward, which the labels show as 6° and 11°.
        assertEquals(26.7, view.bubblePoint.x - view.centerPoint.x, 0.1);
        assertEquals(-52.6, view.bubblePoint.y - view.centerPoint.y, 0.1);
    }

    @Test
    public void levelBubbleStaysInsideRing() {
        GradienterView view = new GradienterView(RuntimeEnvironment.getApplication());
        int size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        // 400 px stand for π/2, but the bubble's centre stays within 400 - 50 px of (500, 500).
        for (double[] c : new double[][]{{Math.PI / 2, 0, 850, 500}, {-3, -4, 290, 220}, {-0.2, 0.4, 449.07, 601.86}}) {
            view.setAngles(c[0], c[1]);
            assertEquals(c[2], view.bubblePoint.x, 0.01);
            assertEquals(c[3], view.bubblePoint.y, 0.01);
        }
    }

    /** Cameras "0", "1", … facing the given ways. */
    private static ShadowCameraManager cameras(int... facings) {
        ShadowCameraManager cameras = shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE));
        for (int i = 0; i < facings.length; i++) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facings[i]);
            cameras.addCamera(String.valueOf(i), characteristics);
        }
        return cameras;
    }

    @Test
    public void torchFromLauncher() {
        ShadowCameraManager cameras = cameras(CameraCharacteristics.LENS_FACING_BACK);
        ShouDianTongActivity torch = launch(ShouDianTongActivity.class);
        // The main button toggles the torch of camera "0", the single back-facing camera here.
        press(torch, R.id.common);
        assertTrue(cameras.getTorchMode("0"));
        press(torch, R.id.common);
        assertFalse(cameras.getTorchMode("0"));
        press(torch, R.id.topbar_right_btn);
        assertTrue(torch.isFinishing());
    }

    /** Fingers 0 and 1 at the given heights. */
    private static void touch(View view, int action, float... ys) {
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[ys.length];
        for (int i = 0; i < ys.length; i++) {
            at[i] = new MotionEvent.PointerCoords();
            at[i].y = ys[i];
        }
        // Every x is 0, so only the vertical distance between fingers counts; the pointer count
        // equals the number of heights, so only that many ids are used.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, ys.length, new int[]{0, 1}, at, 0, 1, 1, 0, 0, 0, 0));
    }

    /** The last text the ruler draws is its reading. */
    private static String reading(View view) {
        List<String> texts = new ArrayList<>();
        // Only the drawText(String, float, float, Paint) overload is captured, and all other
        // drawing goes to a canvas with no bitmap. If the view draws no such text, get(-1) throws.
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts.get(texts.size() - 1);
    }

    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** Answers the ruler's CAMERA request as the system's permission screen does. */
    private static void answer(Activity ruler, int result) {
        // A runtime-permission request reaches the shadow as an activity started for result, with
        // the requested names in the NAMES extra.
        Intent request = shadowOf(ruler).getNextStartedActivityForResult().intent;
        assertEquals(asList(CAMERA), asList(request.getStringArrayExtra(NAMES)));
        // Granting before the reply makes the permission check agree with the result passed back.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(ruler).grantPermissions(CAMERA);
        shadowOf(ruler).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(NAMES, new String[]{CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void rulerFromLauncher() {
        cameras(CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_BACK);
        RulerActivity ruler = launch(RulerActivity.class);
        RulerView rulerView = ruler.findViewById(R.id.rulerView);
        assertEquals("请用两手指测量 O(∩_∩)O", reading(rulerView));
        touch(rulerView, MotionEvent.ACTION_DOWN, 100);
        // The second finger goes down 2·dpi px below the first, so the span is exactly two inches.
        // The pointer index in the action marks finger 1 as the one going down.
        touch(rulerView, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100 + 2 * rulerView.scale.dpi);
        assertEquals("2.000 Inches", reading(rulerView));
        press(ruler, R.id.rb_ruler2);
        assertEquals("5.080 CM", reading(rulerView));
        press(ruler, R.id.rb_ruler1);
        assertEquals("2.000 Inches", reading(rulerView));

        TextureView preview = ruler.findViewById(R.id.textureView);
        press(ruler, R.id.cameraSwitch);
        // A denied answer keeps the preview hidden and shows the camera-permission toast.
        answer(ruler, PackageManager.PERMISSION_DENIED);
        assertEquals(View.INVISIBLE, preview.getVisibility());
        assertEquals("长度测量功能需要相机权限", ShadowToast.getTextOfLatestToast());
        press(ruler, R.id.cameraSwitch, R.id.cameraSwitch);
        answer(ruler, PackageManager.PERMISSION_GRANTED);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // Robolectric makes no texture layer: the test hands over the surface as Android would.
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 100, 100);
        // Idling every looper lets the camera open and its callbacks run, wherever they were
        // posted.
        for (Looper looper : ShadowLooper.getAllLoopers()) shadowOf(looper).idle();
        // lastDevice is Robolectric's private record of the most recently opened camera device.
        CameraDevice opened = ReflectionHelpers.getStaticField(ShadowCameraManager.class, "lastDevice");
        // Camera "1" is the back-facing one, since cameras() got FRONT then BACK.
        assertEquals("1", opened.getId());
        press(ruler, R.id.cameraSwitch);
        assertEquals(View.INVISIBLE, preview.getVisibility());
    }

    @Test
    public void rulerWithoutBackCamera() {
        cameras(CameraCharacteristics.LENS_FACING_FRONT);
        RulerActivity ruler = launch(RulerActivity.class);
        press(ruler, R.id.cameraSwitch);
        answer(ruler, PackageManager.PERMISSION_GRANTED);
        assertEquals("此设备不支持前摄像头！", ShadowToast.getTextOfLatestToast());
        // Without a back camera the screen shows the front-camera toast and sets no texture
        // listener, so no preview is opened.
        assertNull(((TextureView) ruler.findViewById(R.id.textureView)).getSurfaceTextureListener());
    }

    /** "position:length" of each tick up to length. */
    private static List<String> ticks(RulerView.Scale scale, int length) {
        List<String> seen = new ArrayList<>();
        for (Iterator<RulerView.Scale.Tick> i = scale.getTicks(length); i.hasNext(); ) {
            RulerView.Scale.Tick tick = i.next();
            seen.add(tick.position + ":" + tick.length);
        }
        return seen;
    }

    @Test
    public void rulerScales() {
        RulerView.Scale scale = new RulerView.Scale(254);
        // Inch (unit 0): 254 px, ticks each quarter, the inch longest, the half 0.75.
        assertEquals(asList("0:1.0", "63:0.5", "127:0.75", "190:0.5", "254:1.0"), ticks(scale, 254));
        assertEquals("1.000 Inch", scale.formatValue(1));
        // Cm (unit 1, other units refused): 100 px, ticks each mm, the cm longest, 5 mm 0.75.
        scale.setUnit(1);
        // Unit 7 is ignored, so the scale stays in centimetres.
        scale.setUnit(7);
        // 254 px per inch divided by 2.54 cm per inch is 100 px per cm, a tick every 10 px, so 0
        // to 100 gives 11 ticks.
        List<String> cm = ticks(scale, 100);
        assertEquals(11, cm.size());
        assertEquals(asList("0:1.0", "30:0.5", "50:0.75", "100:1.0"), asList(cm.get(0), cm.get(3), cm.get(5), cm.get(10)));
        assertEquals("0.500 CM", scale.formatValue(0.5f));
    }

    @Test
    public void permissionTextLabelsAndFallback() {
        assertEquals("相机权限", toPermissionText(asList(CAMERA)));
        // Permissions sharing a label name it once; unknown ones add nothing.
        assertEquals("通讯录权限", toPermissionText(asList("android.permission.READ_CONTACTS",
                "android.permission.WRITE_CONTACTS", "x.UNKNOWN")));
        String two = toPermissionText(asList(CAMERA, "android.permission.RECORD_AUDIO"));
        // Either order of the two labels is accepted, so the test does not depend on the order in
        // which labels are joined.
        assertTrue(two, two.equals("相机、麦克风权限") || two.equals("麦克风、相机权限"));
        for (List<String> none : asList(null, new ArrayList<String>(), asList("x.UNKNOWN"))) {
            assertEquals("相关权限说明", toPermissionText(none));
        }
    }
}
