package com.obroria.likes.model

import java.io.Serializable

data class FiltrateBean(
    var age: String = "",
    var sort: Int = 0,
    var has_wechat: Int = 0,
    var city: String = "",
    var income: String = "",
    var sex: Int = 0,
    var voice_sex: Int = 0,
    var voice_type: Int = 0
) : Serializable {
    companion object {
        private val cache = BeanCache(FiltrateBean::class.java)

        @JvmStatic
        fun getInstance(): FiltrateBean = cache.get()

        @JvmStatic
        fun writeToCache(bean: FiltrateBean) = cache.put(bean)
    }
}
