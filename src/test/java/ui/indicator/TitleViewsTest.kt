/*
 * Calls onEnter and onLeave on ColorTitleView and ScaleTitleView with chosen fractions. It checks
 * the text color and scale that result.
 */
package ui.indicator

import android.graphics.Color
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tab titles follow the pager's scroll: one switches color at a threshold, the other scales. */
@RunWith(RobolectricTestRunner::class)
class TitleViewsTest {

    @Test
    fun colorTitleSwitchesAtTheThreshold() {
        val view = ColorTitleView(RuntimeEnvironment.getApplication())
        view.normalColor = Color.GRAY
        view.selectedColor = Color.RED
        // At 0.4 the color stays normal and at 0.5 it switches, so the threshold lies above 0.4
        // and at or below 0.5.
        view.onEnter(1, 3, 0.4f, true)
        assertEquals(Color.GRAY, view.currentTextColor)
        view.onEnter(1, 3, 0.5f, true)
        assertEquals(Color.RED, view.currentTextColor)
        view.onLeave(1, 3, 0.5f, true)
        assertEquals(Color.GRAY, view.currentTextColor)
    }

    @Test
    fun scaleTitleShrinksAsItLeaves() {
        val view = ScaleTitleView(RuntimeEnvironment.getApplication())
        view.normalColor = Color.BLACK
        view.selectedColor = Color.WHITE
        view.onEnter(1, 3, 0.5f, true)
        // The results fit a linear scale between 0.75 and 1: halfway in gives 0.75 + 0.25 × 0.5 =
        // 0.875, and fully left gives 0.75.
        assertEquals(0.875f, view.scaleX, 1e-6f)
        view.onLeave(1, 3, 1f, true)
        assertEquals(0.75f, view.scaleY, 1e-6f)
        assertEquals(Color.BLACK, view.currentTextColor)
    }
}
