/*
 * Last stored latitude and longitude kept through BeanCache; both stay null until set, and
 * cleanCache returns them to null.
 */
package com.obroria.likes.model

import java.io.Serializable

data class GpsLocationBean(
    var latitude: Double? = null,
    var longitude: Double? = null
) : Serializable {
    companion object {
        private val cache = BeanCache(GpsLocationBean::class.java)

        @JvmStatic
        fun getInstance(): GpsLocationBean = cache.get()

        @JvmStatic
        fun writeToCache(bean: GpsLocationBean) = cache.put(bean)

        @JvmStatic
        fun cleanCache() = cache.clear()
    }
}
