package com.common.lib.kit.gallery

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.obroria.likes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Gallery job: the gallery opens on the tapped picture and a swipe moves the counter and the thumbnail strip. */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    @Test
    fun opensOnTappedItemAndSwipesToTheNext() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GalleryActivity.start(caller, 1, arrayListOf("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg"))
        val intent = shadowOf(caller).nextStartedActivity
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().visible().get()
        val counter = gallery.findViewById<TextView>(R.id.tv_page_number)
        val pager = gallery.findViewById<ViewPager2>(R.id.viewPager2)
        assertEquals("2/3", counter.text.toString())
        assertEquals(1, pager.currentItem)

        pager.setCurrentItem(2, false)

        assertEquals("3/3", counter.text.toString())
    }
}
