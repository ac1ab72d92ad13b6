/*
 * Draws thirteen thin rounded bars across the width whose heights pulse, as a playback level
 * meter. createAnimators builds one endless one-second ValueAnimator per bar that sweeps a
 * rise-and-fall factor list and writes it into that bar's slot in heights, redrawing on each
 * frame. Start delays stepping from 100 to 400 ms and back offset the bars into a wave. Nothing
 * starts on construction: startAnimators must be called, pauseAnimators freezes the bars where
 * they are, and leaving the window cancels them.
 */
package com.torlaren.libs.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import java.util.ArrayList

/**
 * 音量播放进度
 */
class VoicePlayProgress : View {

    private lateinit var paint: Paint
    private var color = Color.parseColor("#ffffff")
    private var cornerRadius = 5f
    /**
     * Holds one vertical scale factor per bar; its size sets how many bars and animators exist, so
     * delays needs at least as many entries.
     */
    private var heights = arrayListOf(0.2f, 0.4f, 0.6f, 0.8f, 0.6f, 0.4f, 0.2f, 0.4f, 0.6f, 0.8f, 0.6f, 0.4f, 0.2f) //高度因子
    var animators: MutableList<Animator> = ArrayList()

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    fun initAttributes(context: Context?, attrs: AttributeSet?) {
        paint = Paint().apply {
            color = this@VoicePlayProgress.color
        }

        // 创建动画
        createAnimators()
    }

    fun createAnimators() {
        val delays = longArrayOf(100, 200, 300, 400, 300, 200, 100, 200, 300, 400, 300, 200, 100)
        repeat(heights.size) { index ->
            val animator = ValueAnimator.ofFloat(0.2f, 0.4f, 0.6f, 0.8f, 0.6f, 0.4f, 0.2f).apply {
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                startDelay = delays[index]
                addUpdateListener { animation ->
                    heights[index] = animation.animatedValue as Float
                    postInvalidate()
                }
            }
            animators.add(animator)
        }
    }

    fun pauseAnimators() {
        animators.forEach { it.pause() }
    }

    fun startAnimators() {
        animators.forEach { it.start() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animators.forEach { it.cancel() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val segmentWidth = (width / 27).toFloat()
        val centerY = (height / 2).toFloat()
        repeat(heights.size) { index ->
            canvas?.save()
            // Bar i is centred at 2i + 1.5 segments: a 270 px width gives 10 px segments, so the
            // first bar sits at x 15 and the last at x 255.
            canvas?.translate((index * 2 + 2) * segmentWidth - segmentWidth / 2, centerY)
            canvas?.scale(1.0f, heights[index])
            // Unscaled, a bar is 4 px wide and two thirds of the view height tall, so a factor of
            // 0.8 makes it about 53% of the height.
            canvas?.drawRoundRect(RectF(-2.0f, -height / 3.0f, 2.0f, height / 3.0f), 5.0f, 5.0f, paint)
            canvas?.restore()
        }
    }
}
