/*
 * Binds to an identifier service and blocks the calling thread until onServiceConnected stores the
 * binder and releases the latch. It then wraps the binder in an IdSupplier with the app key.
 * Disconnection clears both, so the next bindService call binds again.
 */
package app.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

/**
 * 用来作为绑定原生OAID的
 */
public class ServiceConnector implements ServiceConnection {

    public CountDownLatch connectLatch;
    public IBinder binder;
    public IdSupplier idSupplier;
    public String appKey;

    public ServiceConnector(String appKey, CountDownLatch connectLatch) {
        this.appKey = appKey;
        this.connectLatch = connectLatch;
    }

    public IdSupplier getIdSupplier() {
        return idSupplier;
    }

    public boolean bindService(Context context, Intent intent) {
        if (context == null) {
            return false;
        }
        // An existing supplier means an earlier bind already succeeded, so no second bind is made.
        if (this.idSupplier != null) {
            return true;
        }

        try {
            // 设置同步只绑定一次
            boolean bindRes = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            if (!bindRes) {
                return false;
            }
            // The latch is renewed on disconnection, so a later await waits for the next
            // connection.
            this.connectLatch.await();
            this.idSupplier = IdSupplier.create(binder, this.appKey);
            return bindRes;
        } catch (Throwable ignore) {
            return false;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            this.binder = service;
            this.connectLatch.countDown();
        } catch (Throwable ignore) { }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.idSupplier = null;
        this.binder = null;
        this.connectLatch = new CountDownLatch(1);
    }
}
