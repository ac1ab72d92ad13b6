package app.imstatus

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.obroria.likes.model.LoginAccountBean
import com.obroria.likes.ui.activity.ChooseLoginActivity2
import com.obroria.likes.ui.activity.ExperVipActivity
import com.obroria.likes.ui.activity.IdentificationActivity
import com.obroria.likes.ui.activity.ThresholdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The routing of a stored account that the sign-up walk does not reach: no IM token back to
 * the chooser; a filled-in account without the fee to the identity check (women), the trial VIP
 * offer (verf_type 2) or the fee wall; a blocked account gets the complaint dialog.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRouterTest {
    private fun route(account: String): FragmentActivity {
        LoginAccountManager.saveLoginAccount(Gson().fromJson(account, LoginAccountBean::class.java))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LoginRouter.routeByLoginState(activity)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun next(account: String) = shadowOf(route(account)).nextStartedActivity.component!!.className

    @Test
    fun storedAccountsGoWhereTheirStateSays() {
        assertEquals(ChooseLoginActivity2::class.java.name, next("""{"im_token":"","is_fill":1,"is_pay_authentication_fee":1}"""))
        assertEquals(IdentificationActivity::class.java.name, next("""{"im_token":"i","is_fill":1,"sex":2}"""))
        assertEquals(ExperVipActivity::class.java.name, next("""{"im_token":"i","is_fill":1,"sex":1,"verf_type":2}"""))
        assertEquals(ThresholdActivity::class.java.name, next("""{"im_token":"i","is_fill":1,"sex":1}"""))
        val blocked = route("""{"im_token":"i","is_blocked":1}""")
        assertNotNull(blocked.supportFragmentManager.findFragmentByTag("ComplainDialog"))
    }
}
