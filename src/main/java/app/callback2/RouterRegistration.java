/*
 * Pairs an IRouterCallback with a PendingIntent in a mutable holder; both start null and are set
 * independently.
 */
package app.callback2;

import android.app.PendingIntent;

import com.huawei.location.router.interfaces.IRouterCallback;

/**
 * Holds a router callback and a pending intent.
 */

public class RouterRegistration {
    /**
     * Public, so direct assignment bypasses setPendingIntent.
     */
    public PendingIntent pendingIntent;

    /**
     * Null until setRouterCallback or a direct assignment gives it a value.
     */
    public IRouterCallback routerCallback;

    /**
     * Get router callback.
     *
     * @return router callback
     */
    public IRouterCallback getRouterCallback() {
        return routerCallback;
    }

    /**
     * Get pending intent.
     *
     * @return pending intent
     */
    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    /**
     * Set pending intent.
     *
     * @param pIntent pending intent
     */
    public void setPendingIntent(PendingIntent pIntent) {
        this.pendingIntent = pIntent;
    }

    /**
     * Set router callback.
     *
     * @param callback callback
     */
    public void setRouterCallback(IRouterCallback callback) {
        this.routerCallback = callback;
    }
}
