/*
 * Draws a button as a rounded rectangle whose fill and text colours change while it is being
 * touched. Fill, stroke, radius and the normal and pressed colours come from XML attributes. Every
 * touch goes through onTouchAction, which recolours the shared GradientDrawable. Its return value
 * decides whether the button's own handling, including clicks, still runs. setEnable rebuilds the
 * drawable with either the enabled or the disabled colours.
 */
package com.common.lib.kit.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.common.lib.R

class ChangeButtonView : AppCompatButton {
    private var pressedTextColor = Color.BLACK
    private var normalTextColor = Color.BLACK
    private var pressedBgColor = Color.GRAY
    private var normalBgColor = Color.GRAY
    /**
     * No attribute sets the disabled colours, so they always keep these defaults.
     */
    private var disabledBgColor = Color.GRAY
    private var disabledTextColor = Color.BLACK
    /**
     * The attribute read passes a fallback of 0f, so this 5f is replaced whenever the constructor
     * finishes reading.
     */
    private var cornerRadius = 5f
    private var isTouchPass = true
    private var strokeWidth = 0f
    private var strokeColor = 0
    var gradientDrawable: GradientDrawable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChangeButtonView)
            ?: return
        pressedTextColor = typedArray.getColor(R.styleable.ChangeButtonView_pressedTvColor, Color.BLACK)
        normalTextColor = typedArray.getColor(R.styleable.ChangeButtonView_normalTvColor, Color.BLACK)
        pressedBgColor = typedArray.getColor(R.styleable.ChangeButtonView_pressedBgColor, Color.GRAY)
        normalBgColor = typedArray.getColor(R.styleable.ChangeButtonView_normalBgColor, Color.GRAY)
        strokeWidth = typedArray.getDimension(R.styleable.ChangeButtonView_strokeWidth, 0F)
        strokeColor = typedArray.getColor(R.styleable.ChangeButtonView_strokeColor, Color.GRAY)
        cornerRadius = typedArray.getDimension(R.styleable.ChangeButtonView_cornerRadius, 0f)
        typedArray.recycle()
        applyBackground();
    }

    private fun applyBackground() {
        // Padding is in raw pixels, so its physical size depends on screen density.
        setPadding(20, 0, 20, 0)
        gradientDrawable = GradientDrawable()
        gradientDrawable?.let {
            it.setColor(normalBgColor)
            it.setStroke(strokeWidth.toInt(), strokeColor)
            it.cornerRadius = cornerRadius
        }
        setTextColor(normalTextColor)
        setOnTouchListener { view: View, event: MotionEvent ->
            background = gradientDrawable
            // Returning true consumes the event, so the button's default handling, and with it
            // performClick, never runs.
            onTouchAction(event.action)
        }
        background = gradientDrawable
    }

    fun isTouchPass(): Boolean {
        return isTouchPass
    }

    // Returns whether the touch event is consumed; false once a click listener is set.
    fun onTouchAction(action: Int): Boolean {
        if (action == MotionEvent.ACTION_DOWN) {
            gradientDrawable?.setColor(pressedBgColor)
            setTextColor(pressedTextColor)
        } else if (action == MotionEvent.ACTION_UP) {
            gradientDrawable?.setColor(normalBgColor)
            setTextColor(normalTextColor)
        } else if (action == MotionEvent.ACTION_CANCEL) {
            gradientDrawable?.setColor(normalBgColor)
            setTextColor(normalTextColor)
        }
        return isTouchPass
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        super.setOnClickListener(onClickListener)
        // After this, touches fall through to the button's own handling, so the listener fires
        // after the colours change.
        isTouchPass = false
    }

    fun setTouchPass(touchPass: Boolean) {
        isTouchPass = touchPass
    }

    fun setEnable(state: Boolean) {
        super.setEnabled(state)
        // A new drawable is built rather than recoloured, so a pressed colour left on the old one
        // is discarded. For example, setEnable(false) gives a gray fill with black text.
        gradientDrawable = GradientDrawable()
        gradientDrawable?.let {
            it.setColor(if (state) normalBgColor else disabledBgColor)
            it.setStroke(strokeWidth.toInt(), strokeColor)
            it.cornerRadius = cornerRadius
        }
        background = gradientDrawable
        setTextColor(if (state) normalTextColor else disabledTextColor)
    }
}
