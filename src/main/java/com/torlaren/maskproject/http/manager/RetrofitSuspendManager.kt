/*
 * Builds the suspend-style API service: getService creates an OkHttp client with 30-second
 * timeouts, the shared interceptor and no proxy, wraps it in Retrofit at ApiConfig.baseUrl, and
 * returns an ApiSuspendService proxy.
 */
package com.torlaren.maskproject.http.manager

import calladapter.SuspendCallAdapterFactory
import com.torlaren.maskproject.http.config.IGsonConverterFactory
import config.ApiConfig
import converter.DefaultConverterFactory
import interceptor.InterceptorBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.net.Proxy
import java.util.concurrent.TimeUnit

object RetrofitSuspendManager {

    private fun initOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(InterceptorBuilder().build())
            .proxy(Proxy.NO_PROXY)
            .build()
    }

    /**
     * Retrofit asks converter factories in the order they were added, so DefaultConverterFactory
     * sees each type before the Gson-based one.
     */
    private fun initRetrofit(client: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(DefaultConverterFactory.create())
            .addConverterFactory(IGsonConverterFactory.create())
            .addCallAdapterFactory(SuspendCallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Every call builds a fresh client and Retrofit instance, because this object caches nothing.
     */
    fun getService(): ApiSuspendService {
        return initRetrofit(initOkHttpClient(), ApiConfig.baseUrl)
            .create(ApiSuspendService::class.java)
    }

}
