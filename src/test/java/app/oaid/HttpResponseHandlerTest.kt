/*
 * Feeds HttpResponseHandler a fake 200 connection whose body yields ten bytes and then throws, and
 * records which callback runs. Only onError may be called, with IOException as its second
 * argument, so a partly read body never reaches onSuccess.
 */
package app.oaid

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/** A body whose connection drops while it is read is reported as an error, not as a whole answer. */
class HttpResponseHandlerTest {
    @Test
    fun aBodyCutOffWhileReadIsAnError() {
        val connection = object : HttpURLConnection(URL("http://localhost/")) {
            override fun getResponseCode() = 200
            override fun getInputStream(): InputStream = object : InputStream() {
                var sent = 0
                // Returns 'a' for the first ten reads and throws on the eleventh, as a connection
                // dropped mid-body would.
                override fun read(): Int = if (sent++ < 10) 'a'.code else throw IOException("connection reset")
            }
            // These no-op overrides let the handler run without any real network connection.
            override fun connect() {}
            override fun disconnect() {}
            override fun usingProxy() = false
        }
        val seen = ArrayList<String>()
        object : HttpResponseHandler() {
            override fun onError(str: String, str2: String) {
                seen.add("error $str2")
            }

            override fun onSuccess(bArr: ByteArray) {
                seen.add("success ${bArr.size}")
            }
        }.handleResponse(connection)
        // Exactly one entry is expected, which means no success callback was made with the ten
        // bytes read so far.
        assertEquals(listOf("error IOException"), seen)
    }
}
