/*
 * Lets each request proceed, then returns a rebuilt copy of the response whose body is wrapped in
 * ProgressResponseBody with the callback.
 */
package app.update

import o0oOOoo0.oO000O0O_2
import o0oOOoo0.oO0OOo0o

class ProgressInterceptor(private val callback: UpdateCallback) : oO000O0O_2 {


    override fun intercept(chain: oO000O0O_2.OooO00o_2): oO0OOo0o {
        val originalResponse = chain.OooO00o(chain.request())
        val response = originalResponse.OoooooO()
            .OooO0O0(ProgressResponseBody(originalResponse.OooOoO0(), callback))
            .OooO0OO()
        return response
    }
}
