/*
 * Answers account and display questions from the login account and the cached AccountBean. The
 * audit and VIP checks read those singletons on each call, so their results follow whatever
 * account is currently loaded. The icon helpers map integer VIP types and levels to drawables, and
 * the sex helpers convert between integer codes and text.
 */
package app.callback5

import android.util.Log
import android.view.View
import android.widget.ImageView
import app.imstatus.LoginAccountManager
import com.obroria.likes.R
import com.obroria.likes.device.DeviceUtil
import com.obroria.likes.model.AccountBean

object UserHelper {
    // Without a login account the app is treated as in audit mode.
    fun isAuditMode(): Boolean {
        val loginAccount = LoginAccountManager.getLoginAccount() ?: return true
        return loginAccount.is_mjh == 1
    }

    fun isVip(): Boolean {
        return AccountBean.getInstance().is_vip == 1
    }

    /**
     * isAuditMode is checked first, so with no login account this returns true without reading
     * is_vip.
     */
    fun isVipOrAuditUser(): Boolean {
        return isAuditMode() || isVip()
    }

    /**
     * Only 1 maps to the first string; 0, 2 and any other code give the second.
     */
    fun getSexText(sex: Int): String {
        return if (sex == 1) "男" else "女"
    }

    fun isMaleFlag(sex: Int): Boolean {
        return sex == 1
    }

    /**
     * Any other text maps to 2, so getSexCode(getSexText(0)) returns 2, not 0.
     */
    fun getSexCode(sexText: String): Int {
        return if (sexText == "男") 1 else 2
    }

    /**
     * Types 1 to 3 show the view. Any other type hides it and leaves the previous image in place.
     */
    fun setVipIcon(vipView: ImageView, type: Int) {
        when (type) {
            3 -> {
                vipView.visibility = View.VISIBLE
                vipView.setImageResource(R.drawable.skin_ic_blackcard)
            }
            2 -> {
                vipView.visibility = View.VISIBLE
                vipView.setImageResource(R.drawable.skin_ic_svip)
            }
            1 -> {
                vipView.visibility = View.VISIBLE
                vipView.setImageResource(R.drawable.skin_ic_vip)
            }
            else -> {
                vipView.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike setVipIcon, type 0 or any unknown type still returns the plain VIP drawable rather
     * than hiding anything.
     */
    fun getSkinVipIcon(type: Int): Int {
        return when (type) {
            3 -> R.drawable.skin_ic_blackcard
            2 -> R.drawable.skin_ic_svip
            else -> R.drawable.skin_ic_vip
        }
    }

    /**
     * The checks run in order: type 2 looks at level, type 3 ignores it, and type 1 uses vip2 only
     * at level 1. For example, (1, 0) and (0, 5) both give ic_mine_vip, while (2, 1) gives
     * ic_mine_svip.
     */
    fun getVipIconRes(type: Int, level: Int): Int {
        return when {
            type == 2 -> if (level == 2) R.drawable.ic_mine_svip2 else R.drawable.ic_mine_svip
            type == 3 -> R.drawable.ic_mine_blackcard
            type == 1 && level == 1 -> R.drawable.ic_mine_vip2
            else -> R.drawable.ic_mine_vip
        }
    }

    fun isMale(gender: Int): Boolean {
        return gender == 1
    }

    /**
     * A null userId is never equal, because toString always yields a non-null String to compare
     * against.
     */
    fun isCurrentUser(userId: String?): Boolean {
        return userId == AccountBean.getInstance().user_id.toString()
    }

    /**
     * Both branches need the channel name to match the fixed value. Without a login account, that
     * match alone is enough; with one, is_mjh must also be 1. The log line prints "null" when no
     * account is loaded.
     */
    fun isAuditChannel(): Boolean {
        val loginAccount = LoginAccountManager.getLoginAccount()
        Log.e("checkIsAudit", loginAccount?.is_mjh.toString())
        if (loginAccount == null && DeviceUtil.channelName == "huawei") {
            return true
        }
        return loginAccount != null && loginAccount.is_mjh == 1 && DeviceUtil.channelName == "huawei"
    }

    fun isMaleAccount(): Boolean {
        return AccountBean.getInstance().sex == 1
    }

    /**
     * isAuditMode is re-evaluated for each view, and returning this allows further UserHelper
     * calls to be chained.
     */
    fun hideIfAudit(vararg views: View): UserHelper {
        views.forEach { view ->
            view.visibility = if (isAuditMode()) View.GONE else View.VISIBLE
        }

        return this
    }
}
