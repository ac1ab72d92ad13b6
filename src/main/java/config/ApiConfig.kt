/*
 * The server address. baseUrl is the API root that RetrofitSuspendManager and the update client
 * use. The system property likes.server (e.g. http://127.0.0.1:8080) points every request of the
 * app's HTTP clients, relative or absolute, at that origin instead; the paths stay as the code
 * names them.
 */
package config

import okhttp3.HttpUrl
import okhttp3.Interceptor

object ApiConfig {
    const val baseUrl = "https://api.service.example/api/"

    val server: HttpUrl? get() = System.getProperty("likes.server")?.let { HttpUrl.get(it) }

    /** Added to each OkHttp client the app builds; without the property it passes requests on unchanged. */
    val serverInterceptor = Interceptor { chain ->
        val request = chain.request()
        val to = server ?: return@Interceptor chain.proceed(request)
        chain.proceed(request.newBuilder().url(request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build())
    }
}
