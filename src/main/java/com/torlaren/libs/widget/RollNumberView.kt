/*
 * Draws a numeric string centred in the view and rolls in each new value: the old string slides up
 * and fades out while the new one rises from one text height plus spacing below and fades in.
 * setNewNumber starts an ObjectAnimator that drives mOffset from 0 to 1, each assignment redraws,
 * onDraw turns the offset into positions and alphas, and the end listener makes the new value the
 * resting one. onMeasure sizes wrap_content from the longer of the two strings and leaves those
 * bounds in textBounds for onDraw.
 */
package com.torlaren.libs.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.obroria.likes.R

class RollNumberView : View {

    private lateinit var paint: Paint                   //数字画笔
    private var textColor: Int = Color.BLACK               //数字颜色
    private var textSize: Int = spToPx(20.0f)              //数字大小
    private var spacing: Int = toPixels(20.0f)             //新旧view之间的间距

    /**
     * ObjectAnimator finds the generated setMOffset by reflection from the name "mOffset", so
     * renaming this property stops the roll; 0 shows only the old number and 1 only the new one.
     */
    var mOffset: Float = 0.0f                         //新旧View滑动的偏移量
        set(value) {
            field = value
            invalidate()
        }

    private var normalNumber: String = "0"                    //当前正常显示的数字

    private var newNumber: String = "0"                       //动画之后表示的新数字

    /**
     * Filled only by onMeasure; its height plus spacing is how far each number travels during a
     * roll.
     */
    private lateinit var textBounds: Rect
    private lateinit var offsetAnimator: ObjectAnimator           //新旧数字滑动的动画

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.RollNumberView)
        if (typedArray != null) {
            // Attribute values replace the code defaults, and a missing tvTextSize falls back to
            // 80 px, not 20 sp.
            textSize = typedArray.getDimensionPixelSize(R.styleable.RollNumberView_tvTextSize, 80)
            textColor = typedArray.getColor(R.styleable.RollNumberView_tvColor, Color.BLACK)
            typedArray.recycle()
        }
        paint = Paint().apply {
            isDither = true
            isAntiAlias = true
            textSize = this@RollNumberView.textSize.toFloat()
            color = this@RollNumberView.textColor
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
        textBounds = Rect()
        offsetAnimator = ObjectAnimator.ofFloat(this, "mOffset", 0.0f, 1.0f)
        offsetAnimator.duration = 1500
        offsetAnimator.interpolator = DecelerateInterpolator()
        offsetAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            // Android also calls this after onAnimationCancel, so cancelling on detach mid-roll
            // still leaves the new number as the resting one.
            override fun onAnimationEnd(animation: Animator) {
                normalNumber = newNumber
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * Replaces the shown number at once, with no roll and no re-measure.
     */
    fun setNormalNumber(mNormalNumber: String) {
        normalNumber = mNormalNumber
        if (!offsetAnimator.isRunning) mOffset = 0.0f
        invalidate()
    }

    fun setNewNumber(mNewNumber: String) {
        newNumber = mNewNumber
        // An equal value is still stored but starts no roll; starting while a roll runs restarts
        // it from offset 0.
        if (normalNumber == mNewNumber) return

        // 数字增长时，如果前后的位数发生变化，需要重新测量整个View的宽度
        if (mNewNumber.length != normalNumber.length) {
            requestLayout()
        }
        offsetAnimator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        offsetAnimator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: bounds height 50, spacing 20 and offset 0.5 give 35, lifting the old number 35
        // px and drawing the new one 35 px below the baseline, each at alpha 127.
        val offsetHeight = mOffset * (textBounds.height() + spacing)

        paint.fontMetrics.apply {
            // Centres the glyph box vertically: with ascent -40 and descent 10 the baseline sits
            // 15 px below the middle of the view.
            val baseline = height / 2.0f + (descent - ascent) / 2 - descent

            paint.alpha = ((1 - mOffset) * 255).toInt()
            canvas.drawText(normalNumber, width / 2.0f, baseline - offsetHeight, paint)

            paint.alpha = (mOffset * 255).toInt()
            canvas.drawText(
                newNumber,
                width / 2.0f,
                baseline - offsetHeight + textBounds.height() + spacing,
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // 根据新旧数字的位数长短来获取数字边界值，默认选择较长的
        if (normalNumber.length > newNumber.length) {
            paint.getTextBounds(normalNumber, 0, normalNumber.length, textBounds)
        } else {
            paint.getTextBounds(newNumber, 0, newNumber.length, textBounds)
        }

        // 为 wrap_content 指定最小的边界值
        val measuredWidth = if (widthMode == MeasureSpec.AT_MOST) {
            paddingLeft + textBounds.width() + paddingRight
        } else width

        val measuredHeight = if (heightMode == MeasureSpec.AT_MOST) {
            paddingTop + textBounds.height() + paddingBottom
        } else height

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Uses the system display metrics, not those of the view's context.
     */
    fun toPixels(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
            .toInt()
    }

    fun spToPx(sp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            Resources.getSystem().displayMetrics
        )
            .toInt()
    }

    companion object {
        const val TAG: String = "RollNumberView"
    }
}
