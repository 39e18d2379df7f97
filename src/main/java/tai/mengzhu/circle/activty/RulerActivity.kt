/*
 * Runs a ruler screen where a radio group switches the ruler view between two unit types, and a
 * switch requests camera permission and, once it is granted, shows a front-camera preview. The
 * preview helper is created at most once and kept until onDestroy closes it. Turning the switch
 * off only hides the texture view. Views are fetched through an id-keyed cache.
 */
package tai.mengzhu.circle.activty

import android.view.TextureView
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.SwitchCompat
import app.camera.front.preview.FrontCameraPreview
import app.common.util.permission.text.PermissionHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.xianyiqi.wyd.R
import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.view.ruler.RulerView

class RulerActivity : AdActivity() {

    /**
     * Created on the first granted preview and reused afterwards; it is null again only after
     * onDestroy.
     */
    private var cameraHelper: FrontCameraPreview? = null
    private var viewCache: HashMap<Int, View?>? = null

    /* 请求摄像头权限并启动预览 */
    private fun requestCameraPermission() {
        // The preview is started only from onGranted, with the feature name passed as the label
        // for the request.
        PermissionHelper.requestPermission(
            activity,
            "长度测量功能",
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    showPreview()
                }
            },
            android.Manifest.permission.CAMERA
        )
    }

    override fun initView() {
        findCachedViewById<QMUITopBarLayout>(R.id.topBar).setTitle("长度测量")
        findCachedViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnClickListener { finish() }

        // 设置单位切换监听
        findCachedViewById<RadioGroup>(R.id.unitGroup).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // rb_ruler1 selects unit type 0. Any other checked id, including -1 when the
                // selection is cleared, selects 1.
                R.id.rb_ruler1 -> findCachedViewById<RulerView>(R.id.rulerView).setUnitType(0)
                else -> findCachedViewById<RulerView>(R.id.rulerView).setUnitType(1)
            }
        }

        // 摄像头开关监听
        findCachedViewById<SwitchCompat>(R.id.cameraSwitch).setOnCheckedChangeListener {
                _, isChecked ->
            if (isChecked) {
                requestCameraPermission()
            } else {
                // The camera stays open here and is reused when the switch is turned on again.
                findCachedViewById<TextureView>(R.id.textureView).visibility = View.INVISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ruler
    }

    /* 启动摄像头预览 */
    private fun showPreview() {
        findCachedViewById<TextureView>(R.id.textureView).visibility = View.VISIBLE

        // Because of this guard, initCamera runs once; later grants only make the texture view
        // visible again.
        if (cameraHelper == null) {
            cameraHelper = FrontCameraPreview(this, findCachedViewById(R.id.textureView))
            cameraHelper?.initCamera()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the camera and clearing the field ties the camera's lifetime to the activity.
        cameraHelper?.closeCamera()
        cameraHelper = null
    }

    // 按 id 查找视图并缓存
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null lookup is cached but still treated as a miss, so it is retried on the next call.
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view as T
    }
}
