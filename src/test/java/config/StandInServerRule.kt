package config

import io.rong.imlib.IMCloud
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import org.junit.rules.ExternalResource
import stubs.server.StandInServer

/** Runs the server stand-in on a free port for each test, with the likes.server setting pointing the app at it. */
class StandInServerRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer.start(0)
        System.setProperty("likes.server", server.baseUrl().removeSuffix("/api/"))
        joinIm(server)
    }

    override fun after() {
        server.stop()
        System.clearProperty("likes.server")
        IMCloud.router = null
    }
}

/** Joins the server and IM stand-ins as the app's server and the IM cloud are joined: its IM tokens, message routing, its messages. */
fun joinIm(server: StandInServer) {
    RongIMClient.setTokenValidator { StandInServer.imUserId(it) }
    IMCloud.router = java.util.function.BiConsumer(server::routed)
    server.im = StandInServer.ImSender { from, to, objectName, json ->
        IMCloud.deliver(from, Conversation.ConversationType.PRIVATE, to, IMCloud.decode(objectName, json.toByteArray()), System.currentTimeMillis())
    }
}
