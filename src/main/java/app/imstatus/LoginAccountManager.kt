/*
 * Keeps the signed-in account as one JSON string under the LOGIN_ACCOUNT preference key. Every
 * accessor re-reads and re-parses it with Gson instead of caching it. Saving or updating rewrites
 * the whole string, and clearing stores an empty string, which the reader treats as no account.
 */
package app.imstatus

import app.common.SharedPrefsUtil
import com.google.gson.Gson
import com.obroria.likes.App
import com.obroria.likes.model.LoginAccountBean

object LoginAccountManager {

    const val TAG = "LoginAccountDataManager"

    fun clearLogin() {
        SharedPrefsUtil.put(App.getContext(), "LOGIN_ACCOUNT", "")
    }

    /**
     * Returns an empty string both when no account is stored and when its im_token is null;
     * getToken below follows the same rule for token.
     */
    fun getImToken(): String {
        getLoginAccount()?.run {
            im_token?.let {
                return it
            }
        }
        return ""
    }

    /**
     * A missing account counts as true; otherwise only is_mjh equal to 1 does.
     */
    fun isMjhUser(): Boolean {
        val loginAccount = getLoginAccount() ?: return true
        return loginAccount.is_mjh == 1
    }

    fun getToken(): String {
        getLoginAccount()?.run {
            token?.let {
                return it
            }
        }
        return ""
    }

    fun getLoginAccount(): LoginAccountBean? {
        val loginAccountString = SharedPrefsUtil.get(App.getContext(), "LOGIN_ACCOUNT", "") as String
        return if (loginAccountString.isEmpty()) {
            null
        } else {
            Gson().fromJson(loginAccountString, LoginAccountBean::class.java)
        }
    }

    fun saveLoginAccount(accountBean: LoginAccountBean) {
        val loginAccountString = Gson().toJson(accountBean)
        SharedPrefsUtil.put(App.getContext(), "LOGIN_ACCOUNT", loginAccountString)
    }

    /**
     * Works as read-modify-write: the block gets the parsed account, or null when none is stored,
     * and the result is written back whole.
     */
    fun updateLoginAccount(config: LoginAccountBean?.() -> Unit = {}) {
        val loginAccountBean = getLoginAccount()
        config(loginAccountBean)
        val loginAccountString = Gson().toJson(loginAccountBean)
        SharedPrefsUtil.put(App.getContext(), "LOGIN_ACCOUNT", loginAccountString)
    }

}
