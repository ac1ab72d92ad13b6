/*
 * Draws a banner indicator as a row of filled circles, one per item, with the current item drawn
 * in selectedColor at selectedWidth. onMeasure recomputes the radii and the vertical centre from
 * config, and onDraw places the circles left to right using those values, so drawing depends on a
 * measure pass having run first.
 */
package com.obroria.likes.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet

import com.youth.banner.indicator.BaseIndicator

import kotlin.math.max

class ColorCircleIndicator@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseIndicator(context, attrs) {
    private var normalRadius = 0
    private var selectedRadius = 0
    private var centerY = 0
    private var normalColor = 0
    private var selectedColor = 0


    init {
        normalColor = Color.GRAY
        selectedColor = Color.BLACK
        normalRadius = config.normalWidth / 2
        selectedRadius = config.selectedWidth / 2
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        // With zero or one item, nothing is drawn.
        if (count <= 1) {
            return
        }
        var paddingLeft = 0
        for (i in 0 until count) {
            mPaint.color = if (config.currentPosition == i) selectedColor else normalColor
            val normalWidth =
                if (config.currentPosition == i) config.selectedWidth else config.normalWidth
            val radius =
                if (config.currentPosition == i) selectedRadius else normalRadius
            val centerX = paddingLeft + radius
            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), mPaint)
            // Example: with selectedWidth 20, normalWidth 10, a space of 10 and item 0 selected,
            // the centres fall at 10, 35 and 55, and the row ends at 60, which matches the
            // measured width.
            paddingLeft += normalWidth + config.indicatorSpace
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        // With at most one item, the view keeps whatever size super.onMeasure set.
        if (count <= 1) {
            return
        }
        normalRadius = config.normalWidth / 2
        selectedRadius = config.selectedWidth / 2
        // Centring on the larger radius keeps both circle sizes vertically centred in a height
        // equal to the larger width.
        val height = max(selectedRadius, normalRadius)
        centerY = height
        val width = config.selectedWidth +
                config.normalWidth * (count - 1) + config.indicatorSpace * (count - 1)
        setMeasuredDimension(width, max(config.normalWidth, config.selectedWidth))
    }

    /**
     * The new colour takes effect on the next onDraw.
     */
    fun setNormalColor(normalColor: Int) {
        this.normalColor = normalColor
    }

    fun setSelectedColor(selectedColor: Int) {
        this.selectedColor = selectedColor
    }
}
