/*
 * Word lists and an only_chinese flag, read through BeanCache; the lists default to empty and the
 * companion has no write.
 */
package com.obroria.likes.model

import java.io.Serializable

data class ShieldTxtBean(
    var only_chinese: Int = 0,
    var silence_word: List<String> = emptyList(),
    var dirty_word: List<String> = emptyList(),
    var wechat_word: List<String> = emptyList()
) : Serializable {
    companion object {
        private val cache = BeanCache(ShieldTxtBean::class.java)

        @JvmStatic
        fun getInstance(): ShieldTxtBean = cache.get()
    }
}
