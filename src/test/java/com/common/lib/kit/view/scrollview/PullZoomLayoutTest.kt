/*
 * Runs PullZoomLayout in a real activity at mdpi through three stages. First it adds a header of
 * height 200 at the top of the content. Next it scrolls 50 through a 0 to 100 range, which fades
 * the toolbar to about half opacity. Last, a touch drag stretches the header, and releasing
 * restores it. The listener is set and the layout measured before scrolling, so the alpha change
 * can be observed.
 */
package com.common.lib.kit.view.scrollview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.obroria.likes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pull-to-zoom page: its header comes first, the toolbar turns opaque on scroll, a pull stretches the header. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class PullZoomLayoutTest {

    @Test
    fun headerFirstToolbarFadesInAndPullStretchesTheHeader() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val layout = PullZoomLayout(activity, null)
        activity.setContentView(layout)
        // The height starts at 0, so the assertion shows that onViewChanged set it to 200.
        val header = View(activity).apply { layoutParams = LinearLayout.LayoutParams(-1, 0) }
        layout.setColors(R.layout.milo_zoomview)
        layout.onViewChanged(header, 200)
        assertSame(header, layout.contentLayout.getChildAt(0))
        // The header sits first of the content's two children.
        assertEquals(2, layout.contentLayout.childCount)
        assertEquals(200, header.layoutParams.height)

        val toolbar = View(activity)
        var alpha = -1
        // Fade range 0 to 100 in red: scrolling to 50 gives 50/100 of 255, truncated to 127.
        layout.onLayoutChanged(toolbar, Color.RED, 0, 100)
        layout.setTranslucentChangedListener(object : TranslucentScrollView.TranslucentChangedListener {
            override fun onTranslucentChanged(transAlpha: Int) { alpha = transAlpha }
        })
        // Measuring and laying out gives the scroll view a size, so scrollTo can move it.
        layout.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 320, 100)
        layout.scrollView.scrollTo(0, 50)
        assertEquals(127, alpha)
        // The toolbar background carries the same alpha 127 over the red given above.
        assertEquals(Color.argb(127, 255, 0, 0), (toolbar.background as ColorDrawable).color)
        // Returns to the top so the drag starts from offset 0.
        layout.scrollView.scrollTo(0, 0)

        // The drag runs 80 pixels, from y 1 to 81; scaled by 0.5 it adds 40, so 200 becomes 240.
        layout.onTranslucentChanged(0.5f, 60)
        val now = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_MOVE to 81f)) {
            layout.scrollView.onTouchEvent(MotionEvent.obtain(now, now, action, 10f, y, 0))
        }
        assertEquals(240, header.layoutParams.height)
        // By the time onTouchEvent returns for the release, the header is back at 200.
        layout.scrollView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, 81f, 0))
        assertEquals(200, header.layoutParams.height)
    }
}
