/*
 * Runs the teenager-mode screens and TeenagerDialog under Robolectric, with StandInServerRule
 * answering the login. The first test signs Tim in and types a code on TeenagerVercodeActivity.
 * Confirming it must start TeenagerActivity. The test then builds TeenagerActivity and the closing
 * screen itself, and typing the same code must finish both. The second test shows the dialog on a
 * plain FragmentActivity, sends the host to the background until its state is saved, and then
 * advances the main clock.
 */
package com.obroria.likes.ui.activity

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.obroria.likes.R
import com.obroria.likes.ui.dialog.TeenagerDialog
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
import com.tuo.customview.VerificationCodeView
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import ui.click.lastClickTime
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Against the server stand-in: teenager mode opens with a code and closes with it; its prompt closes itself. */
@RunWith(RobolectricTestRunner::class)
class TeenagerModeTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * The first child of VerificationCodeView is cast to EditText, and the whole code is set on it
     * in one step rather than key by key.
     */
    private fun type(activity: android.app.Activity, code: String) =
        (activity.findViewById<VerificationCodeView>(R.id.verificode).getChildAt(0) as EditText).setText(code)

    @Test
    fun theModeClosesOnlyWithItsCode() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { SharedPreHelper.saveToken(app, ApiRepository().loginByFast("Tim").data.token!!) }

        val open = Robolectric.buildActivity(TeenagerVercodeActivity::class.java).setup().get()
        type(open, "1234")
        lastClickTime = 0L // taps within half a second of the last one (of any test) are dropped
        open.findViewById<android.view.View>(R.id.btn_sure).performClick()
        waitFor { open.isFinishing }
        assertEquals(TeenagerActivity::class.java.name, shadowOf(open).nextStartedActivity.component?.className)

        val teenager = Robolectric.buildActivity(TeenagerActivity::class.java).setup().get()
        val close = Robolectric.buildActivity(TeenagerVercodeCloseActivity::class.java).setup().get()
        type(close, "1234")
        // No button is tapped here: typing the code alone must finish the close screen and also
        // the TeenagerActivity instance that the test built.
        waitFor { close.isFinishing && teenager.isFinishing }
    }

    @Test
    fun thePromptClosesItselfEvenAfterTheScreenWentToTheBackground() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        TeenagerDialog.show(host.get(), object : TeenagerDialog.TeenagerListener {
            override fun cancel() {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        // Once instance state is saved, the fragment manager is past the point where ordinary
        // commits are allowed; the dialog must still go away in that state.
        host.pause().stop().saveInstanceState(Bundle())
        // Five seconds of main-looper time pass, and the fragment tagged TeenagerDialog must be
        // gone by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(host.get().supportFragmentManager.findFragmentByTag("TeenagerDialog"))
    }
}
