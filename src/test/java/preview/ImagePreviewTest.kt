/*
 * Puts a feed with one dynamic of three photos into a RecyclerView and lays it out by hand. It
 * taps the second photo of the inner grid, then finds the newest dialog and checks its pager and
 * counter.
 */
package preview

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obroria.likes.R
import com.obroria.likes.model.DynamicsBean
import com.obroria.likes.model.PhotoListBean
import com.obroria.likes.ui.adapter.DynamicAdpater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.recycler.setupLinearBaseAdapter

/** A photo tapped in a dynamic opens the full-screen preview of its photos at that photo; a tap closes it. */
@RunWith(RobolectricTestRunner::class)
class ImagePreviewTest {

    @Test
    fun aTappedPhotoOpensThePreviewAtItsPlace() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val feed = RecyclerView(activity)
        activity.setContentView(feed)
        val adapter = DynamicAdpater(ItemClickCallback.create(activity))
        adapter.setupLinearBaseAdapter(feed)
        adapter.setData(listOf(DynamicsBean(type = 2, content = "walk",
            photo_list = mutableListOf(PhotoListBean("a.png"), PhotoListBean("b.png"), PhotoListBean("c.png")))))
        // A manual measure and a layout of 1080 by 1920 make the RecyclerView bind its item, so
        // getChildAt(0) has a view to return.
        feed.measure(0, 0)
        feed.layout(0, 0, 1080, 1920)
        // Runs the work posted to the main looper, so views created after the first layout exist
        // before the lookups below.
        shadowOf(Looper.getMainLooper()).idle()

        val grid = feed.getChildAt(0).findViewById<RecyclerView>(R.id.rv_list)
        grid.getChildAt(1).findViewById<android.view.View>(R.id.img_photo).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        // The preview's root is the first child of the dialog's content frame. The casts below
        // depend on its child 0 being the pager and child 1 the counter.
        val root = dialog.window!!.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        assertEquals(1, (root.getChildAt(0) as ViewPager2).currentItem)
        // The counter is one-based: index 1 of 3 photos reads 2/3.
        assertEquals("2/3", (root.getChildAt(1) as TextView).text.toString())
    }
}
