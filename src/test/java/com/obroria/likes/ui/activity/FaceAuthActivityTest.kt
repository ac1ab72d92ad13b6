package com.obroria.likes.ui.activity

import android.os.Looper
import android.view.View
import app.livebus.events.FaceEvents
import com.obroria.likes.R
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job J10 against the server stand-in: the session from user/living passes user/livingCheck and
 * closes the screen; leaving without a check tells the waiting screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class FaceAuthActivityTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun aCheckedSessionClosesTheScreenAndLeavingCancels() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { SharedPreHelper.saveToken(app, ApiRepository().loginByFast("Fay").data.token!!) }
        FaceEvents.INSTANCE.faceCancel.value = null

        val check = Robolectric.buildActivity(FaceAuthActivity::class.java).setup()
        ui.click.lastClickTime = 0L
        check.get().findViewById<View>(R.id.btn_start).performClick()
        // The check waits two seconds of the main looper's clock before it asks the server.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            check.get().isFinishing
        }
        assertEquals("核验成功", ShadowToast.getTextOfLatestToast())
        check.destroy()
        assertNull(FaceEvents.INSTANCE.faceCancel.value)

        Robolectric.buildActivity(FaceAuthActivity::class.java).setup().destroy()
        waitFor { FaceEvents.INSTANCE.faceCancel.value == "" }
    }
}
