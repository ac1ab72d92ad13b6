/*
 * Drives the text editor screen through three callers' entry points against a local test server,
 * then checks what each editor hands back and what the server ends up storing. The open helper
 * starts the editor from a bare FragmentActivity and reads the Intent that the start call
 * recorded. It then builds the screen that Intent names from that same Intent, so the extras
 * arrive exactly as a caller sends them. The save helper types into the edit field and taps the
 * toolbar's right text. A token must be stored before any editor opens, because every save and the
 * final reads go to the server as the signed-in user.
 */
package com.obroria.likes.ui.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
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
import org.robolectric.shadows.ShadowToast

/**
 * Against the server stand-in: the nickname, signature and WeChat editors, opened as their
 * callers open them, save through user/updateUserBaseInfo and hand the text back; an empty
 * nickname, and one the server refuses, keep the editor open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class EditContentActivityTest {
    @get:Rule
    val server = StandInServerRule()

    private fun open(start: (Activity) -> Unit): EditContentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        start(host)
        val intent = shadowOf(host).nextStartedActivity
        // The class is read from the Intent's component rather than fixed, so an entry such as
        // SigntureActivity.startForResult yields whichever screen it really launches; the cast
        // only holds if that class is EditContentActivity or extends it.
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<EditContentActivity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun save(editor: EditContentActivity, text: String) {
        editor.findViewById<EditText>(R.id.edit_content).setText(text)
        // Zeroes the recorded last click time so this tap is not taken as a quick repeat of the
        // previous one.
        ui.click.lastClickTime = 0L
        editor.findViewById<View>(R.id.toolbar_right_tv).performClick()
    }

    @Test
    fun textsAreSavedAndAnEmptyNicknameIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { SharedPreHelper.saveToken(app, ApiRepository().loginByFast("Eve").data.token!!) }

        val name = open { EditContentActivity.startForResult(it, EditContentActivity.TYPE_NAME, "Eve") }
        assertEquals("Eve", name.findViewById<EditText>(R.id.edit_content).text.toString())
        // Two spaces count as empty, and the toast is asserted with no wait, so this refusal
        // happens before any request is sent.
        save(name, "  ")
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
        // Twenty characters pass the local check and reach the server, whose refusal arrives
        // later, hence the wait; the editor must still be open afterwards.
        save(name, "A name too long here")
        waitFor { ShadowToast.getTextOfLatestToast() == "昵称需为1-12个字" }
        assertFalse(name.isFinishing)
        save(name, "Evi")
        waitFor { name.isFinishing }
        assertEquals(EditContentActivity.RESULT_CODE, shadowOf(name).resultCode)
        assertEquals("Evi", shadowOf(name).resultIntent.getStringExtra(EditContentActivity.EXTRA_CONTENT))

        // Opened through SigntureActivity's own entry, yet the result is read with
        // EditContentActivity's keys and type value, so both entries must share them.
        val signature = open { SigntureActivity.startForResult(it, SigntureActivity.TYPE_SIGNATURE, "") }
        save(signature, "hello there")
        waitFor { signature.isFinishing }
        assertEquals(EditContentActivity.TYPE_SIGNATURE, shadowOf(signature).resultIntent.getStringExtra(EditContentActivity.EXTRA_TYPE))

        // Started with start rather than startForResult, so nothing is read back from this editor;
        // only what the server stored is checked.
        val wechat = open { EditContentActivity.start(it, EditContentActivity.typeWechat, "") }
        save(wechat, "evi_wx")
        waitFor { wechat.isFinishing }

        // The nickname and signature are read from getEditInfo, but the WeChat id only from
        // getUserInfo.
        val me = runBlocking { ApiRepository().getEditInfo().data }
        assertEquals("Evi", me.nick_name)
        assertEquals("hello there", me.signature)
        assertEquals("evi_wx", runBlocking { ApiRepository().getUserInfo().data.wechat })
    }
}
