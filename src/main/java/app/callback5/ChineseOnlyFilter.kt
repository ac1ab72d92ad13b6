/*
 * Decides whether a user falls under the only_chinese rule, and whether the device channel is
 * huawei.
 */
package app.callback5

import com.obroria.likes.device.DeviceUtil
import com.obroria.likes.model.ShieldTxtBean

object ChineseOnlyFilter {

    // ShieldTxtBean.only_chinese == 1 且 userId > 100 时返回 true
    fun isAllowedUser(userId: String): Boolean {
        return ShieldTxtBean.getInstance().only_chinese == 1 && isUserIdAboveLimit(userId)
    }

    // 是否为华为渠道
    fun isHuaweiChannel(): Boolean = DeviceUtil.channelName == "huawei"

    /**
     * toInt throws NumberFormatException for a non-numeric userId.
     */
    fun isUserIdAboveLimit(userId: String): Boolean = userId.toInt() > 100
}
