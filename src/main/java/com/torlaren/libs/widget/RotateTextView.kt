/*
 * Centred text view that is measured square and draws its text shifted by its compound paddings
 * and turned about its centre by an angle. The angle is read from the degrees attribute as a pixel
 * dimension and can be replaced through setDegrees, which redraws.
 */
package com.torlaren.libs.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.obroria.likes.R

class RotateTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gravity = Gravity.CENTER

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RotateTextView)
        degrees = typedArray.getDimensionPixelSize(R.styleable.RotateTextView_degrees, 0)
        typedArray.recycle()
    }

    private var degrees: Int = 0                 //旋转的角度

    fun setDegrees(degrees: Int) {
        this.degrees = degrees
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Moves the drawing right by the start compound padding and down by the top one, then
        // turns it by degrees about the view's centre; restore undoes both.
        canvas.translate(compoundPaddingStart.toFloat(), compoundPaddingTop.toFloat())
        canvas.rotate(degrees.toFloat(), width / 2f, height / 2f)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is set to the measured width, so the view is measured as a square.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
