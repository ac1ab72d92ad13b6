/*
 * Keeps ActivityStack (the app's activity stack) in step with activity lifecycles: an activity is added when its lifecycle
 * reaches onCreate and removed at onDestroy, so the stack only holds activities whose lifecycle
 * this observer watches. Owners that are not Activities, such as fragments, fall to the empty
 * branch and are ignored.
 */
package com.common.lib.kit.manager

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.manager.ActivityStack

class AppStackManagerLifecycleObserver: DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        when (owner) {
            is FragmentActivity -> {
                ActivityStack.getInstance().push(owner)
            }
            is Activity -> {
                ActivityStack.getInstance().push(owner)
            }
            else -> {}
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        when (owner) {
            is FragmentActivity -> {
                ActivityStack.getInstance().removeActivity(owner)
            }
            is Activity -> {
                ActivityStack.getInstance().removeActivity(owner)
            }
            else -> {}
        }
    }
}
