package com.obroria.likes.ui.activity

import android.view.View
import android.widget.TextView
import app.imstatus.LoginAccountManager
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityMainBinding
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Jobs C1, C2, C7 against the server stand-in: the main screen of a signed-in user lists the
 * server's users on its home tab, and its tab bar switches to the mine page, which shows the user.
 * Job C3: a filter saved on the filter screen reloads the home list with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class MainActivityTest {
    @get:Rule
    val server = StandInServerRule()

    private fun signIn(name: String, sex: String): Int = runBlocking {
        val account = ApiRepository().loginByFast(name).data
        SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), account.token!!)
        ApiRepository().updateUserSex(sex)
        ApiRepository().updateUserInfo(nick = name)
        LoginAccountManager.saveLoginAccount(account)
        account.user_id
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(activity: android.app.Activity, text: String): Boolean {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return text in texts(root)
    }

    @Test
    fun theMainScreenListsUsersAndSwitchesTabs() {
        signIn("Bea", "2")
        signIn("Ann", "1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = ActivityMainBinding.bind(activity.findViewById<View>(R.id.main_float_btn).parent as View)
        assertEquals(4, binding.tabLayout.tabCount)
        waitFor { shown(activity, "Bea") }
        generateSequence<View>(binding.tabLayout.getTitleView(3)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(3, binding.viewPager.currentItem)
        waitFor { shown(activity, "Ann") }
    }

    @Test
    fun aSavedFilterReloadsTheHomeList() {
        signIn("Bea", "2")
        signIn("Ann", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { shown(main, "Bea") }
        val filter = Robolectric.buildActivity(FiltrateActivity::class.java).setup().get()
        // Bea gave no birthday, so an age range leaves her out.
        filter.pickSuccess(com.torlaren.libs.kit.picker.PickerManager.AGE, "30-40")
        filter.findViewById<TextView>(R.id.toolbar_right_tv).performClick()
        try {
            assertEquals("30-40", com.obroria.likes.model.FiltrateBean.getInstance().age)
            waitFor { !shown(main, "Bea") }
        } finally {
            com.obroria.likes.model.FiltrateBean.writeToCache(com.obroria.likes.model.FiltrateBean())
        }
    }
}
