/*
 * Stand-in for HMS NetworkKit (Huawei's SDK, not served): its start-up, which on this host needs
 * nothing more than the JDK's HTTP client, so it always reports success.
 */
package com.huawei.hms.network;

import android.content.Context;

public abstract class NetworkKit {

    public abstract static class Callback {
        public abstract void onInitResult(boolean success);
    }

    public static void init(Context context, Callback callback) {
        callback.onInitResult(true);
    }
}
