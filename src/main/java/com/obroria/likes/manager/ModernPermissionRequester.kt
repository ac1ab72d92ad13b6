/*
 * Holds callback adapters that bind lambdas to the onShow and onHide hooks of ActionCallback for
 * the permission requester.
 */
package com.obroria.likes.manager

import app.callback.ActionCallback

class ModernPermissionRequester {

    // Runs the same action for both callbacks
    class SingleActionCallback(private val action: () -> Unit) : ActionCallback() {
        override fun onShow() {
            action.invoke()
        }

        override fun onHide() {
            action.invoke()
        }
    }

    /**
     * onShow runs the requester's pending action, and onHide runs the action passed in.
     */
    class CancelCallback(private val action: () -> Unit, private val requester: ModernPermissionRequester) : ActionCallback() {
        override fun onShow() {

            // The action is copied before clearing so it can still be invoked after it is cleared.
            val pendingToExecute = requester.pendingAction
            requester.clearPendingAction()
            pendingToExecute?.invoke()

        }

        override fun onHide() {
            action.invoke()
        }
    }


}
