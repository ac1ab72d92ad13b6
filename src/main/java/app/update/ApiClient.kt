/*
 * Builds the update service. createService gets a client from createHttpClient, hands it with
 * ApiConfig.baseUrl to createRetrofit, and asks the result for an UpdateApi implementation. Each
 * call builds a fresh client with its own ProgressInterceptor, so progress goes to the callback of
 * that call.
 */
package app.update

import config.ApiConfig
import java.net.Proxy
import java.util.concurrent.TimeUnit
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ApiClient {

    fun createService(callback : UpdateCallback) : UpdateApi {
        val client = createHttpClient(callback)
        val defaultUrl = ApiConfig.baseUrl

        val service =  createRetrofit(client, defaultUrl).create(
            UpdateApi::class.java
        )
        return service
    }



     /**
      * Three builder calls take 30 seconds each. Defaults().createLogger() and then the
      * ProgressInterceptor are added in that order, and the client is given
      * Proxy.NO_PROXY.
      */
     fun createHttpClient(callback : UpdateCallback) : OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(Defaults().createLogger())
            .addInterceptor(ProgressInterceptor(callback))
            .addInterceptor(ApiConfig.serverInterceptor)
             .retryOnConnectionFailure(true)
            .proxy(Proxy.NO_PROXY)
            .build()
    }

    fun createRetrofit(client: OkHttpClient, url: String): Retrofit {
       val instance = Retrofit.Builder()
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(url)
            .build()
        return instance
    }


    internal class Defaults {
        fun createLogger(): LoggingInterceptor {
            val instance = LoggingInterceptor.Builder()
                .setLevel(Level.BASIC)
                .log(2)
                .build()
            return instance
        }

        companion object {
        }
    }

}
