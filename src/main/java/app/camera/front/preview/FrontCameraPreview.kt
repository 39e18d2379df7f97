/*
 * Shows a camera2 preview inside a TextureView. initCamera finds the first camera whose lens faces
 * back, starts a handler thread and calls chooseCameraSize, which picks the buffer size and then
 * calls setupListeners. From there everything is driven by events: the surface becoming available
 * opens the camera, the opened device builds a preview request and a session, and the configured
 * session starts a repeating request. Camera callbacks run on mHandler's thread, and closeCamera
 * takes down the session, surface, callbacks, device and thread in that order.
 */
package app.camera.front.preview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import tai.mengzhu.circle.base.BaseActivity

class FrontCameraPreview(
    private val activity: BaseActivity,
    private val textureView: TextureView
) {
    /**
     * Preview buffer size; it starts as the TextureView's current pixel size and chooseCameraSize
     * replaces it only with a wider 16:9 output size.
     */
    private lateinit var mSize: Size
    private lateinit var mCameraManager: CameraManager
    /**
     * Stays null when no back-facing camera is listed, which makes initCamera stop before the
     * thread is created.
     */
    private var mCameraId: String? = null
    private var cameraDevice: CameraDevice? = null
    /**
     * Bound to the HandlerThread started in initCamera; device, session and capture callbacks are
     * delivered on it, and closeCamera quits its looper.
     */
    private lateinit var mHandler: Handler
    private var previewSurface: Surface? = null
    private var requestBuilder: CaptureRequest.Builder? = null

    private var sessionCallback: CameraCaptureSession.StateCallback? = null
    private var captureCallback: CameraCaptureSession.CaptureCallback? = null
    private var deviceCallback: CameraDevice.StateCallback? = null
    private var captureSession: CameraCaptureSession? = null

    /**
     * 初始化相机
     */
    fun initCamera() {
        // 获取摄像头管理类
        mCameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        mSize = Size(textureView.width, textureView.height)

        // 通过轮训的方式，找到后置摄像头的id
        try {
            // The first id whose LENS_FACING is LENS_FACING_BACK wins; the break ignores any later
            // match.
            for (id in mCameraManager.cameraIdList) {
                val characteristics = mCameraManager.getCameraCharacteristics(id)
                // 判断是否为后置摄像头
                val lensFacing = characteristics[CameraCharacteristics.LENS_FACING]
                if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    mCameraId = id
                    break
                }
            }
        } catch (e: Exception) {
            // The id is set and the loop breaks in the same step, so an exception here means no
            // match was stored and mCameraId is still null for the check below.
            e.printStackTrace()
        }
        // isNullOrEmpty also rejects an empty id; returning here skips the thread, size and
        // listener setup, so openCamera is never triggered.
        if (mCameraId.isNullOrEmpty()) {
            activity.showToast("\u6b64\u8bbe\u5907\u4e0d\u652f\u6301\u524d\u6444\u50cf\u5934\uff01")
            return
        }
        // 创建一个HandlerThread
        val thread = HandlerThread("Photograph")
        // 开启这个线程
        thread.start()
        // 获取一个Handler
        mHandler = Handler(thread.looper)
        chooseCameraSize()
    }

    /**
     * 选择摄像头的分辨率
     */
    fun chooseCameraSize() {
        try {
            // 通过摄像头ID获取配置信息
            val characteristics =
                mCameraManager.getCameraCharacteristics(mCameraId!!)
            val map =
                characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]!!
            // 由于预览是基于TextureView，因此我们可以找到指定类的SurfaceTexture
            for (size in map.getOutputSizes(SurfaceTexture::class.java)) {
                // 找到16:9宽高比中最宽的尺寸
                if (size.width.toFloat() / size.height.toFloat() == 1.7777778f) {
                    // Example with a view 1080 pixels wide and the sizes 1280x720 then 1920x1080:
                    // 1280 beats 1080, then 1920 beats 1280, ending at 1920x1080; if no 16:9 size
                    // is wider than the view, the view's own size stays.
                    if (mSize.width < size.width) {
                        mSize = size
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even when the size lookup throws, so the preview still starts with whatever mSize
        // holds.
        setupListeners()
    }

    /**
     * 打开相机，去监听相机是否实际开启
     */
    @SuppressLint("MissingPermission")
    fun openCamera() {
        try {
            // Needs initCamera and setupListeners to have run so the manager, callback and handler
            // exist; camera permission must already be granted, as the lint check is suppressed.
            mCameraManager.openCamera(mCameraId!!, deviceCallback!!, mHandler)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止重复请求
     */
    fun stopRepeating() {
        try {
            captureSession?.stopRepeating()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置监听
     */
    fun setupListeners() {
        // 监听SurfaceTexture生命的周期
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // openCamera is called only from here, so the camera opens only once the TextureView
            // has a surface.
            @SuppressLint("MissingPermission")
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // 表面可用啦 ，连接摄像头
                openCamera()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

            }

            // Returning true tells TextureView that the SurfaceTexture can be released after this
            // call.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }
        }
        // 监听摄像头连接的状态变化
        deviceCallback = object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                // 已经成功打开了摄像头
                cameraDevice = camera
                try {
                    val texture = textureView.surfaceTexture
                    // The buffer size comes from mSize chosen in chooseCameraSize, so the preview
                    // stream uses a size the camera lists for SurfaceTexture.
                    if (null != texture) {
                        // 设置SurfaceTexture的缓冲区大小以匹配相机预览.
                        texture.setDefaultBufferSize(mSize.width, mSize.height)
                    }
                    // 获得输出到Surface表面
                    previewSurface = Surface(texture)
                    requestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                    // 自动对焦
                    requestBuilder!!.set(
                        CaptureRequest.CONTROL_AF_MODE,
                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                    )
                    // 自动曝光并自动闪光
                    requestBuilder!!.set(
                        CaptureRequest.CONTROL_AE_MODE,
                        CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                    )
                    // This target is the same surface passed to createCaptureSession below; a
                    // repeating request aimed at a surface outside the session's outputs would be
                    // rejected.
                    requestBuilder!!.addTarget(previewSurface!!)
                    // 创建相机捕获会话以进行相机预览
                    cameraDevice!!.createCaptureSession(
                        listOf(
                            previewSurface
                        ), sessionCallback!!, mHandler
                    )
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }

            override fun onDisconnected(camera: CameraDevice) {

            }

            // Only a toast is shown here; the device is not closed in this callback.
            override fun onError(camera: CameraDevice, error: Int) {
                activity.showToast("\u6253\u5f00\u76f8\u673a\u5931\u8d25\uff01")
            }
        }
        // 监听捕获会话是否完成配置
        sessionCallback = object : CameraCaptureSession.StateCallback() {
            // 捕获会话配置失败回调
            override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                activity.showToast("\u6253\u5f00\u76f8\u673a\u5931\u8d25\uff01")
            }

            // 捕获会话配置成功回调
            override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                // 会话准备就绪,就可以显示预览
                captureSession = cameraCaptureSession
                // 开始显示相机预览
                setRepeatingPreviewRequest()
            }
        }

        // 创建监听相机请求回调
        captureCallback = object : CameraCaptureSession.CaptureCallback() {}
    }

    /**
     * 设置开始预览请求
     */
    fun setRepeatingPreviewRequest() {
        try {
            // Returns quietly until onConfigured has stored the session; requestBuilder is already
            // set by then, because onOpened builds it before the session is created.
            if (captureSession == null) {
                return
            }
            captureSession!!.setRepeatingRequest(
                requestBuilder!!.build(),
                captureCallback, mHandler
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun closeCamera() {
        // 关闭相机
        try {
            // Teardown runs opposite to setup: the repeating request stops and in-flight captures
            // are aborted before the session closes, then the surface is detached and released,
            // then the device is closed.
            if (captureSession != null) {
                stopRepeating()
                captureSession?.abortCaptures()
                captureSession?.close()
                captureSession = null
            }
            if (requestBuilder != null && previewSurface != null) {
                requestBuilder?.removeTarget(previewSurface!!)
                requestBuilder = null
                previewSurface?.release()
                previewSurface = null
            }
            // This only invokes the listener's own callback, which returns true here. It is skipped
            // when the surface texture is already gone.
            textureView.surfaceTexture?.let { textureView.surfaceTextureListener?.onSurfaceTextureDestroyed(it) }
            // With the callbacks cleared, openCamera cannot reopen the camera until setupListeners
            // runs again.
            deviceCallback = null
            sessionCallback = null
            captureCallback = null
            cameraDevice?.close()
            // Clearing pending messages and quitting the looper ends the HandlerThread; a later
            // initCamera creates a new thread and Handler.
            mHandler.removeCallbacksAndMessages(null)
            mHandler.looper.quitSafely()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
