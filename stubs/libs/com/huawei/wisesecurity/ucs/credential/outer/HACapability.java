/*
 * Stand-in for the HMS UCS credential kit's HACapability (Huawei's SDK, not served): receives the
 * kit's analytics events.
 */
package com.huawei.wisesecurity.ucs.credential.outer;

import android.content.Context;

import app.analytics.event.EventPayload;

public interface HACapability {
    void onEvent(Context context, String id, EventPayload eventPayload);
}
