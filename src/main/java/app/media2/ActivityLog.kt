/*
 * Debug-logs a message from any Activity, tagged with its runtime class name.
 */
package app.media2

import android.app.Activity
import android.util.Log

fun Activity.logMessage(message: String) {
    Log.d(javaClass.simpleName, message)
}
