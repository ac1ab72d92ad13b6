/*
 * Configures the shared HTTP client: init binds it to the application, then sets INFO logging,
 * connect timeout 3000, one retry and read and write timeouts 60000; release does nothing.
 */
package app.init.impl

import android.app.Application
import action.Initializer
import http.HttpClient2
import java.util.logging.Level

class OkGoInitializer(private val application: Application) : Initializer {

    override fun init() {
        HttpClient2.init(application)
        //可以全局统一设置全局参数
        HttpClient2.builder()
                .debug("OkGo", Level.INFO, false)//是否开启调式模式
                .connectTimeout(3000)//设置连接超时时长
                .retryCount(1)//设置重试次数
                .readTimeout(60000)
                .writeTimeout(60000)
    }

    override fun release() {

    }
}
