package com.obroria.likes.model

import java.io.Serializable

data class ShieldTxtBean(
    var only_chinese: Int = 0
) : Serializable {
    companion object {
        private val cache = BeanCache(ShieldTxtBean::class.java)

        @JvmStatic
        fun getInstance(): ShieldTxtBean = cache.get()
    }
}
