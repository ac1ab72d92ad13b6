/*
 * Draws a horizontal progress bar: a pale rounded track inset 11 dp from each side, a darker
 * rounded fill whose length follows progress as a percentage, and a logo bitmap that rides at the
 * end of the fill. setPorgress stores the value and redraws. onDraw works out all the geometry
 * again from the current width on every pass.
 */
package com.torlaren.libs.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.obroria.likes.R
import app.common.DensityUtil

class DataProgress : View {

    private val barHeight = DensityUtil.dp2px(10f)


    private var progress: Int = 0
    private lateinit var mPaint: Paint
    private lateinit var mPaint2: Paint
    private lateinit var logo: Bitmap

    /**
     * Delegates to the two-argument constructor, which creates the paints and the logo that onDraw
     * relies on.
     */
    constructor(context: Context?) : this(context,null)

    constructor(context: Context?, set: AttributeSet?) : super(context,set){
        initPaints()
    }
    fun initPaints() {
        mPaint= Paint().apply {
            setColor(Color.parseColor("#F4C98A"))
            setAntiAlias(true)
            strokeCap=Paint.Cap.ROUND
        }
        mPaint2= Paint().apply {
            setColor(Color.parseColor("#F7EADC"))
            setAntiAlias(true)
            strokeCap=Paint.Cap.ROUND
        }
        logo=resources.getDrawable(R.drawable.img_data_progress).toBitmap()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mPaint.strokeWidth=barHeight.toFloat()
        mPaint2.strokeWidth=barHeight.toFloat()
        val startY=DensityUtil.dp2px(9f).toFloat()
        val startX=DensityUtil.dp2px(11f).toFloat()
        val endX=width.toFloat()- DensityUtil.dp2px(11f)
        // The fill ends at startX plus progress percent of the track. Example: startX 11, endX 211
        // and progress 50 give 111. progress is not clamped, so values outside 0 to 100 draw past
        // either end of the track.
        val drawdLenth= ((endX-startX)*progress/100 )+startX
        val trackRect=RectF(startX, startY , endX,startY+ DensityUtil.dp2px(10f))
        val progrsRect=RectF(startX, startY ,drawdLenth,startY+ DensityUtil.dp2px(10f) )


        canvas?.drawRoundRect(trackRect,30f,30f,mPaint2)
        canvas?.drawRoundRect(progrsRect,30f,30f,mPaint)
        // The logo's left edge is placed 11 dp before the end of the fill, with its top at 0, so
        // it moves with the progress.
        canvas.drawBitmap(logo,drawdLenth- DensityUtil.dp2px(11f),0f,null)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setPorgress(progress:Int){
        this.progress=progress
        invalidate()
    }
}
