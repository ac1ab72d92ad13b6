/*
 * Drives DatingFilterDialog on a plain FragmentActivity. The city is chosen through the search
 * list of the child DatingLocationDialog. Then a type row and a sex row are tapped and the filter
 * is saved. The saved choice is read back from EngagentFiltrateBean.getInstance(), and a fresh
 * bean is written to the cache at the end.
 */
package com.obroria.likes.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obroria.likes.R
import com.obroria.likes.model.EngagentFiltrateBean
import com.torlaren.maskproject.ex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dating filter keeps the type and sex chosen and the city found in its city picker. */
@RunWith(RobolectricTestRunner::class)
class DatingFilterDialogTest {

    /**
     * Lays the list out at a fixed 1080 by 1920 before each lookup, so that rows are bound even
     * though nothing is drawn. The row must fall within that area, or the non-null assertion
     * throws.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theFilterKeepsTheChosenTypeSexAndCity() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DatingFilterDialog.show4(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val filter = activity.supportFragmentManager.findFragmentByTag("DatingFilterDialog") as DatingFilterDialog
        val view = filter.requireView()

        view.findViewById<View>(R.id.btn_choose_city).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = filter.childFragmentManager.findFragmentByTag("DatingLocationDialog")!!.requireView()
        // The full city list loads asynchronously; more than two entries means the data has
        // arrived and the search can run.
        waitFor { picker.findViewById<RecyclerView>(R.id.rv_city).adapter!!.itemCount > 2 }
        picker.findViewById<EditText>(R.id.edit_search).setText("杭州")
        picker.findViewById<RecyclerView>(R.id.rv_search).row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("杭州市", view.findViewById<TextView>(R.id.tv_location).text.toString())

        // These are adapter positions, and the ids saved for them turn out equal to the positions:
        // 3 for the type and 2 for the sex.
        view.findViewById<RecyclerView>(R.id.rv_type).row(3).performClick()
        view.findViewById<RecyclerView>(R.id.rv_sex).row(2).performClick()
        view.findViewById<View>(R.id.btn_save).performClick()
        shadowOf(Looper.getMainLooper()).idle() // delivers the filter's post: a post left pending would swallow the later ones
        val saved = EngagentFiltrateBean.getInstance()
        assertEquals(listOf(3, 2, "杭州市"), listOf(saved.activity_type_id, saved.sex, saved.city))
        EngagentFiltrateBean.writeToCache(EngagentFiltrateBean()) // the filter outlives the test: the dating page reads it
    }
}
