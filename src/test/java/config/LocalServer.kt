package config

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A small HTTP server on 127.0.0.1 for the network tests: it records each request and answers
 * with the JSON in answer. While it runs, the likes.server setting points the app at it.
 */
class LocalServer : AutoCloseable {
    class Request(val method: String, val path: String, val query: String?, val headers: Headers, val body: String)

    val requests = CopyOnWriteArrayList<Request>()

    @Volatile
    var answer = """{"flag":100,"flagString":"ok","data":null}"""

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val uri = exchange.requestURI
            requests += Request(exchange.requestMethod, uri.path, uri.rawQuery, exchange.requestHeaders, exchange.requestBody.readBytes().decodeToString())
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    init {
        System.setProperty("likes.server", "http://127.0.0.1:${server.address.port}")
    }

    override fun close() {
        server.stop(0)
        System.clearProperty("likes.server")
    }
}
