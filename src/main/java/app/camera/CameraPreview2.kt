/*
 * A SurfaceView that shows the live image of a Camera passed in by the caller. It starts the
 * preview when the surface is created and restarts it with preview parameters applied when the
 * surface changes. A finger press is turned into an autofocus request on a square around the touch
 * point. The view never releases the camera; surfaceDestroyed leaves that to whoever owns it.
 */
package app.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.hardware.Camera
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import app.common.DisplayUtils
import app.common.Logger
import java.io.IOException

/** A basic Camera preview class */

@SuppressLint("ViewConstructor")
class CameraPreview2(context: Context, private val camera: Camera) :
    SurfaceView(context), SurfaceHolder.Callback {
    private val TAG = "CameraPreview"

    private val surfaceHolder: SurfaceHolder = holder
    var isPreviewing = true
    companion object {
        /**
         * Logs the focus result of the first autofocus run from surfaceCreated. The camera
         * argument is not used.
         */
        private fun logFocusResult(success: Boolean, camera: Camera) {
            if (success) {
                Logger.error("对焦成功")
            } else {
                Logger.error("对焦失败")
            }
        }
        private fun logFocusResultOnChange(success: Boolean, camera: Camera) {
            if (success) {
                Logger.error("对焦成功")
            } else {
                Logger.error("对焦失败")
            }
        }

        /**
         * Autofocus callback for tap-to-focus, whose result is deliberately dropped.
         */
        private fun ignoreFocusResult(success: Boolean, camera: Camera) {
        }}

    init {
        // Registering this view as the callback is what makes surfaceCreated and surfaceChanged
        // run.
        holder.addCallback(this)
// deprecated setting
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        keepScreenOn = true
    }

    /**
     * Logs the supported video sizes and then sets only the preview size on parameters. The caller
     * must write parameters back to the camera.
     */
    private fun setPicSize(parameters: Camera.Parameters) {
        val supportedVideoSizes = camera.parameters.supportedVideoSizes
        for (size in supportedVideoSizes.orEmpty()) {
            Logger.error("videoSize==" + size.width + "---" + size.height)
        }
        val supportedPictureSizes =
            parameters.supportedPictureSizes;// 获取相机支持的PictureSize列表
        val supportedPreviewSizes = parameters.supportedPreviewSizes;

        val screenWidthPixels: Int = DisplayUtils.getScreenWidth(context)
        // A target height of 16:9 from the screen width. For example, 1080 * 16 / 9 = 1920,
        // because the multiply happens before the integer divide.
        val height = DisplayUtils.getScreenWidth(context) * 16 / 9

        CameraUtil.getInstance().pickSizeByWidth(supportedPictureSizes, screenWidthPixels)
        CameraUtil.getInstance().pickSizeByWidthAlt(supportedPreviewSizes, screenWidthPixels)

        val idealSize = CameraUtil.getInstance().findOptimalPreviewSizeAlt(screenWidthPixels, height, supportedPreviewSizes)
        CameraUtil.getInstance().findOptimalPreviewSizeAlt(idealSize.height, idealSize.width, supportedPictureSizes)
        // The chosen size's width and height become the preview size in the parameters object
        // passed in.
        parameters.setPreviewSize(idealSize.width, idealSize.height);
    }

    /**
     * 对焦到指定点
     */
    fun focusAt(x: Float, y: Float) {
        // A 200-pixel square centered on the touch point, in view pixels.
        val rect = Rect(
            (x - 100).toInt(), (y - 100).toInt(), (x + 100).toInt(),
            (y + 100).toInt()
        )
        // focus areas use coordinates from -1000 to 1000
        val left = 2000 * rect.left / DisplayUtils.getScreenWidth(context) - 1000
        val top = 2000 * rect.top / DisplayUtils.getScreenHeight(context) - 1000
        val right = 2000 * rect.right / DisplayUtils.getScreenWidth(context) - 1000
        val bottom = 2000 * rect.bottom / DisplayUtils.getScreenHeight(context) - 1000
        // Only the outer edges are clamped to the -1000..1000 range, so a touch near a border
        // gives a smaller area.
        setFocusArea(
            Rect(
                if (left < -1000) -1000 else left,
                if (top < -1000) -1000 else top,
                if (right > 1000) 1000 else right,
                if (bottom > 1000) 1000 else bottom
            )
        )
    }

    /**
     * 设置焦点区域
     */
    fun setFocusArea(rect: Rect) {
        val parameters = camera.parameters
        parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        if (parameters.maxNumFocusAreas > 0) {
            val focusAreas: MutableList<Camera.Area> = ArrayList<Camera.Area>()
            // One area with weight 100, used only when the camera supports at least one focus
            // area.
            focusAreas.add(Camera.Area(rect, 100))
            parameters.focusAreas = focusAreas
        }
        camera.parameters = parameters

        // Any focus run still in progress is cancelled before a new one starts.
        camera.cancelAutoFocus()
        camera.autoFocus { success, camera -> ignoreFocusResult(success, camera) }
    }


    fun applyCameraParameters() {
        // camera.parameters hands back a parameters object. Changes only reach the camera when it
        // is assigned back, as on the line after setPicSize.
        val parameters = camera.parameters
        setPicSize(parameters)

        camera.parameters = parameters

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only the first touch of a press starts focusing. The event is still passed to
        // SurfaceView, so the return value stays the default.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            focusAt(x, y)
        }
        return super.onTouchEvent(event)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        // If your preview can change or rotate, take care of those events here.
// Make sure to stop the preview before resizing or reformatting it.
        if (surfaceHolder.surface == null) {
// preview surface does not exist
            return
        }
// stop preview before making changes
        try {
            // stopPreview can throw if no preview is running. That case is ignored so the restart
            // below still happens.
            camera.stopPreview()
        } catch (e: Exception) {
// ignore: tried to stop a non-existent preview
        }
// make any resize, rotate or reformatting changes here
// start preview with new settings
        val mCamera = this.camera
        try {
            mCamera?.cancelAutoFocus()
            applyCameraParameters()
            // The display must be attached before startPreview. Any failure here is logged, not
            // thrown.
            mCamera.setPreviewDisplay(surfaceHolder)
            mCamera.startPreview()
            mCamera.autoFocus { success, camera -> logFocusResultOnChange(success, camera) }
        } catch (e: Exception) {
            Log.d(TAG, "Error starting camera preview: ${e.message}")
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
// empty. Take care of releasing the Camera preview in your activity.
    }


    override fun surfaceCreated(holder: SurfaceHolder) {
// The Surface has been created, now tell the camera where to draw the preview.
        val mCamera = this.camera
        try {
            mCamera.setPreviewDisplay(holder)
            mCamera.cancelAutoFocus()
            // In this method, parameters are applied before the preview starts.
            applyCameraParameters()
            mCamera.startPreview()

            // Rotates the preview by 90 degrees for the display.
            mCamera.setDisplayOrientation(90)
            mCamera.autoFocus { success, camera -> logFocusResult(success, camera) }
        } catch (e: IOException) {
            Log.d(TAG, "Error setting camera preview: ${e.message}---$holder")
        }
    }
}
