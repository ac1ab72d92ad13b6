/*
 * Tracks one binding to the push service. It holds the ServiceConnection used to unbind, the
 * current IPushInvoke binder with a death link on it, and a state flag. It reports failures to its
 * callback, and when the remote process dies, binderDied drops the binder and reports a failure.
 */
package app.push.tasks;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public class PushConnectionClient implements Callbacks, IBinder.DeathRecipient {
    /**
     * Starts at 0; notifyFailed sets it to 1.
     */
    public final AtomicInteger state = new AtomicInteger(0);
    public ApiClientHost connection;
    public Callback callback;
    public IPushInvoke binder;

    public PushConnectionClient(Callback callback) {
        this.callback = callback;
    }

    public void unbind() {
        Log.i("PushConnectionClient", "enter unbind");
        ApiClientHost connection = this.connection;
        if (connection != null) {
            try {
                Log.i("AIDLSrvConnection", "trying to unbind service.");
                PushClient.INSTANCE.getContext().unbindService(connection);
            } catch (Exception e) {
                Log.e("AIDLSrvConnection", "on unBind service exception:" + e.getMessage());
            }
            // Cleared even when unbindService throws, so a second unbind call does nothing.
            this.connection = null;
        }
    }

    public final void notifyFailed(int result) {
        Log.i("PushConnectionClient", "notifyFailed result: " + result);
        setBinder(null);
        state.set(1);
        // callback must be a PushServiceManager.ConnectionCallback; any other Callback
        // implementation causes a ClassCastException here.
        if (callback != null) {
            ((PushServiceManager.ConnectionCallback) callback).onFailure(result);
        }
    }

    public final synchronized void setBinder(IPushInvoke binder) {
        // The old binder is unlinked first so this object stops getting death notices for a binder
        // it no longer holds.
        if (this.binder != null) {
            this.binder.asBinder().unlinkToDeath(this, 0);
        }
        if (binder != null) {
            IBinder ibinder = binder.asBinder();
            try {
                ibinder.linkToDeath(this, 0);
            } catch (RemoteException ex) {
                Log.e("PushConnectionClient", "link to death fail.");
            }
        }
        // Stored even when linkToDeath failed, in which case binderDied will not fire for this
        // binder.
        this.binder = binder;
    }

    @Override
    public void binderDied() {
        Log.i("PushConnectionClient", "binder died.");
        setBinder(null);
        // push service process died
        notifyFailed(8002002);
    }
}
