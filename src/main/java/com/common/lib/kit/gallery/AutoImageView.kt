/*
 * Shows one bitmap at full screen width in an ImageView whose gesture handling belongs to an
 * ImageViewAttacher. Every constructor, and each attach to a window, creates the attacher only if
 * it is missing. setBitmap sizes the layout params from the bitmap's aspect ratio and the screen
 * pixels captured at construction, then sets the image. Each frame change calls the attacher's
 * update, and tap listeners are forwarded to it.
 */
package com.common.lib.kit.gallery

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView

import com.github.chrisbanes.photoview.PhotoViewAttacher as ImageViewAttacher
import com.github.chrisbanes.photoview.OnPhotoTapListener

class AutoImageView : AppCompatImageView {
    companion object {
        const val TAG = "AutoImageView"
    }

    var attacher: ImageViewAttacher? = null
    // 记忆原图的大小
    private var imageWidth = 0
    private var imageHeight = 0

    // 手机屏幕的大小
    private val screenWidth: Int = getScreenWidth(context)
    /**
     * Both screen sizes are read once during construction, so later rotation or display changes
     * are not reflected here.
     */
    private val screenHeight: Int = getScreenHeight(context)

    // 目标图片的大小
    private var targetWidth = 0
    private var targetHeight = 0

    /**
     * Keeps any existing attacher, so the later call from onAttachedToWindow reuses it rather than
     * replacing it.
     */
    private fun ensureAttacher() {
        if (this.attacher == null) {
            this.attacher = ImageViewAttacher(this)
        }
    }

    constructor(context: Context): super(context) {
        ensureAttacher()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        ensureAttacher()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        ensureAttacher()
    }

    fun getScreenHeight(context: Context): Int {
        val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        mWindowManager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    fun getScreenWidth(context: Context): Int {
        val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        mWindowManager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ensureAttacher()
    }

    /**
     * Needs layoutParams to be set already, and the width always becomes the screen width. On a
     * 1080x1920 screen, a 2000x1000 bitmap gives 1080*1000/2000 = 540, which is raised to 1920. A
     * 1000x3000 bitmap gives 1080x3240.
     */
    fun setBitmap(resource: Bitmap) {
        //按比例缩放图片大小
        minimumHeight = screenHeight
        imageWidth = resource.width
        imageHeight = resource.height
        targetWidth = screenWidth
        targetHeight = screenWidth * imageHeight / imageWidth
        val displayParams = layoutParams
        displayParams.width = targetWidth
        // 高度不小于屏幕高度
        if (targetHeight < screenHeight) targetHeight = screenHeight
        displayParams.height = targetHeight
        layoutParams = displayParams
        //加载图片
        setImageBitmap(resource)
    }

    /**
     * Calls the attacher's update only after the superclass has applied the new bounds, and
     * returns the superclass result unchanged.
     */
    override fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        val frame = super.setFrame(left, top, right, bottom)
        attacher?.update()
        return frame
    }

    fun setOnPhotoTapListener(mOnPhotoTapListener: OnPhotoTapListener) {
        attacher?.setOnPhotoTapListener(mOnPhotoTapListener)
    }
}
