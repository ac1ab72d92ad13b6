/*
 * Holds filter choices through BeanCache; defaults are the literal 全部 for age, city, voice_sex and
 * voice_type, and "0" for income.
 */
package com.obroria.likes.model

import java.io.Serializable

data class FiltrateBean(
    var age: String = "全部",
    var sort: Int = 0,
    var has_wechat: Int = 0,
    var city: String = "全部",
    var income: String = "0",
    var sex: Int = 0,
    var voice_sex: String = "全部",
    var voice_type: String = "全部"
) : Serializable {
    companion object {
        private val cache = BeanCache(FiltrateBean::class.java)

        @JvmStatic
        fun getInstance(): FiltrateBean = cache.get()

        @JvmStatic
        fun writeToCache(bean: FiltrateBean) = cache.put(bean)
    }
}
