/*
 * Lays out AgeFiltrateView at 336 by 20 px in an mdpi activity and feeds it hand-built touch
 * events. Each range it passes to OnAgeChangeListener is collected. One test drags the right thumb
 * from its end to the middle and releases. The other drags past the right edge without releasing.
 */
package com.torlaren.libs.widget

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The age slider: dragging the right thumb to the middle reports the narrowed age range. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class AgeFiltrateViewTest {

    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time equals event time and y stays at 10, the view's vertical middle, so only x
        // varies between events.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10f, 0))
    }

    /** A slider laid out on 336 px that adds each reported range to ages. */
    private fun slider(ages: MutableList<Pair<Int, Int>>): AgeFiltrateView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = AgeFiltrateView(activity)
        activity.setContentView(view)
        // thumbs of 8 px radius on 336 px leave 320 px for 32 years: 10 px a year
        view.measure(View.MeasureSpec.makeMeasureSpec(336, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 336, 20)
        view.setCallBack(object : AgeFiltrateView.OnAgeChangeListener {
            override fun onAgeChange(minAge: Int, maxAge: Int) { ages += minAge to maxAge }
        })
        return view
    }

    @Test
    fun draggingTheRightThumbReportsTheNewMaximum() {
        val ages = mutableListOf<Pair<Int, Int>>()
        val view = slider(ages)

        // x 330 is at the far right, where the maximum thumb sits, so this press grabs that thumb.
        touch(view, MotionEvent.ACTION_DOWN, 330f)
        // 178 - 8 = 170 px along the track, 17 years at 10 px a year, so the maximum becomes 18 +
        // 17 = 35.
        touch(view, MotionEvent.ACTION_MOVE, 178f)
        touch(view, MotionEvent.ACTION_UP, 178f)

        // A single pair over down, move and up means one report for this drag, not one per event.
        assertEquals(listOf(18 to 35), ages)
    }

    @Test
    fun aFastDragPastTheRightEdgeReachesTheMaximumAge() {
        val ages = mutableListOf<Pair<Int, Int>>()
        val view = slider(ages)

        touch(view, MotionEvent.ACTION_DOWN, 330f)
        touch(view, MotionEvent.ACTION_MOVE, 178f)
        // 400 lies beyond the 336 px width; the maximum must clamp at 50 rather than run past it.
        touch(view, MotionEvent.ACTION_MOVE, 400f)

        // Only the last report is checked, since the first move may also report a range.
        assertEquals(18 to 50, ages.last())
    }
}
