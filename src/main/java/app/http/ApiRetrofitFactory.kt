/*
 * Builds a UserApi service the same way as RetrofitFactory, with the same fixed address string set
 * before the second builder finishes. Both stages are created anew on every getService call, so
 * each new service carries freshly read headers.
 */
package app.http

import com.obroria.likes.App
import app.api.UserApi
import config.ApiConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

object ApiRetrofitFactory {

    fun getService(): UserApi {
        return createRetrofit(createHttpClient()).create(UserApi::class.java)
    }

    /**
     * Builds the same client as RetrofitFactory: three 30-second settings, HeaderInterceptor
     * headers, the server setting and Proxy.NO_PROXY.
     */
    fun createHttpClient(): OkHttpClient {
        // 缓存文件的目录
        val cacheDirectory = App.getApp()?.cacheDir?.absolutePath + "responses"
        val cacheFile = File(cacheDirectory)

        // 设置请求超时
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor().createInterceptor())
            .addInterceptor(ApiConfig.serverInterceptor)
            .proxy(Proxy.NO_PROXY)
            .build()
    }

    /**
     * The chain matches RetrofitFactory's, fixed address string included.
     */
    fun createRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.createDefault())
            .baseUrl("https://service.example/api/")
            .build()
    }
}
