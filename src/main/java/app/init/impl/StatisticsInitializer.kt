/*
 * Initializer that starts crash reporting for the application when init runs, passing the debug
 * flag through; release does nothing.
 */
package app.init.impl

import android.app.Application
import action.Initializer
import app.crash.CrashReporter

class StatisticsInitializer(private val application: Application, private val debugEnabled: Boolean) : Initializer {

    override fun init() {
        CrashReporter.init(application, "YOUR_APP_ID", debugEnabled)
    }

    override fun release() {
        // Nothing
    }
}
