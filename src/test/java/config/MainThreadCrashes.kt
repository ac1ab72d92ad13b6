package config

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's main thread is the test's own, and the test, not a loop, runs its messages. A crash
 * handed to that thread's uncaught-exception handler (a coroutine's on Dispatchers.Main, say) is
 * printed here, as the JVM prints a thread's crash: the crash guard that the app installs would
 * open the error page and wait in a new main loop for messages that never come.
 */
class MainThreadCrashes : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { thread, crash ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            crash.printStackTrace()
        }
    }
}
