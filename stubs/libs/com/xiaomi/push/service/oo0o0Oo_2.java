/*
 * Stand-in for the Xiaomi push SDK's online configuration that app.device.DbManager reads: no push
 * server sends configuration to this host, so every key answers its default value.
 */
package com.xiaomi.push.service;

import android.content.Context;

public class oo0o0Oo_2 {

    private static final oo0o0Oo_2 INSTANCE = new oo0o0Oo_2();

    public static oo0o0Oo_2 OooO0Oo(Context context) {
        return INSTANCE;
    }

    public int OooO00o(int key, int defaultValue) {
        return defaultValue;
    }
}
