/*
 * Holds authentication content kept through BeanCache; this companion only reads it and offers no
 * write.
 */
package com.obroria.likes.model

import java.io.Serializable

data class AuthBean(
    var background: String = "",
    var digital_code: Int = 0,
    var auth_state: Int = 0,
    var auth_url: String = "",
    var avatar: String = "",
    var footer: String = "",
    var head: String = ""
) : Serializable {
    companion object {
        private val cache = BeanCache(AuthBean::class.java)

        @JvmStatic
        fun getInstance(): AuthBean = cache.get()

        /**
         * The JvmName keeps this getter's JVM name apart from getInstance(), which it would
         * otherwise clash with.
         */
        val instance: AuthBean @JvmName("instance") get() = cache.get()
    }
}
