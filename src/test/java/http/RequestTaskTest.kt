/*
 * Runs RequestTask through an HttpClientReal that carries a TokenInterceptor against a local
 * HttpServer, which records each request's line, token header, content type and body. The server
 * answers code "0" on /ok, code "7" on /refused, and 404 elsewhere. The tests check that a parsed
 * answer is returned, that both kinds of failure raise an exception carrying their code, and how a
 * form body is encoded. The token is placed in the TokenManager singleton before each test and
 * removed after it.
 */
package http

import app.interceptor.TokenInterceptor
import app.token.TokenInfo
import com.huawei.location.lite.common.http.response.BaseResponse
import com.sun.net.httpserver.HttpServer
import net.gardanex.ErrorCodeException
import net.gardanex.ServerResponseException
import net.rentarex.BaseRequest
import net.rentarex.RequestJsonBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import token.TokenManager
import java.net.InetSocketAddress

/** A request goes through the interceptors to a local server; answers and error codes are parsed. */
@RunWith(RobolectricTestRunner::class)
class RequestTaskTest {
    private lateinit var server: HttpServer
    private lateinit var client: HttpClientReal
    /**
     * seen holds method, URI with query, and token header; bodies holds content type and body
     * text, one entry per request.
     */
    private val seen = ArrayList<String>()
    private val bodies = ArrayList<String>()

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seen.add("${exchange.requestMethod} ${exchange.requestURI} token=${exchange.requestHeaders.getFirst("token")}")
            bodies.add("${exchange.requestHeaders.getFirst("Content-Type")} ${exchange.requestBody.readBytes().decodeToString()}")
            // Chooses the answer by path: code "0" is accepted, code "7" is a server refusal with
            // status 200, and any other path gets a plain 404.
            val (status, body) = when (exchange.requestURI.path) {
                "/ok" -> 200 to """{"code":"0","msg":"ok"}"""
                "/refused" -> 200 to """{"code":"7","msg":"no quota"}"""
                else -> 404 to "missing"
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val token = TokenInfo()
        token.token = "t1"
        token.expireTime = 99L
        // The token is set before the client is built, and TokenInterceptor sends it as the token
        // header, which is how seen shows token=t1.
        TokenManager.getInstance().tokenInfo = token
        client = HttpClientReal(HttpClientBuilder().addInterceptor(TokenInterceptor()), RuntimeEnvironment.getApplication())
        client.init()
    }

    @After
    fun stop() {
        // TokenManager is a shared instance, so the token is cleared to keep it out of other
        // tests.
        TokenManager.getInstance().tokenInfo = null
        client.shutdown()
        server.stop(0)
    }

    /**
     * Every request in these tests is a GET with q=1, which is why seen shows "/ok?q=1".
     */
    private fun request(path: String) = BaseRequest.BaseRequestBuilder(path)
        .setBaseUrl("http://127.0.0.1:${server.address.port}")
        .setMethod("GET")
        .addQuery("q", "1")
        .build()

    @Test
    fun answerIsParsedAfterTheInterceptors() {
        val answer = RequestTask(client, request("/ok")).execute(BaseResponse::class.java)
        assertEquals("ok", answer.msg)
        // Exactly one request was sent, so the interceptors caused no retry.
        assertEquals(listOf("GET /ok?q=1 token=t1"), seen)
    }

    @Test
    fun serverAndHttpErrorsCarryTheirCodes() {
        try {
            // A 200 answer whose code is "7" is still a failure and raises ServerResponseException
            // with the code and message.
            RequestTask(client, request("/refused")).execute(BaseResponse::class.java)
            fail()
        } catch (e: ServerResponseException) {
            assertEquals("7", e.responseCode)
            assertEquals("no quota", e.responseMessage)
        }
        try {
            // A 404 raises ErrorCodeException instead, and the HTTP status is found on
            // e.request.code.
            RequestTask(client, request("/gone")).execute()
            fail()
        } catch (e: ErrorCodeException) {
            assertEquals(404, e.request.code)
        }
    }

    @Test
    fun aFormBodyIsSentAsAForm() {
        val form = RequestJsonBody.JsonBodyBuilder(RequestJsonBody.JsonBodyBuilder.TYPE_FORM).addParam("a", "1").addParam("b", "x y").build()
        val request = BaseRequest.BaseRequestBuilder("/ok").setBaseUrl("http://127.0.0.1:${server.address.port}")
            .setMethod("POST").setJsonBody(form).build()
        RequestTask(client, request).execute(BaseResponse::class.java)
        // The form is URL-encoded with UTF-8, so the space in "x y" is sent as "+".
        assertEquals(listOf("application/x-www-form-urlencoded; charset=utf-8 a=1&b=x+y"), bodies)
    }
}
