/*
 * Shows a spirit level by combining accelerometer and magnetic field readings into a rotation
 * matrix and then orientation angles, which are written as whole degrees into two text views and
 * passed to the custom level view. initView looks up both sensors and decides once whether
 * listening is possible. onResume registers for both sensors and onStop unregisters. Every sensor
 * event recomputes the angles from the latest copy of each reading.
 */
package tai.mengzhu.circle.activty

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.xianyiqi.wyd.R
import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.view.GradienterView

class GradienterActivity : AdActivity(), SensorEventListener {

    /**
     * Map from view id to its looked-up view, created on first use and shared by every
     * findCachedViewById call.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null
    /**
     * Set once in initView; when false, no listener is registered or unregistered, so the angle
     * views are never updated.
     */
    private var sensorsAvailable = true
    /**
     * Latest accelerometer and magnetic readings; each stays a zero vector until the first event
     * of its type arrives.
     */
    private var gravity = FloatArray(3)
    private var geomagnetic = FloatArray(3)
    /**
     * Rotation matrix and azimuth/pitch/roll output in radians, both reused and overwritten on
     * every event.
     */
    private var rotationMatrix = FloatArray(9)
    private var orientation = FloatArray(3)

    override fun initView() {
        findCachedViewById<QMUITopBarLayout>(R.id.topBar).setTitle("水平仪")
        findCachedViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnClickListener { finish() }
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        sensorsAvailable = hasRequiredSensors()
    }

    @SuppressLint("SetTextI18n")
    private fun updateAngles() {
        // getOrientation puts pitch at index 1 and roll at index 2. Roll is sign-flipped before
        // use, while pitch is flipped only for its label. Example: orientation[1] = 0.5236 rad
        // gives 30 degrees, shown as "-30°"; toInt truncates, so 29.9 shows as "-29°".
        val roll = -orientation[2].toDouble()
        val pitch = orientation[1].toDouble()
        findCachedViewById<TextView>(R.id.tv_gradienter1).text = "${-Math.toDegrees(pitch).toInt()}°"
        findCachedViewById<TextView>(R.id.tv_gradienter2).text = "${Math.toDegrees(roll).toInt()}°"

        // 更新自定义水平仪View
        findCachedViewById<GradienterView>(R.id.gradienterView).setAngles(roll, pitch)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gradienter
    }

    override fun onResume() {
        super.onResume()
        if (sensorsAvailable) {
            sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            sensorManager?.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        when (event?.sensor?.type) {
            // Each event replaces only the vector of its own sensor type, while the other keeps
            // its last value.
            Sensor.TYPE_ACCELEROMETER -> gravity = event!!.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event!!.values.clone()
        }

        // Both vectors are combined on every event, whichever sensor fired; the null argument
        // skips the inclination matrix.
        SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
        SensorManager.getOrientation(rotationMatrix, orientation)

        updateAngles()
    }

    override fun onStop() {
        super.onStop()
        if (sensorsAvailable) {
            sensorManager?.unregisterListener(this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Returns true only when both sensors exist. Otherwise it shows a non-cancelable notice whose
     * button just dismisses it, and the screen stays open.
     */
    private fun hasRequiredSensors(): Boolean {
        if (accelerometer != null && magnetometer != null) {
            return true
        }

        QMUIDialog.MessageDialogBuilder(this)
            .setCancelable(false)
            .setMessage("您的手机未带有传感器功能，水平仪无法运作！")
            .addAction("确认", object : QMUIDialogAction.ActionListener {
                override fun onClick(dialog: QMUIDialog, which: Int) {
                    dialog.dismiss()
                }
            })
            .show()

        return false
    }

    // 按 id 查找视图并缓存
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null lookup is stored but still counts as a miss, so it is retried on each call. The
        // cast is unchecked, so a mismatched T fails where the result is used.
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view as T
    }
}
