/*
 * Drives a compass screen that turns a compass image and shows the heading as whole degrees plus a
 * Chinese direction word, taken from orientation sensor readings. initView gets the SensorManager
 * and orientation sensor, then runs checkSensors once. That result decides whether onResume
 * registers this activity as listener and onStop unregisters it. Each sensor event animates from
 * the stored currentDegree to the new negated azimuth, so this field carries state between events.
 */
package tai.mengzhu.circle.activty

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import com.xianyiqi.wyd.R

import tai.mengzhu.circle.ad.AdActivity

class CompassActivity : AdActivity(), SensorEventListener {
    //记录上一次指南针旋转的角度
    var currentDegree: Float = 0f
    var sensorManager: SensorManager? = null
    var orientationSensor: Sensor?= null
    /**
     * Replaced by the checkSensors result in initView; while false, the listener is neither
     * registered nor unregistered.
     */
    var sensorAvailable = true
    override fun getLayoutId(): Int {
        return  R.layout.activity_compass
    }

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("指南针")
        findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton().setOnClickListener {
            finish()
        }
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // 获取方向传感器
        orientationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)

        sensorAvailable = checkSensors()
    }

    override fun onResume() {
        super.onResume()
        if(sensorAvailable)
            sensorManager?.registerListener(this,orientationSensor,SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor != null && event.sensor.type == Sensor.TYPE_ORIENTATION) {
            // The azimuth is negated so the image turns against the device's heading; a reading of
            // 90 rotates the image to -90.
            val degree = -event.values[0]
            val ra = RotateAnimation(
                currentDegree, degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )

            //设置动画时间
            ra.duration = 200
            // Keeps the image on the heading after the animation ends.
            ra.fillAfter = true
            findViewById<ImageView>(R.id.iv_compass).startAnimation(ra)
            // Stored as the start angle of the next animation, so each rotation begins where the
            // previous one ended.
            currentDegree = degree
            val sb = StringBuilder()
            // toInt truncates, so a reading of 359.7 shows as 359°.
            sb.append("${event.values[0].toInt()}°")

            // Cardinal ranges include their bounds, so 30 gives 北 and 60 gives 东, while 45 gives
            // 东北; readings strictly between 300 and 330 fall to the final 西北 branch.
            if(event.values[0] >= 330 || event.values[0] <= 30)
                sb.append("北")
            else if(event.values[0] > 30 && event.values[0] < 60)
                sb.append("东北")
            else if(event.values[0] >= 60 && event.values[0] <= 120)
                sb.append("东")
            else if(event.values[0] > 120 && event.values[0] < 150)
                sb.append("东南")
            else if(event.values[0] >= 150 && event.values[0] <= 210)
                sb.append("南")
            else if(event.values[0] > 210 && event.values[0] < 240)
                sb.append("西南")
            else if(event.values[0] >= 240 && event.values[0] <= 300)
                sb.append("西")
            else
                sb.append("西北")
            findViewById<TextView>(R.id.tv_compass).text = sb.toString()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onStop() {
        super.onStop()
        // Uses the same flag as onResume, so unregistering happens only when registering was
        // attempted.
        if(sensorAvailable)
            sensorManager?.unregisterListener(this)
    }

    /**
     * Needs the orientation, magnetic field and accelerometer sensors; if any is absent, it shows
     * a notice dialog and returns false.
     */
    fun checkSensors(): Boolean {
        var isOk = false
        if( orientationSensor == null || sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null ||
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            QMUIDialog.MessageDialogBuilder(this).apply {
                setTitle("提示").setMessage("未检测到相关的传感器，指南针无法运作！").addAction("确认") { dialog, _ ->
                    dialog.dismiss()
                }
            }.create().show()

        }else{
            isOk = true
        }
        return isOk
    }

}
