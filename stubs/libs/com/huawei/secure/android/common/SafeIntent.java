/*
 * Stand-in for Huawei secure-common's SafeIntent (not served): a copy of an intent, handed to
 * SafeIntentReceiver.onSafeReceive.
 */
package com.huawei.secure.android.common;

import android.content.Intent;

public class SafeIntent extends Intent {
    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }
}
