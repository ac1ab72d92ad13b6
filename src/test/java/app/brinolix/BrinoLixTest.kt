/*
 * Tests BrinoLix by resetting its initialized flag and calling init before each test. The listener
 * passed to init collects throwables into two lists, one per callback. The after step puts back
 * the previous default uncaught handler, the earlier listener and safeMode false. Init and the
 * tests change this global state, which every test in the process shares.
 */
package app.brinolix

import android.os.Handler
import android.os.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Crash guard job: init hooks ActivityThread's handler and the default crash handler, and what fails reaches the listener. */
@RunWith(RobolectricTestRunner::class)
class BrinoLixTest {
    private val uncaught = mutableListOf<Throwable>()
    private val inSafeMode = mutableListOf<Throwable>()
    /**
     * Captured when the test instance is built, before start runs init, so restore can put the
     * handler back.
     */
    private val previous = Thread.getDefaultUncaughtExceptionHandler()
    private val appListener = BrinoLix.listener

    @Before
    fun start() {
        // Reset so each test starts from a BrinoLix that is not yet initialized.
        BrinoLix.initialized = false
        BrinoLix.init(RuntimeEnvironment.getApplication(), object : ThrowableListener {
            override fun onUncaughtException(thread: Thread, throwable: Throwable) {
                uncaught += throwable
            }

            override fun onSafeModeException(throwable: Throwable) {
                inSafeMode += throwable
            }
        })
    }

    @After
    fun restore() {
        Thread.setDefaultUncaughtExceptionHandler(previous)
        BrinoLix.listener = appListener
        BrinoLix.safeMode = false
    }

    @Test
    fun aFailingTransactionIsCaughtAndReported() {
        // On this Robolectric runtime, init picks the BrinoLixV28 handler.
        assertTrue(BrinoLix.protectHandler is BrinoLixV28)
        val activityThread = Class.forName("android.app.ActivityThread")
        val thread = activityThread.getDeclaredMethod("currentActivityThread").invoke(null)
        // Reads the private mH handler of ActivityThread by reflection, so messages can be sent
        // through the hooked path.
        val mH = activityThread.getDeclaredField("mH").apply { isAccessible = true }.get(thread) as Handler
        // In safe mode the report goes to the listener instead of a nested main loop.
        BrinoLix.safeMode = true
        // With safe mode on, dispatching this message number ends in exactly one
        // onSafeModeException call.
        mH.dispatchMessage(Message.obtain(mH, 159))
        assertEquals(1, inSafeMode.size)
        // Other messages pass through untouched.
        mH.dispatchMessage(Message.obtain(mH, 1))
        assertEquals(1, inSafeMode.size)
    }

    @Test
    fun aCrashOnAnotherThreadIsReportedAndThatThreadEnds() {
        val crash = IllegalStateException("worker")
        // join waits until the worker has died and the uncaught handler has run before the list is
        // checked.
        Thread { throw crash }.apply { start(); join() }
        assertEquals(listOf<Throwable>(crash), uncaught)
        // A crash off the main thread leaves safe mode switched off.
        assertEquals(false, BrinoLix.safeMode)
    }
}
