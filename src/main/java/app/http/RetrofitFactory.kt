/*
 * Builds a UserApi service in two stages: a client builder first, then a second builder that wraps
 * that client and produces the UserApi object. getService runs both stages from scratch on every
 * call. Because of that, each service picks up whatever header values HeaderInterceptor reads at
 * that moment.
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

object RetrofitFactory {

    fun getService(): UserApi {
        return createRetrofit(createHttpClient()).create(UserApi::class.java)
    }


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

    fun createRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.createDefault())
            .baseUrl("https://service.example/api/")
            .build()
    }
}
