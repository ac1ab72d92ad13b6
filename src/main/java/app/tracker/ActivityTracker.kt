/*
 * Finishes the open screens of one class (those ActivityStack keeps), as a logout does for the
 * screen it starts from.
 */
package app.tracker

import app.manager.ActivityStack

object ActivityTracker {
    fun finishAllOfClass(cls: Class<*>) {
        ActivityStack.getInstance()
        ActivityStack.activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }
}
