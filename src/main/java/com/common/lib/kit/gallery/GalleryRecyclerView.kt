/*
 * Fades the left and right edges of a RecyclerView. It draws the view into an offscreen layer,
 * then masks that layer with a gradient paint in DST_IN mode, which keeps the content only as
 * opaque as the gradient at each point.
 */
package com.common.lib.kit.gallery

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class GalleryRecyclerView : RecyclerView {
    private lateinit var mPaint: Paint

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaint()
    }

    private fun initPaint() {
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    private var viewWidth = 0f
    private var viewHeight = 0f
    override fun draw(c: Canvas) {
        c.saveLayer(0f, 0f, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG)
        // The mask rectangle has to be drawn after super.draw so that it scales the alpha of the
        // pixels the children just drew.
        super.draw(c)
        c.drawRect(0f, 0f, viewWidth, viewHeight, mPaint)
        c.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        // 设置渐变
        val percent = 100 / (viewWidth / 2)
        val bgColors = intArrayOf(Color.TRANSPARENT, Color.BLACK, Color.BLACK)
        val locations = floatArrayOf(0f, percent, 1f)
        val mLinearGradient = LinearGradient(0f, 0f, viewWidth / 2, 0f, bgColors, locations, Shader.TileMode.MIRROR)
        mPaint.setShader(mLinearGradient)
    }
}
