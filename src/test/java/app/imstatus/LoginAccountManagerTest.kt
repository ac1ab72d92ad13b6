/*
 * Walks the stored login account through save, in-place update and logout. Before anything is
 * saved, the getters fall back to an empty token and isMjhUser returns true. After a Gson-parsed
 * login answer is saved, they read its fields.
 */
package app.imstatus

import com.google.gson.Gson
import com.obroria.likes.model.LoginAccountBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login answer is kept as the stored account; its tokens are read back, updated in place and cleared at logout. */
@RunWith(RobolectricTestRunner::class)
class LoginAccountManagerTest {
    @Test
    fun storedAccountKeepsTheLoginAnswerUntilCleared() {
        assertTrue(LoginAccountManager.isMjhUser())
        assertEquals("", LoginAccountManager.getToken())

        val answer = """{"user_id":7,"token":"t-7","im_token":"im-7","sex":0,"is_fill":0,"birthday":0,"is_mjh":0,"location":""}"""
        LoginAccountManager.saveLoginAccount(Gson().fromJson(answer, LoginAccountBean::class.java))
        assertEquals("t-7", LoginAccountManager.getToken())
        assertEquals("im-7", LoginAccountManager.getImToken())
        // is_mjh 0 in the saved answer makes isMjhUser false.
        assertFalse(LoginAccountManager.isMjhUser())

        // The block changes the stored account itself; the other fields, such as the token, stay
        // as they were.
        LoginAccountManager.updateLoginAccount { this?.sex = 2 }
        assertEquals(2, LoginAccountManager.getLoginAccount()!!.sex)
        assertEquals("t-7", LoginAccountManager.getToken())

        LoginAccountManager.clearLogin()
        assertNull(LoginAccountManager.getLoginAccount())
        // After logout the token getters fall back to an empty string again.
        assertEquals("", LoginAccountManager.getImToken())
    }
}
