/*
 * Builds the suspend-style API service: getService creates an OkHttp client with 30-second
 * timeouts, the shared interceptor and no proxy, wraps it in Retrofit at ApiConfig.baseUrl, and
 * returns an ApiSuspendService proxy.
 */
package com.torlaren.maskproject.http.manager

import com.torlaren.maskproject.http.config.IGsonConverterFactory
import config.ApiConfig
import app.http.HeaderInterceptor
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
            .addInterceptor(HeaderInterceptor().createInterceptor())
            .addInterceptor(ApiConfig.serverInterceptor)
            .proxy(Proxy.NO_PROXY)
            .build()
    }

    /**
     * Retrofit runs suspend functions itself; the Gson-based factory reads every answer by its flag.
     */
    private fun initRetrofit(client: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(IGsonConverterFactory.create())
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
