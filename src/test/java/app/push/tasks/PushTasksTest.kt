/*
 * Runs SyncManager's asynchronous calls end to end against a local PushAgentService, whose binder
 * Robolectric returns when the push action is bound. Each call reports through a Callback, and the
 * helper pumps the main looper until one of the callback's methods fires or five seconds pass. The
 * agent keeps per-package state (pushOn, tokens), so tests can check that a call changed the
 * service and not only what it reported. setUp resets the shared PushClient config and the
 * PushServiceManager connection, because both are singletons reused across tests.
 */
package app.push.tasks

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.hihonor.android.pushagent.PushAgentService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** SyncManager's calls run on the push task framework against the Honor push service and report their outcome. */
@RunWith(RobolectricTestRunner::class)
class PushTasksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sync = SyncManager.INSTANCE
    private val agent = PushAgentService()

    @Before
    fun setUp() {
        // PushClient needs a context before any call, so each test gets a fresh config holding the
        // application.
        PushClient.INSTANCE.config = PushConfig().apply { context = app }
        // Clearing the cached connection forces each test to bind again, so the unbindable case
        // really meets a failed bind.
        PushServiceManager.INSTANCE.connection = null
        // Makes bindService deliver onServiceConnected directly rather than on a later looper
        // pass.
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
    }

    /**
     * Maps an intent for the push action in the push service package to the agent's binder. The
     * failure test skips this and marks the action unbindable instead.
     */
    private fun bindAgent() = shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        Intent(PushServiceManager.ACTION).setPackage(PushUtils2.PUSH_SERVICE_PACKAGE),
        ComponentName(PushUtils2.PUSH_SERVICE_PACKAGE, PushAgentService::class.java.name), agent.binder)

    /** Makes the call, runs the main looper until its callback is answered, gives (result, error code). */
    private fun <T> call(start: (Callback<T>) -> Unit): Pair<T?, Int?> {
        var result: T? = null
        var error: Int? = null
        // The latch lets the wait loop stop as soon as either callback has run.
        val done = CountDownLatch(1)
        start(object : Callback<T> {
            override fun onSuccess(res: T) {
                result = res
                done.countDown()
            }

            override fun onFailure(status: Int, msg: String?) {
                error = status
                done.countDown()
            }
        })
        // Polls the latch every 10 ms and idles the main looper between polls. After 5000 ms it
        // returns whatever was captured. A Void success also gives null to null, so only the error
        // side shows a failure.
        val end = System.currentTimeMillis() + 5000
        while (!done.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result to error
    }

    @Test
    fun pushIsTurnedOnAndOffThroughTheService() {
        bindAgent()
        // Push starts off. sync turns it on with a null Void result, and refresh later turns it
        // off again.
        assertEquals(false to null, call<Boolean> { sync.checkStatus(it) })
        assertEquals(null to null, call<Void> { sync.sync(it) })
        assertEquals(true, agent.pushOn[app.packageName])
        assertEquals(true to null, call<Boolean> { sync.checkStatus(it) })
        call<Void> { sync.refresh(it) }
        assertEquals(false to null, call<Boolean> { sync.checkStatus(it) })
    }

    @Test
    fun theTokenIsFetchedKeptListedAndCleared() {
        bindAgent()
        // The token handed to the caller must equal the one the agent stored for this package.
        val token = call<String> { sync.fetchLabel(it) }.first
        assertNotNull(token)
        assertEquals(token, agent.tokens[app.packageName])
        // loadItems lists one item whose label is the token. After clear, the agent has forgotten
        // the token and the list is empty rather than null.
        assertEquals(listOf(token), call<List<SyncItem>> { sync.loadItems(it) }.first!!.map { it.label })
        call<Void> { sync.clear(it) }
        assertNull(agent.tokens[app.packageName])
        assertEquals(emptyList<SyncItem>(), call<List<SyncItem>> { sync.loadItems(it) }.first)
    }

    @Test
    fun withoutThePushServiceTheCallFailsWithItsCode() {
        // Because binding the push action fails, the call must report ERROR_SERVICE_MISSING's code
        // rather than running out the five-second wait.
        shadowOf(app).declareActionUnbindable(PushServiceManager.ACTION)
        val (result, error) = call<Void> { sync.sync(it) }
        assertNull(result)
        assertEquals(ErrorCode.ERROR_SERVICE_MISSING.code, error)
    }
}
