/*
 * Carries the signed-in account's profile, counters and flags as one bean shared by the whole
 * process. Fields default to 0 or empty, except distance_show, which starts at 1.
 */
package com.obroria.likes.model

import java.io.Serializable

data class AccountBean(
    var user_id: Int = 0,
    var is_mjh: Int = 0,
    var is_vip: Int = 0,
    var is_super: Int = 0,
    var is_video_authentication: Int = 0,
    var sex: Int = 0,
    var activity_list: MutableList<ActivityBean> = mutableListOf(),
    var pzp_state: Int = 0,
    var wechat: String = "",
    var avatar: String = "",
    var next_state: Int = 0,
    var nick_name: String = "",
    var pzp_txt: String = "",
    var video_authentication_url: String = "",
    var vip_expire_time_str: String = "",
    var data_integrity: Int = 0,
    var follow: Int = 0,
    var follower: Int = 0,
    var im_token: String = "",
    var is_gold: Int = 0,
    var is_official_follow: Int = 0,
    var is_pay_authentication_fee: Int = 0,
    var need_face: Int = 0,
    var pzp_tip: String = "",
    var top_state: Int = 0,
    var vip_days: Int = 0,
    var visitor: Int = 0,
    var mobile: String = "",
    var privacy_access: Int = 0,
    var distance_show: Int = 1
) : Serializable {
    companion object {
        private val cache = BeanCache(AccountBean::class.java)

        /**
         * Returns the same cached object to every caller, so edits to its fields are seen app-wide
         * but reach storage only through writeToCache.
         */
        @JvmStatic
        fun getInstance(): AccountBean = cache.get()

        @JvmStatic
        fun writeToCache(bean: AccountBean) = cache.put(bean)

        /**
         * Clears both memory and storage, so the next getInstance builds a fresh default bean.
         */
        @JvmStatic
        fun cleanCache() = cache.clear()
    }
}
