/*
 * Calls the application object directly under Robolectric. handleSpecial gets responses with
 * chosen codes, and the test checks the dialog fragment, toast or started activity that follows.
 * The BrinoLix listener is called as a crashing thread would call it. Connectivity broadcasts are
 * counted through log lines. Every result is read back through Robolectric shadows, so the main
 * looper is idled before any check that depends on posted work.
 */
package com.obroria.likes

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.brinolix.BrinoLix
import com.obroria.likes.model.BannedStatusBean
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.ui.activity.ErrorActivity
import com.obroria.likes.ui.activity.GoldActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * A server answer with a special flag reaches the manifest's LikesApplication, which acts on it.
 * The crash guard that the application installs opens the error page, a declared screen
 * with its title, with a crash's text.
 * A screen hears connectivity changes while it is resumed.
 */
@RunWith(RobolectricTestRunner::class)
class LikesApplicationTest {
    private val app get() = RuntimeEnvironment.getApplication() as LikesApplication
    /**
     * Built and resumed for each test instance. It hosts the dialog fragment, and its shadow
     * records the activities handleSpecial starts.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun specialFlagsShowTheirDialogToastOrScreen() {
        app.handleSpecial(BaseResponse(40002, "", BannedStatusBean().apply { type = "聊天"; tip = "违规"; second = 60 }), activity)
        // The dialog fragment is committed through posted work, so the main looper is drained
        // before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("BannedTimerDialog"))

        app.handleSpecial(BaseResponse(43, "今日次数已用完", null), activity)
        assertEquals("今日次数已用完", ShadowToast.getTextOfLatestToast())

        app.handleSpecial(BaseResponse(66, "金币不足", null), activity)
        // nextStartedActivity pops the recorded intent, so this check consumes the GoldActivity
        // start.
        assertEquals(GoldActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCrashGuardOpensTheErrorPageWithTheCrashText() {
        // The listener is called on the test thread, so no thread actually dies. The error page is
        // started from the application context, which is why shadowOf(app) is read.
        BrinoLix.getListener().onUncaughtException(Thread.currentThread(), IllegalStateException("broken start"))
        val page = shadowOf(app).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, page.component!!.className)
        // Only the start of the extra is checked. It begins with the exception's toString, the
        // class name followed by the message.
        assertTrue(page.getStringExtra("data")!!.startsWith("java.lang.IllegalStateException: broken start"))
        assertNotNull(app.packageManager.resolveActivity(page, 0)) // declared in the manifest
        val shown = Robolectric.buildActivity(ErrorActivity::class.java, page).setup().get()
        assertEquals("错误日志", shown.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun aResumedScreenHearsConnectivityChanges() {
        val screen = Robolectric.buildActivity(ErrorActivity::class.java).setup()
        // Each connectivity broadcast that a registered receiver handles is expected to add one
        // log line under this tag.
        val changes = { ShadowLog.getLogsForTag("NetworkHelper").size }
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, changes())
        screen.pause()
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idle()
        // After pause the count stays at 1, so the receiver must be unregistered once the screen
        // leaves the resumed state.
        assertEquals(1, changes())
    }
}
