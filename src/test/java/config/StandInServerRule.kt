package config

import org.junit.rules.ExternalResource
import stubs.server.StandInServer

/** Runs the server stand-in on a free port for each test, with the likes.server setting pointing the app at it. */
class StandInServerRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer.start(0)
        System.setProperty("likes.server", server.baseUrl().removeSuffix("/api/"))
    }

    override fun after() {
        server.stop()
        System.clearProperty("likes.server")
    }
}
