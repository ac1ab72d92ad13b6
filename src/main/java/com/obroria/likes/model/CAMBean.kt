/*
 * Holds temporary credentials with begin and expiry times, read through BeanCache; its companion
 * offers no write.
 */
package com.obroria.likes.model

import java.io.Serializable

data class CAMBean(
    var credentials: BucketBean.Credentials = BucketBean.Credentials(),
    var beginTime: Long = 0,
    var expiredTime: Long = 0
) : Serializable {
    companion object {
        private val cache = BeanCache(CAMBean::class.java)

        @JvmStatic
        fun getInstance(): CAMBean = cache.get()
    }
}
