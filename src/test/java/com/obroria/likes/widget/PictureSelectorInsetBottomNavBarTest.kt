/*
 * Attaches a PictureSelectorInsetBottomNavBar to an activity and dispatches insets with a 48 px
 * navigation bar at the bottom.
 */
package com.obroria.likes.widget

import android.app.Activity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Once on a window, the picture selector's bottom bar is padded by the navigation bar's height. */
@RunWith(RobolectricTestRunner::class)
class PictureSelectorInsetBottomNavBarTest {
    @Test
    fun padsByTheNavigationBar() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = PictureSelectorInsetBottomNavBar(activity)
        // The existing 5 px must be kept and added to: 5 + 48 = 53, so replacing the padding with
        // the inset alone would fail.
        bar.setPadding(0, 0, 0, 5)
        // Made the content view first, so the bar is attached to a window before the insets
        // arrive.
        activity.setContentView(bar)
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build()
        ViewCompat.dispatchApplyWindowInsets(bar, insets)
        assertEquals(53, bar.paddingBottom)
    }
}
