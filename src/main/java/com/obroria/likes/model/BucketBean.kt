/*
 * Holds a bucket, its region, a start and expiry time and temporary credentials, kept through
 * BeanCache.
 */
package com.obroria.likes.model

import java.io.Serializable

data class BucketBean(
    var credentials: Credentials = Credentials(),
    var expiredTime: Long = 0,
    var startTime: Long = 0,
    var bucket: String = "",
    var region: String = ""
) : Serializable {
    /**
     * Temporary key pair and session token; CAMBean reuses this type for its own credentials.
     */
    data class Credentials(
        var tmpSecretId: String = "",
        var tmpSecretKey: String = "",
        var sessionToken: String = ""
    ) : Serializable

    companion object {
        private val cache = BeanCache(BucketBean::class.java)

        @JvmStatic
        fun getInstance(): BucketBean = cache.get()

        @JvmStatic
        fun writeToCache(bean: BucketBean) = cache.put(bean)
    }
}
