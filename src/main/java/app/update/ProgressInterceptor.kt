/*
 * Lets each request proceed, then returns a rebuilt copy of the response whose body is wrapped in
 * ProgressResponseBody with the callback.
 */
package app.update

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(private val callback: UpdateCallback) : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val response = originalResponse.newBuilder()
            .body(ProgressResponseBody(originalResponse.body()!!, callback))
            .build()
        return response
    }
}
