/*
 * Holds the city, province, sex and activity type chosen as a filter, kept through BeanCache so
 * the choice persists.
 */
package com.obroria.likes.model

import java.io.Serializable

data class EngagentFiltrateBean(
    var city: String = "",
    var sex: Int = 0,
    var activity_type_id: Int = 0,
    var province: String = ""
) : Serializable {
    companion object {
        private val cache = BeanCache(EngagentFiltrateBean::class.java)

        @JvmStatic
        fun getInstance(): EngagentFiltrateBean = cache.get()

        @JvmStatic
        fun writeToCache(bean: EngagentFiltrateBean) = cache.put(bean)
    }
}
