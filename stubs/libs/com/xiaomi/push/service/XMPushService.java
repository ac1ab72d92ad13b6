/*
 * Stand-in for the Xiaomi push SDK's push service, whose connection statistics
 * app.device.ConnectionStats keeps. No push server can be reached from this host, so the service
 * binds to nothing and its push channel is never up (c_4).
 */
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XMPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public boolean c_4() {
        return false;
    }
}
