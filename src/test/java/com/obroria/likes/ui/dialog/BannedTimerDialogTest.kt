/*
 * Shows BannedTimerDialog with a ban of 90061 seconds and checks the countdown text it displays.
 * RxJava's computation scheduler is replaced by a TestScheduler, so the countdown moves only when
 * the test advances it. tearDown resets the plugins so that later tests get the normal schedulers.
 */
package com.obroria.likes.ui.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obroria.likes.R
import com.obroria.likes.model.BannedStatusBean
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A banned sender: the ban dialog shows the ban and counts the time left down, days apart. */
@RunWith(RobolectricTestRunner::class)
class BannedTimerDialogTest {
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun countdownShowsDaysAndPaddedTime() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // 90061 seconds is one day (86400) plus 3661 seconds, which is 01:01:01, the text the
        // first assertion expects.
        val ban = BannedStatusBean().apply { type = "禁言"; tip = "违规发言"; second = 90061 }
        BannedTimerDialog.newInstance(ban).show(activity.supportFragmentManager, "BannedTimerDialog")
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("BannedTimerDialog") as BannedTimerDialog
        val time = dialog.requireDialog().findViewById<TextView>(R.id.dialog_time)
        assertEquals("1天 01:01:01", time.text.toString())
        assertEquals("违规发言", dialog.requireDialog().findViewById<TextView>(R.id.dialog_content).text.toString())

        // the first tick comes at once, then one a second
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        // Ticks at 0, 1 and 2 seconds each take one second off: 90058 seconds is one day plus 3658
        // seconds, hence 01:00:58.
        assertEquals("1天 01:00:58", time.text.toString())
    }
}
