/*
 * Drops the listeners bound to an activity (the Task overloads that take one) when that activity
 * stops, so that they are not called after it.
 */
package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.task.CancellableTask;

/**
 * Cancels a task listener when its activity stops. register adds an application-wide lifecycle
 * callback that ignores every other activity and event. On the matching stop it cancels the
 * listener and removes itself, so it acts at most once.
 */
public final class ActivityListeners {

    public static void register(Activity activity, CancellableTask<?> listener) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                // This compares identity, so another instance of the same activity class does not
                // trigger the cancel.
                if (stopped == activity) {
                    listener.cancel();
                    // Until this runs, the application keeps the callback, and through it the
                    // activity and the listener.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
