/*
 * Builds ReportTypeActivity with Robolectric, taps the row at index 1 and reads back the result
 * code and the ReportTypeBean that the activity set for its caller.
 */
package com.obroria.likes.ui.activity

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obroria.likes.R
import com.obroria.likes.model.ReportTypeBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The report's first step: the tapped report type goes back to the report screen. */
@RunWith(RobolectricTestRunner::class)
class ReportTypeActivityTest {

    @Test
    fun theTappedTypeIsHandedBack() {
        val screen = Robolectric.buildActivity(ReportTypeActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.report_type_rv)
        // A RecyclerView binds no children until it is measured and laid out, so the bounds must
        // be tall enough for row index 1 to exist.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(1).findViewById<View>(R.id.binder_rootview).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val type = shadowOf(screen).resultIntent.getSerializableExtra("data") as ReportTypeBean
        assertEquals("骚扰谩骂" to 2, type.name to type.type)
    }
}
