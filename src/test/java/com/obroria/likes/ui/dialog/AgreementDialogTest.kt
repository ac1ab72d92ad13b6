/*
 * Follows the agreement dialog's privacy link through two activities and back to the dialog. The
 * dialog is shown on a plain FragmentActivity. Its ClickableSpan is found by the text it covers
 * and clicked. Each following screen is built from the intent that the screen before it started.
 * The policy page must load AppConstants.getFakeWechatReportType(), and the long stored under
 * "private" must be positive. The accept button is tapped last, and only the positive callback may
 * fire.
 */
package com.obroria.likes.ui.dialog

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.SharedPrefsUtil
import app.common2.AppConstants
import com.obroria.likes.R
import com.obroria.likes.ui.activity.PrivateSpalshActivity
import com.obroria.likes.ui.activity.PrivateWebActivity
import com.torlaren.maskproject.dialog.DialogButtonClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The agreement's privacy link opens the permission notes, whose privacy button
 * opens the privacy policy page and stores when it was opened; accepting reaches the caller.
 */
@RunWith(RobolectricTestRunner::class)
class AgreementDialogTest {

    @Test
    fun thePrivacyLinkLeadsToThePolicyPageAndAcceptingReachesTheCaller() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        AgreementDialog.show(host.supportFragmentManager, object : DialogButtonClick() {
            override fun positiveButtonClick() { clicks += "agree" }
            override fun negativeButtonClick() { clicks += "decline" }
        })
        // The dialog can be found by its tag only after the queued main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("AgreementDialog") as AgreementDialog
        val content = dialog.requireView().findViewById<TextView>(R.id.tv_content)
        val text = content.text as Spanned
        // single throws if no span, or more than one span, covers exactly the policy title, so the
        // title must be linked once.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "《用户隐私政策》" }
            .onClick(content)

        val notes = Robolectric.buildActivity(PrivateSpalshActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        notes.findViewById<View>(R.id.btn_private).performClick()
        val page = Robolectric.buildActivity(PrivateWebActivity::class.java, shadowOf(notes).nextStartedActivity).setup().get()
        assertEquals(AppConstants.getFakeWechatReportType(), shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("隐私政策", page.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The default of 0 is returned when the key is absent, so a positive value shows that the
        // privacy button wrote a time.
        assertTrue(SharedPrefsUtil.getLong(host, "private", 0L) > 0L)

        dialog.requireView().findViewById<View>(R.id.btn_sure).performClick()
        // Nothing may be recorded for decline; the list holds a single "agree".
        assertEquals(listOf("agree"), clicks)
    }
}
