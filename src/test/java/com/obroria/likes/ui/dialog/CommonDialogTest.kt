/*
 * Shows CommonDialog with two labels on a plain FragmentActivity and lays out its RecyclerView by
 * hand. It then taps the second row and checks that the ValueListener received index 1 and that
 * the fragment tagged CommonDialog is gone.
 */
package com.obroria.likes.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.blur.ValueListener
import com.obroria.likes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The bottom pick list: it shows its items, and a tapped row returns its index and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class CommonDialogTest {

    @Test
    fun aTappedRowReturnsItsIndexAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<Int>()
        CommonDialog.show(activity, listOf("拍照", "从相册选择"), ValueListener { picked += it })
        ShadowLooper.idleMainLooper()

        val dialog = activity.supportFragmentManager.findFragmentByTag("CommonDialog") as CommonDialog
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.dialog_common_rv)
        // The list has no children until it is measured: the width is fixed at 480 and the height
        // may grow to 800, which leaves room for both rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 480, rv.measuredHeight)
        assertEquals(2, rv.childCount)

        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The dismissal runs on the main looper, so the looper is idled before the fragment
        // lookup.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(1), picked)
        assertNull(activity.supportFragmentManager.findFragmentByTag("CommonDialog"))
    }
}
