/*
 * Stand-in for RongCloud's push SDK (not served; see README). Push services of the vendors are
 * devices of their own and are not rebuilt: this keeps the app's listener and the configuration
 * the plugins read, and delivers nothing.
 */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushEventListener pushEventListener;
    private static PushConfig pushConfig;

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }

    public static PushEventListener getPushEventListener() {
        return pushEventListener;
    }

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }
}
