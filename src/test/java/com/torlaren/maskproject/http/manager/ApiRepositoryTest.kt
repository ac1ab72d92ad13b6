package com.torlaren.maskproject.http.manager

import app.http.GsonConverterFactory
import app.http.RetrofitFactory
import com.torlaren.maskproject.http.config.IGsonConverterFactory
import config.ApiConfig
import config.LocalServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/** An endpoint of the tests' own that sends a body, which no endpoint of the app does yet. */
interface BodyApi {
    @POST("echo")
    suspend fun send(@Body body: Map<String, String>): Any
}

/**
 * The endpoint table: ApiRepository sends each call's verb, path and parameters to the
 * server that likes.server names, relative and absolute paths alike, and reads the answer into the
 * declared bean.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.obroria.likes.App::class)
class ApiRepositoryTest {

    @Test
    fun callsReachTheLocalServerAndComeBackAsTypedBeans() = LocalServer().use { server ->
        server.answer = """{"flag":100,"flagString":"ok","data":{"avatar":"a.png","nick_name":"Lin","user_id":"7"}}"""
        val user = runBlocking { ApiRepository().getUserSimpleInfo("7") }
        assertEquals("Lin", user.data.nick_name)
        assertEquals("7", user.data.user_id)
        with(server.requests.last()) {
            assertEquals("GET /api/user/userSimpleInfo search_user_id=7", "$method $path $query")
        }

        // Scalars travel in the query, list fields as a url-encoded form.
        server.answer = """{"flag":100,"flagString":"ok","data":null}"""
        runBlocking { ApiRepository().complain("spam", "138", listOf("p1.png", "p2.png")) }
        with(server.requests.last()) {
            assertEquals("POST /api/user/complain content=spam&contact_way=138", "$method $path $query")
            assertEquals("photo_list%5B%5D=p1.png&photo_list%5B%5D=p2.png", body)
        }

        // A full https://api.service.example/... address goes to the same server.
        server.answer = """{"flag":100,"flagString":"ok","data":{"id":5,"content":"hello","is_praise":1}}"""
        val dynamic = runBlocking { ApiRepository().dynamicDetail("5") }
        assertEquals("hello", dynamic.data.content)
        with(server.requests.last()) {
            assertEquals("GET /api/dynamics/info dynamics_id=5", "$method $path $query")
        }
    }

    @Test
    fun theFirstUserApiFactoryReachesTheServerToo() = LocalServer().use { server ->
        runBlocking { RetrofitFactory.getService().getProps() }
        with(server.requests.last()) { assertEquals("GET /api/user/prop", "$method $path") }
    }

    @Test
    fun aRequestBodyIsSentAsJson() = LocalServer().use { server ->
        val client = OkHttpClient.Builder().addInterceptor(ApiConfig.serverInterceptor).build()
        for (factory in listOf(IGsonConverterFactory.create(), GsonConverterFactory.createDefault())) {
            val api = Retrofit.Builder().client(client).addConverterFactory(factory).baseUrl("https://service.example/api/").build()
            runBlocking { api.create(BodyApi::class.java).send(mapOf("nick" to "Lin")) }
            assertEquals("{\"nick\":\"Lin\"}", server.requests.last().body)
        }
    }
}
