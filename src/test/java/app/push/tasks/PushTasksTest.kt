package app.push.tasks

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.hihonor.android.pushagent.PushAgentService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Job P3: push calls run on the push task framework against the Honor push service and report their outcome. */
@RunWith(RobolectricTestRunner::class)
class PushTasksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val client = PushClient.INSTANCE

    @Before
    fun setUp() {
        client.config = PushConfig().apply { context = app }
        PushServiceManager.INSTANCE.connection = null
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
    }

    /** Runs the callable as the SDK does and gives (result, error code). */
    private fun run(callable: Callable<*>): Pair<Any?, Int?> {
        var result: Any? = null
        var error: Int? = null
        val done = CountDownLatch(1)
        val callback = object : PushCallback<Any?> {
            override fun onSuccess(res: Any?) {
                result = res
                done.countDown()
            }

            override fun onFailure(status: Int, msg: String?) {
                error = status
                done.countDown()
            }
        }
        val worker = Thread(PushCallRunnable(client.executors, callable, callback))
        worker.start()
        worker.join()
        shadowOf(Looper.getMainLooper()).idle()
        done.await(5, TimeUnit.SECONDS)
        return result to error
    }

    @Test
    fun pushIsTurnedOnAndOffThroughTheService() {
        val agent = PushAgentService()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(PushServiceManager.ACTION).setPackage(PushUtils2.PUSH_SERVICE_PACKAGE),
            ComponentName(PushUtils2.PUSH_SERVICE_PACKAGE, PushAgentService::class.java.name), agent.binder)

        assertEquals(false to null, run(QueryPushStatusCallable(client)))
        assertEquals(null to null, run(TurnOnPushCallable(client)))
        assertEquals(true, agent.pushOn[app.packageName])
        assertEquals(true to null, run(QueryPushStatusCallable(client)))
        run(TurnOffPushCallable(client))
        assertEquals(false to null, run(QueryPushStatusCallable(client)))
    }

    @Test
    fun withoutThePushServiceTheCallFailsWithItsCode() {
        shadowOf(app).declareActionUnbindable(PushServiceManager.ACTION)
        val (result, error) = run(TurnOnPushCallable(client))
        assertNull(result)
        assertEquals(ErrorCode.ERROR_SERVICE_MISSING.code, error)
    }
}
