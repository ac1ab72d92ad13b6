/*
 * Signs in with a fresh account, stores the token, and taps the start button of FaceAuthActivity.
 * No face can be captured under Robolectric, so the screen finishes and starts
 * FaceAuthErrorActivity. That screen is built from the recorded Intent and must show the failure
 * reason, while the server must have no face check recorded for the account.
 */
package com.obroria.likes.ui.activity

import android.view.View
import android.widget.TextView
import com.obroria.likes.R
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.faceChecked

/**
 * Against the server stand-in: with the session from user/living the liveness step films
 * no face on this host, so the check ends on the error page with its reason and user/livingCheck
 * is never asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class FaceAuthActivityTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun aFaceThatIsNotFilmedEndsOnTheErrorPage() {
        val app = RuntimeEnvironment.getApplication()
        val account = runBlocking { ApiRepository().loginByFast("Fay").data }
        SharedPreHelper.saveToken(app, account.token!!)

        val check = Robolectric.buildActivity(FaceAuthActivity::class.java).setup().get()
        // Zeroes the last click time so the tap is not dropped as a repeat.
        ui.click.lastClickTime = 0L
        check.findViewById<View>(R.id.btn_start).performClick()
        waitFor { check.isFinishing }
        // Built from the Intent the check started, so the reason extra reaches the error screen as
        // sent.
        val error = Robolectric.buildActivity(FaceAuthErrorActivity::class.java, shadowOf(check).nextStartedActivity).setup().get()
        assertEquals("未能采集到人脸，核验未通过", error.findViewById<TextView>(R.id.tv_error).text.toString())
        // False means the server never received a face check request for this user.
        assertFalse(server.server.faceChecked(account.user_id))
    }
}
