/*
 * Runs the prompts of DialogHelper inside a Robolectric FragmentActivity and records each callback
 * into pressed. onShow adds "cancel" and onHide adds "sure", so the expected list spells out which
 * callback each tap fired. The helpers find the newest shown dialog of a given type, read a
 * TextView by id, and tap a view and then idle the main looper. Several prompts are shown one
 * after another within a single test, so the order of the entries in pressed matters.
 */
package app.callback5

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.blur.CommonTipDialog
import app.callback.ActionCallback
import app.callback.IndexCallback
import com.obroria.likes.R
import com.obroria.likes.ui.activity.pickInCommonDialog
import com.obroria.likes.ui.dialog.PermissionTipDialog
import com.obroria.likes.ui.dialog.TipDialog
import com.torlaren.maskproject.ex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ui.click.lastClickTime

/** Each kind of DialogHelper prompt shows its words and tells its caller which button was pressed. */
@RunWith(RobolectricTestRunner::class)
class DialogHelperTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val pressed = mutableListOf<String>()
    private val callback = object : ActionCallback() {
        override fun onShow() { pressed += "cancel" }
        override fun onHide() { pressed += "sure" }
    }

    private fun shown(type: Class<out DialogFragment>): View {
        // Showing a DialogFragment commits a transaction that does not run at once, so this waits
        // until a fragment of the type has a view.
        waitFor { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        // last picks the most recent matching dialog, in case an earlier one is still held by the
        // fragment manager.
        return activity.supportFragmentManager.fragments.last { type.isInstance(it) && it.view != null }.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.tap(id: Int) {
        // Zeroed before every tap so that no earlier click's time affects whether this click is
        // handled.
        lastClickTime = 0L
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper() // the dismissed prompt leaves the fragment manager
    }

    @Test
    fun promptsShowTheirWordsAndReportTheButtonPressed() {
        DialogHelper.showReviewing(activity, callback)
        val tip = shown(CommonTipDialog::class.java)
        assertEquals("审核中，请耐心等待", tip.text(R.id.dialog_title))
        assertEquals("确定", tip.text(R.id.dialog_center))
        // The center button of the reviewing tip ends in onHide, which adds the first "sure".
        tip.tap(R.id.dialog_center)

        DialogHelper.showBlacklistConfirm(activity, callback)
        shown(TipDialog::class.java).apply { assertEquals("真的要拉黑对方吗？", text(R.id.dialog_tip)) }.tap(R.id.dialog_cancel)
        DialogHelper.showLogoutConfirm(activity, callback)
        shown(TipDialog::class.java).apply { assertEquals("注销", text(R.id.dialog_sure)) }.tap(R.id.dialog_sure)

        var index = -1
        DialogHelper.showReportMenu(activity, object : IndexCallback() {
            override fun onIndexChanged(i: Int) { index = i }
        })
        // Picks row 1 of the common dialog's list. This reaches the IndexCallback only, so pressed
        // keeps its three entries.
        pickInCommonDialog(activity, 1)
        assertEquals(listOf("sure", "cancel", "sure"), pressed)
        assertEquals(1, index)
    }

    @Test
    fun aPermissionPromptAgreesOrSendsAForcedRefusalToTheSettings() {
        DialogHelper.requestMediaPermission(activity, callback)
        shown(PermissionTipDialog::class.java).apply { assertEquals("同意", text(R.id.btn_sure)) }.tap(R.id.btn_sure)
        assertEquals(listOf("sure"), pressed)

        // With isForce set, the button reads as a settings link. Tapping it opens the app details
        // screen without calling the callback, so pressed stays as it was.
        DialogHelper.requestCameraPermission(activity, callback, isForce = true)
        shown(PermissionTipDialog::class.java).apply { assertEquals("去设置", text(R.id.btn_sure)) }.tap(R.id.btn_sure)
        assertEquals(listOf("sure"), pressed)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Exactly one activity was started by the forced prompt.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
