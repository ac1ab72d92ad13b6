/*
 * Login result kept through BeanCache: user id, nullable token, im_token and profile flags; its
 * companion reads and clears it but has no write.
 */
package com.obroria.likes.model

import java.io.Serializable

data class LoginAccountBean(
    var user_id: Int = 0,
    var token: String? = null,
    var im_token: String = "",
    var is_fill: Int = 0,
    var is_pay_authentication_fee: Int = 0,
    var sex: Int = 0,
    var verf_type: Int = 0,
    var location: String = "",
    var birthday: Int = 0,
    var annual_income: String = "",
    var is_mjh: Int = 0,
    var is_blocked: Int = 0
) : Serializable {
    /**
     * True only when is_blocked is exactly 1; 0, 2 or any other value reads as not blocked.
     */
    fun isBlocked(): Boolean = is_blocked == 1

    companion object {
        private val cache = BeanCache(LoginAccountBean::class.java)

        @JvmStatic
        fun getInstance(): LoginAccountBean = cache.get()

        @JvmStatic
        fun cleanCache() = cache.clear()
    }
}
