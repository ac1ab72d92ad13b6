/*
 * Checks the history kept in o000OO0O.OooO00o as notifications are passed to OooO0O0: with last
 * argument 0 nothing is kept, posts 1 to 11 leave the ten newest, and after six more seconds a new
 * post is the only entry left.
 */
package com.xiaomi.push.service

import android.app.Notification
import android.service.notification.StatusBarNotification
import android.os.Process
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The push service's history of posted notifications keeps the last ten of the last five seconds. */
@RunWith(RobolectricTestRunner::class)
class NotificationHistoryTest {

    /**
     * Builds notifications that differ only in id, so each one has its own key.
     */
    private fun posted(id: Int) = StatusBarNotification("com.obroria.likes", "com.obroria.likes", id, null, 0, 0, 0,
        Notification(), Process.myUserHandle(), 0L)

    @Test
    fun keepsTheLastTenOfTheLastFiveSeconds() {
        val context = RuntimeEnvironment.getApplication()
        // The history is reached through the class and outlives a test, so it is emptied first.
        o000OO0O.OooO00o.clear()
        o000OO0O.OooO0O0(context, posted(0), 0)
        assertEquals(0, o000OO0O.OooO00o.size)
        for (id in 1..11) o000OO0O.OooO0O0(context, posted(id), 1)
        assertEquals(10, o000OO0O.OooO00o.size)
        // Post 1 was dropped as the eleventh came in, so post 2 is now the oldest entry.
        assertEquals(posted(2).key, o000OO0O.OooO00o[0].OooO00o)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6))
        o000OO0O.OooO0O0(context, posted(12), 1)
        assertEquals(listOf(posted(12).key), o000OO0O.OooO00o.map { it.OooO00o })
    }
}
