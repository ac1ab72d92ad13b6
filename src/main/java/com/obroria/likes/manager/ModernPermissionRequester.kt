/*
 * Holds callback adapters that bind lambdas to the onShow and onHide hooks of ActionCallback for
 * the permission requester.
 */
package com.obroria.likes.manager

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.callback.ActionCallback
import app.callback5.DialogHelper
import requester.PermissionRequester

/**
 * Asks for one group of permissions: when they are not granted yet, the group's tip dialog comes
 * first; its confirm asks the system and its cancel runs the error action (the pending action).
 * A refusal shows the tip again with its settings button, and then the error action.
 */
class ModernPermissionRequester private constructor(private val activity: FragmentActivity) {

    enum class PermissionType(
        val permissions: Array<String>,
        val showTip: (FragmentActivity, ActionCallback, Boolean) -> Unit,
    ) {
        RECORD_VIDEO(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), DialogHelper::requestMediaPermission),
        TAKE_PHOTO(arrayOf(Manifest.permission.CAMERA), DialogHelper::requestCameraPermission),
        LOCATION(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), DialogHelper::requestLocationPermission),
        SAME_CITY(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), { context, listener, isForce -> DialogHelper.requestSameCityPermission(context, listener, isForce) }),
    }

    var pendingAction: (() -> Unit)? = null
        private set

    fun clearPendingAction() {
        pendingAction = null
    }

    fun request(type: PermissionType, action: () -> Unit, errorAction: () -> Unit) {
        val requester = PermissionRequester(activity)
        if (type.permissions.all { requester.isGranted(it) }) {
            action()
            return
        }
        pendingAction = errorAction
        type.showTip(activity, CancelCallback({
            requester.request(*type.permissions).subscribe { granted ->
                if (granted) action() else type.showTip(activity, SingleActionCallback(errorAction), true)
            }
        }, this), false)
    }

    companion object {
        fun from(activity: FragmentActivity) = ModernPermissionRequester(activity)
    }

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
