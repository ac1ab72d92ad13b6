/*
 * Holds app-wide configuration kept through BeanCache, so the last written copy survives a
 * restart.
 */
package com.obroria.likes.model

import java.io.Serializable

data class BaseConfig(
    var share_info: ShareInfo = ShareInfo(),
    var dating_target: MutableList<String> = mutableListOf(),
    var authentication_content: String = "",
    var image_first: String = "",
    var index_label: MutableList<String> = mutableListOf(),
    var mini_page: String = "",
    var upload_error_log: Int = 0,
    var map: String = ""
) : Serializable {
    /**
     * Share text and link; share_info defaults to an instance with empty strings, so a freshly
     * built BaseConfig has no null share_info.
     */
    data class ShareInfo(
        var share_url: String = "",
        var share_title: String = "",
        var share_content: String = "",
        var share_tip: String = ""
    ) : Serializable

    companion object {
        private val cache = BeanCache(BaseConfig::class.java)

        @JvmStatic
        fun getInstance(): BaseConfig = cache.get()

        @JvmStatic
        fun writeToCache(bean: BaseConfig) = cache.put(bean)
    }
}
