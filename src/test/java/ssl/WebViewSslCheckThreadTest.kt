/*
 * Runs WebViewSslCheckThread on the test thread and records whether it calls proceed or cancel on
 * a recording SslErrorHandler. A JDK HttpServer on a free loopback port is the page that answers.
 * A socket that sends plain HTTP to a TLS client and a port with no listener are the failures. A
 * thread made with the no-argument constructor, with only its handler and url set, is the last
 * case.
 */
package ssl

import android.webkit.SslErrorHandler
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** The WebView SSL check: the handler proceeds when the page can be fetched through the checked factories, else cancels. */
@RunWith(RobolectricTestRunner::class)
class WebViewSslCheckThreadTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    /**
     * Keeps handler calls in order. JUnit makes a new test instance for each method, so each test
     * starts with an empty list.
     */
    private val outcomes = mutableListOf<String>()
    private val handler = object : SslErrorHandler() {
        override fun proceed() { outcomes.add("proceed") }
        override fun cancel() { outcomes.add("cancel") }
    }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path answers 200 with no body; a length of -1 tells the JDK server that no body
        // follows.
        server.createContext("/") { it.sendResponseHeaders(200, -1); it.close() }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun check(url: String): List<String> {
        // run() is called directly rather than start(), so the check finishes before outcomes is
        // read.
        WebViewSslCheckThread(handler, url, context).run()
        return outcomes
    }

    @Test
    fun aPageThatAnswersProceeds() {
        assertEquals(listOf("proceed"), check("http://127.0.0.1:${server.address.port}/"))
    }

    @Test
    fun aFailedHandshakeOrConnectionCancels() {
        val plain = ServerSocket(0)
        // The helper accepts one connection and writes a plain HTTP reply. The client's TLS
        // handshake can't parse that reply, so the https check fails.
        thread { plain.accept().use { it.getOutputStream().write("HTTP/1.1 200 OK\r\n\r\n".toByteArray()) } }
        check("https://127.0.0.1:${plain.localPort}/")
        plain.close()
        // Binding port 0 and closing the socket at once leaves a port with no listener, so the
        // connection is refused.
        val closed = ServerSocket(0).use { it.localPort }
        check("http://127.0.0.1:$closed/")
        assertEquals(listOf("cancel", "cancel"), outcomes)
    }

    @Test
    fun withoutFactoriesItCancels() {
        val thread = WebViewSslCheckThread()
        thread.sslErrorHandler = handler
        thread.url = "http://127.0.0.1:${server.address.port}/"
        thread.run()
        assertEquals(listOf("cancel"), outcomes)
    }
}
