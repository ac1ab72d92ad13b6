/*
 * Builds the update service. createService gets a client from createHttpClient, hands it with
 * ApiConfig.baseUrl to createRetrofit, and asks the result for an UpdateApi implementation. Each
 * call builds a fresh client with its own ProgressInterceptor, so progress goes to the callback of
 * that call.
 */
package app.update

import java.net.Proxy
import java.util.concurrent.TimeUnit
import o0O0Oo0.OooOO0_2
import o0O0Oo0.OooOOO0_2
import o0O0Oo0O.o0OoOo0_2
import o0oOOoo0.oO0OoOO0
import o0oooOo0.s8
import o0oooo00.o000000O_2

class ApiClient {

    fun createService(callback : UpdateCallback) : UpdateApi {
        val client = createHttpClient(callback)
        val defaultUrl = ApiConfig.baseUrl

        val service =  createRetrofit(client, defaultUrl).OooO0oO(
            UpdateApi::class.java
        )
        return service
    }



     /**
      * Three builder calls take 30 seconds each. Defaults().createLogger() and then the
      * ProgressInterceptor are passed to OooO0OO in that order, and the client is given
      * Proxy.NO_PROXY.
      */
     fun createHttpClient(callback : UpdateCallback) : oO0OoOO0 {
        return oO0OoOO0.OooO00o_2()
            .OooOO0O(30, TimeUnit.SECONDS)
            .Oooooo(30, TimeUnit.SECONDS)
            .o00000oo(30, TimeUnit.SECONDS)
            .OooO0OO(Defaults().createLogger())
            .OooO0OO(ProgressInterceptor(callback))
             .Ooooooo(true)
            .OooooOO(Proxy.NO_PROXY)
            .OooO0o()
    }

    fun createRetrofit(client: oO0OoOO0, url: String): s8 {
       val instance = s8.OooO0O0_2()
            .OooOO0(client)
            .OooO0O0(o000000O_2.OooO00o())
            .OooO00o(o0OoOo0_2.OooO0Oo())
            .OooO0OO(url)
            .OooO0o()
        return instance
    }


    internal class Defaults {
        fun createLogger(): OooOOO0_2 {
            val instance = OooOOO0_2.OooO00o_2()
                .OooOo(OooOO0_2.BASIC)
                .OooOOo(2)
                .OooO0OO()
            return instance
        }

        companion object {
        }
    }

}
