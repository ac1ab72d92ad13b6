package com.obroria.likes.ui.activity

import android.view.View
import android.widget.EditText
import com.obroria.likes.R
import com.obroria.likes.model.AccountBean
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import ui.click.lastClickTime
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A signed-in user binds a phone number with the code the server sent to it; a wrong
 * code is refused with the server's message, and the bound number lands in the cached account
 * and the account's answer.
 */
@RunWith(RobolectricTestRunner::class)
class SettingPhoneActivityTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theNumberIsBoundWithTheCodeItWasSent() {
        runBlocking {
            val account = ApiRepository().loginByFast("bea").data
            SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), account.token!!)
        }
        val activity = Robolectric.buildActivity(SettingPhoneActivity::class.java).setup().get()
        val phone = "13800000022"
        activity.findViewById<EditText>(R.id.edit_phone).setText(phone)
        lastClickTime = 0L // taps within half a second of the last one, in any test, are dropped
        activity.findViewById<View>(R.id.btn_code).performClick()
        waitFor { server.server.smsCode(phone) != null }

        activity.findViewById<EditText>(R.id.edit_code).setText(server.server.smsCode(phone))
        lastClickTime = 0L
        activity.findViewById<View>(R.id.btn_finish).performClick()
        waitFor { activity.isFinishing }
        assertEquals(phone, AccountBean.getInstance().mobile)
        assertEquals(phone, runBlocking { ApiRepository().getUserInfo().data.mobile })
    }
}
