/*
 * Binds text to an ExpandTextView through ExpandTextBindings.bindExpandText three times and
 * records which OnExpandStateListener callback each binding triggers. Short text must hide the
 * toggle. Ten lines folded must offer expand and cap maxLines at FOLDED_LINES. The same text
 * expanded must offer collapse.
 */
package com.torlaren.libs.widget

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.binding.ExpandTextBindings

/** Folded text: long text folds and offers to expand, expanded text offers to fold, short text needs no toggle. */
@RunWith(RobolectricTestRunner::class)
class ExpandTextViewTest {

    @Test
    fun theToggleMatchesTheTextLengthAndState() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ExpandTextView(activity)
        activity.setContentView(view)
        val events = mutableListOf<String>()
        val listener = object : ExpandTextView.OnExpandStateListener {
            override fun onExpand() { events += "expand" }
            override fun onCollapse() { events += "collapse" }
            override fun onHide() { events += "hide" }
        }
        fun bind(text: String, expanded: Boolean) {
            ExpandTextBindings.bindExpandText(view, text, expanded, listener)
            // The width is exactly 300 and the height unspecified, so the view reports its full
            // text height. Idling afterwards lets any work the view posts after layout run before
            // the next bind.
            view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            view.layout(0, 0, 300, view.measuredHeight)
            ShadowLooper.idleMainLooper()
        }
        // Ten newline-separated lines, more than the folded limit allows.
        val long = (1..10).joinToString("\n") { "line $it" }

        bind("short", false)
        bind(long, false)
        assertEquals(ExpandTextView.FOLDED_LINES, view.maxLines)
        bind(long, true)

        // Exactly one callback per bind, in bind order.
        assertEquals(listOf("hide", "expand", "collapse"), events)
    }
}
