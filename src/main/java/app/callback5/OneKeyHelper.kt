/*
 * Drives one-key login through the OneKeyLoginManager singleton. init2 starts the SDK,
 * fetchPhoneInfo prefetches phone info, openAuthPage shows the authorization page and maps its
 * callback codes onto StateListener calls, and release closes the page and drops listeners. Code
 * 1000 selects success and 1011 selects user cancel, and any other code counts as failure.
 */
package app.callback5

import android.content.Context
import app.common.Logger
import app.common.OneKeyLoginConfig
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.obroria.likes.App
import org.json.JSONObject

object OneKeyHelper {

    const val TAG = "OneKeyHelper"

    /**
     * Success code for both the open-page callback and the login callback in openAuthPage.
     */
    const val CODE_SUCCESS: Int = 1000

    /** 用户取消登录 */
    const val CODE_USER_CANCEL: Int = 1011

    const val CODE_OTHER_ERROR: Int = 1022

    fun init2() {
        OneKeyLoginManager.getInstance().getMaEnable(false)
        OneKeyLoginManager.getInstance().init(
            App.getApp(),
            "YOUR_APP_ID"
        ) { code: Int, reslut: String ->
            Logger.error(TAG, "init==> code:" + code + "  reslut:" + reslut)
        }
    }

    fun fetchPhoneInfo(callback: ResultCallback? = null) {
        OneKeyLoginManager.getInstance()
            .getPhoneInfo { code: Int, result: String ->
                Logger.error(TAG, "getPhoneInfo==> code:" + code + "  result:" + result)
                // Forwards the raw SDK code and result after logging them; with a null callback
                // the result is only logged.
                callback?.onResult(code, result)
            }
    }

    private fun extractToken(result: String): String {
        return try {
            // optString returns an empty string when the key is missing, and malformed JSON lands
            // in the catch, so callers need only an emptiness check.
            JSONObject(result).optString("token") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun openAuthPage(
        context: Context,
        stateListener: StateListener?,
        callback: OneKeyLoginConfig.OneKeyLoginCallback?
    ) {
        // The theme config is applied before openLoginAuth, so the page opens with buildUiConfig's
        // layout and the given callback.
        OneKeyLoginManager.getInstance()
            .setAuthThemeConfig(OneKeyLoginConfig.buildUiConfig(context, callback))
        OneKeyLoginManager.getInstance().openLoginAuth(false, { code, result ->
            if (code == CODE_SUCCESS) {
                Logger.error("OneKeyHelper", "拉起授权页成功==>code:" + code + "  result:" + result)
            } else {
                Logger.error("OneKeyHelper", "拉起授权页失败==> code:" + code + " reslut:" + result)
                // A failure to open the page is reported through onStart, the same call used for
                // failed logins.
                stateListener?.onStart()
            }
        }, { code, result ->
            when (code) {
                CODE_SUCCESS -> {
                    // The result carries the login token, so it is not logged
                    Logger.error(
                        "OneKeyHelper",
                        "用户点击登录获取token成功==>code:" + code
                    )

                    val token = extractToken(result)
                    // An empty token goes to onStart, whether the key was missing or the result
                    // was unparsable; a non-empty token is passed to onError.
                    if (token.isEmpty()) {
                        stateListener?.onStart()
                    } else {
                        stateListener?.onError(token)
                    }
                }

                CODE_USER_CANCEL -> {
                    Logger.error("OneKeyHelper", "用户点击返回==>code:" + code + "  result:" + result)
                    stateListener?.onFinish()
                }

                else -> {
                    Logger.error(
                        "OneKeyHelper",
                        "用户点击登录获取token失败==> code:" + code + " reslut:" + result
                    )
                    stateListener?.onStart()
                }
            }
            // Runs for every code and appends the result only when the code is not a success,
            // which keeps the token out of the log.
            Logger.error(
                "OneKeyHelper",
                "oneKeyLoginListener==> code:" + code + if (code == CODE_SUCCESS) "" else "  reslut:" + result
            )
        })
    }

    fun release() {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        OneKeyLoginManager.getInstance().removeAllListener()
    }
}
