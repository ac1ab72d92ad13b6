/*
 * Drives two effects from one NestedScrollView. The scroll offset sets the alpha of a header's
 * background, and a downward pull at the top stretches a header view. Each effect is skipped until
 * setTransView or setPullZoomView supplies its view. setPullZoomView takes the view's layout
 * height at call time as its resting height. The touch handling keeps downY between events and
 * clears it on up or cancel.
 */
package com.common.lib.kit.view.scrollview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Scroll view under a toolbar that turns opaque as the page scrolls: between transStartY and
 * transEndY the transition view's background goes from clear to transColor, and the listener hears
 * the alpha (0 to 255). At the top, pulling down stretches the pull-zoom view by damping times the
 * pull, up to dampDistance; letting go gives it back its height.
 */
class TranslucentScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    interface TranslucentChangedListener {
        fun onTranslucentChanged(transAlpha: Int)
    }

    private var listener: TranslucentChangedListener? = null
    private var transView: View? = null
    private var transColor = Color.WHITE
    private var transStartY = 0
    private var transEndY = 0
    private var zoomView: View? = null
    private var zoomHeight = 0
    private var damping = 0.5f
    private var dampDistance = 0
    /**
     * Below zero means no pull has started yet; the first move at the top records its y.
     */
    private var downY = -1f

    fun setTranslucentChangedListener(listener: TranslucentChangedListener?) {
        this.listener = listener
    }

    fun setTransView(transView: View, transColor: Int, transStartY: Int, transEndY: Int) {
        this.transView = transView
        this.transColor = transColor
        this.transStartY = transStartY
        this.transEndY = transEndY
        // Starts clear, so the page shows through before any scroll.
        transView.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setPullZoomView(zoomView: View) {
        this.zoomView = zoomView
        // The resting height is read once, here; a view without layout params rests at 0.
        zoomHeight = zoomView.layoutParams?.height ?: 0
    }

    fun setDamping(damping: Float, dampDistance: Int) {
        this.damping = damping
        this.dampDistance = dampDistance
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val view = transView ?: return
        // Kept at 1 or more, so equal start and end values cannot divide by zero.
        val range = (transEndY - transStartY).coerceAtLeast(1)
        // For example, start 0, end 200 and t 100 give 127; offsets past the end clamp to 255, and
        // offsets before the start clamp to 0.
        val alpha = ((t - transStartY) * 255 / range).coerceIn(0, 255)
        // Only the red, green and blue of transColor are kept; their alpha comes from the scroll.
        view.setBackgroundColor(Color.argb(alpha, Color.red(transColor), Color.green(transColor), Color.blue(transColor)))
        listener?.onTranslucentChanged(alpha)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val view = zoomView ?: return super.onTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                if (scrollY == 0) {
                    // The pull is measured from where the finger was when the page reached the
                    // top, not from where it first touched down.
                    if (downY < 0) downY = ev.y
                    // For example, damping 0.5 and a finger 120 px below downY give 60, capped at
                    // dampDistance; a dampDistance of 0 allows no stretch at all.
                    val pull = ((ev.y - downY) * damping).toInt().coerceIn(0, dampDistance)
                    if (pull > 0) {
                        view.layoutParams = view.layoutParams.apply { height = zoomHeight + pull }
                        // Consuming the move keeps the scroll view from scrolling while the header
                        // stretches.
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                downY = -1f
                // Letting go or a cancel snaps the view back to its resting height.
                view.layoutParams = view.layoutParams.apply { height = zoomHeight }
            }
        }
        return super.onTouchEvent(ev)
    }
}
