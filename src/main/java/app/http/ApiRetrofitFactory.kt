/*
 * Builds a UserApi service almost the same way as RetrofitFactory. The difference is that a fixed
 * address string is set before the second builder finishes. Both stages are created anew on every
 * getService call, so each new service carries freshly read headers.
 */
package app.http

import com.obroria.likes.App
import app.api.UserApi
import o0O0Oo0O.o0OoOo0_2
import o0oOOoo0.oO0OoOO0
import o0oooOo0.s8
import o0oooo00.o000000O_2
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

object ApiRetrofitFactory {

    fun getService(): UserApi {
        return createRetrofit(createHttpClient()).OooO0oO(UserApi::class.java)
    }

    /**
     * Builds the same client as RetrofitFactory: three 30-second settings, HeaderInterceptor
     * headers and Proxy.NO_PROXY.
     */
    fun createHttpClient(): oO0OoOO0 {
        // 缓存文件的目录
        val cacheDirectory = App.getApp()?.cacheDir?.absolutePath + "responses"
        val cacheFile = File(cacheDirectory)

        // 设置请求超时
        return oO0OoOO0.OooO00o_2()
            .OooOO0O(30, TimeUnit.SECONDS)
            .Oooooo(30, TimeUnit.SECONDS)
            .o00000oo(30, TimeUnit.SECONDS)
            .OooO0OO(HeaderInterceptor().createInterceptor())
            .OooooOO(Proxy.NO_PROXY)
            .OooO0o()
    }

    /**
     * The chain matches RetrofitFactory's except for one extra call that passes a fixed address
     * string.
     */
    fun createRetrofit(client: oO0OoOO0): s8 {
        return s8.OooO0O0_2()
            .OooOO0(client)
            .OooO0O0(o000000O_2.OooO00o())
            .OooO0O0(ResponseConverterFactory.createDefault())
            .OooO00o(o0OoOo0_2.OooO0Oo())
            .OooO0OO("https://service.example/api/")
            .OooO0o()
    }
}
