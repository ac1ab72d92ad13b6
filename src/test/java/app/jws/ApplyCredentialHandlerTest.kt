/*
 * Drives ApplyCredentialHandler over real HTTP against a local server that takes its status code
 * from the request path, so /403 answers 403 with the body kek-403. The handler subclass builds
 * its body from appId and nonce, returns the raw response body and keeps it as the credential's
 * kek bytes. Each test can therefore see what was sent and what came back. The headers and body of
 * every request are kept in received.
 */
package app.jws

import app.errors.AppException
import com.huawei.wisesecurity.ucs.credential.Credential
import com.huawei.wisesecurity.ucs.credential.outer.NetworkResponse
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A credential request is posted through RemoteRestClient (HMS NetworkKit) to a server on 127.0.0.1 and its answer parsed. */
@RunWith(RobolectricTestRunner::class)
class ApplyCredentialHandlerTest {
    private val received = mutableListOf<Pair<Map<String, String>, String>>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            received += exchange.requestHeaders.mapValues { it.value.first() } to exchange.requestBody.readBytes().decodeToString()
            val bytes = "kek-${exchange.requestURI.path.substring(1)}".toByteArray()
            exchange.sendResponseHeaders(exchange.requestURI.path.substring(1).toInt(), bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    /**
     * Built with a null first argument and an HMS RemoteRestClient on the test application.
     */
    private val handler = object : ApplyCredentialHandler(null, RuntimeEnvironment.getApplication(), RemoteRestClient(RuntimeEnvironment.getApplication())) {
        override fun buildRequestBody() = "body of $appId/$nonce"
        override fun readResponseBody(networkResponse: NetworkResponse): String = networkResponse.body
        override fun parseCredential(responseBody: String) = Credential(responseBody.toByteArray(), 7)
    }

    private fun url(code: Int) = "http://127.0.0.1:${server.address.port}/$code"

    @After
    fun stop() = server.stop(0)

    @Test
    fun postsTheRequestAndParsesTheAnswer() {
        val credential = handler.requestCredential(url(200), "app1", "n1", "123")
        assertArrayEquals("kek-200".toByteArray(), credential.kekBytes)
        val (headers, body) = received.single()
        // The subclass body reaches the server wrapped in a JSON object under the request key.
        assertEquals("body of app1/n1", JSONObject(body).getString("request"))
        // The JDK server capitalises header names as Appid and Timestamp, so they are looked up
        // that way.
        assertEquals("app1", headers["Appid"])
        assertEquals("123", headers["Timestamp"])
        // KekDecryptor gives back the same kek bytes that the server sent.
        assertArrayEquals("kek-200".toByteArray(), KekDecryptor().decrypt(credential, RuntimeEnvironment.getApplication()))
    }

    @Test
    fun serverErrorsReachTheSubclassOtherCodesAndNoServerFail() {
        // Answers of 403 and 500 still reach parseCredential; a 404 fails with code 1013.
        assertArrayEquals("kek-403".toByteArray(), handler.requestCredential(url(403), "a", "n", "t").kekBytes)
        assertArrayEquals("kek-500".toByteArray(), handler.requestCredential(url(500), "a", "n", "t").kekBytes)
        assertEquals(1013L, codeOf { handler.requestCredential(url(404), "a", "n", "t") })
        // With the server stopped the connection cannot be made, which fails with code 1006.
        server.stop(0)
        assertEquals(1006L, codeOf { handler.requestCredential(url(200), "a", "n", "t") })
    }

    /**
     * Returns -1 when the call throws nothing, so the assertion then fails with a value that no
     * AppException carries here.
     */
    private fun codeOf(call: () -> Unit): Long = try {
        call(); -1
    } catch (e: AppException) {
        e.code
    }
}
