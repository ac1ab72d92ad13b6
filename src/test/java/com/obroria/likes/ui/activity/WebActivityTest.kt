/*
 * Checks WebActivity.launch end to end. The intent it starts from a plain host is used to build a
 * new WebActivity, whose WebView URL and toolbar title are read back, and a back key must then
 * finish it.
 */
package com.obroria.likes.ui.activity

import android.view.KeyEvent
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obroria.likes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A web page opened with launch loads its URL under its title; back closes the page when there is no history. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun launchLoadsTheUrlUnderTheTitle() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebActivity.launch(host, "https://example.org/agreement.html", "用户协议")
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        assertEquals("https://example.org/agreement.html", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("用户协议", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The key event goes straight to onKeyDown; with only one page loaded, there is no history
        // to go back through.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(true, activity.isFinishing)
    }
}
