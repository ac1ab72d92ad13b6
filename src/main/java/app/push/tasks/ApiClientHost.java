/*
 * The connection to the push service: once bound, its binder becomes the client's IPushInvoke and
 * the client's callback hears onConnected; a lost service fails the client.
 */
package app.push.tasks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ApiClientHost implements ServiceConnection {

    /** The side that owns the connection (a ClientWrapper). */
    public interface ClientListener {
    }

    public final ClientListener listener;

    public ApiClientHost(ClientListener listener) {
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        PushConnectionClient client = ((ClientWrapper) listener).client;
        client.setBinder(new IPushInvoke.Stub.Proxy2(service));
        client.state.set(2);
        ((PushServiceManager.ConnectionCallback) client.callback).onConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((ClientWrapper) listener).client.notifyFailed(8002002);
    }
}
