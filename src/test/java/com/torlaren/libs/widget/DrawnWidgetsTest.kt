/*
 * Draws three custom views with native graphics and inspects the result. drawn measures a view
 * exactly, lays it out at the origin and draws it onto the given canvas. The LableView test reads
 * corner pixels. The RotateTextView test records every translate the view makes. The
 * VoicePlayProgress test checks that removing the view from its parent stops every animator
 * started on it.
 */
package com.torlaren.libs.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The label squares the corners it is told to, the turned text sits below its top padding, and the level bars stop with their view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawnWidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * When no canvas is passed, a throwaway bitmap of the same size is used, for tests that do not
     * read pixels.
     */
    private fun drawn(view: View, width: Int, height: Int, canvas: Canvas = Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        view.draw(canvas)
    }

    @Test
    fun onlyTheBottomLeftCornerTurnedOffIsSquare() {
        val label = LableView(context).apply { radius = 20; bgColor = Color.RED; bottomLeftCorner = false }
        val bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)
        drawn(label, 100, 40, Canvas(bitmap))
        // The squared bottom-left corner has its extreme pixel painted red. The bottom-right keeps
        // radius 20, so its corner pixel stays transparent and reads as 0.
        assertEquals(Color.RED, bitmap.getPixel(0, 39))
        assertEquals(0, bitmap.getPixel(99, 39))
    }

    @Test
    fun turnedTextIsShiftedDownByTheTopPaddingAlone() {
        val text = RotateTextView(context).apply { text = "VIP"; setPadding(0, 6, 40, 0) }
        val shifts = ArrayList<Pair<Float, Float>>()
        // Overriding translate records each shift while still applying it, so drawing proceeds as
        // normal.
        drawn(text, 100, 100, object : Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            override fun translate(dx: Float, dy: Float) {
                shifts.add(dx to dy)
                super.translate(dx, dy)
            }
        })
        // Only the first translate is checked: dx must be 0 despite the 40 px right padding, and
        // dy must equal the 6 px top padding.
        assertEquals(0f to 6f, shifts.first())
    }

    @Test
    fun theLevelBarsStopWhenTheViewLeavesItsWindow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bars = VoicePlayProgress(activity)
        activity.setContentView(bars)
        bars.startAnimators()
        assertTrue(bars.animators.all { it.isStarted })
        (bars.parent as ViewGroup).removeView(bars)
        assertFalse(bars.animators.any { it.isStarted })
    }
}
