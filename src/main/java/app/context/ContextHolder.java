/*
 * Static, process-wide store for an application Context and an optional fallback Context, each of
 * which is set once through its init method.
 */
package app.context;

import android.content.Context;

import androidx.annotation.NonNull;

public class ContextHolder {
    public static Context appContext;


    public static Context fallbackContext;

    public static Context getAppContext() {
        if (appContext == null) {
            throw new NullPointerException("Context is null , must init first!");
        }
        return appContext;
    }

    /**
     * Returns appContext when no fallback was set, so the result is null if neither init method
     * has run.
     */
    public static Context getFallbackContext() {
        return fallbackContext == null ? appContext : fallbackContext;
    }

    /**
     * Only the first call has an effect, and it stores the application context rather than the
     * context passed in.
     */
    public static void initAppContext(@NonNull Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static void initFallbackContext(@NonNull Context context) {
        if (fallbackContext == null) {
            fallbackContext = context.getApplicationContext();
        }
    }
}
