/*
 * Sets up the HTTP client for the application with connect timeout 3000, retry on failure and
 * read and write timeouts 60000; release does nothing.
 */
package app.init.impl

import android.app.Application
import action.Initializer
import http.HttpClientBuilder
import http.HttpClientReal

class OkGoInitializer(private val application: Application) : Initializer {

    override fun init() {
        //可以全局统一设置全局参数
        HttpClientReal(HttpClientBuilder()
                .setConnectTimeout(3000)//设置连接超时时长
                .setRetryOnFailure(true)//设置重试
                .setReadTimeout(60000)
                .setWriteTimeout(60000), application).init()
    }

    override fun release() {

    }
}
