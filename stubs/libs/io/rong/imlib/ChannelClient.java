/*
 * Stand-in for RongCloud's IM SDK (not served; see README): quiet hours. The stand-in posts no
 * push notifications, so there are no quiet hours to keep; removing them always succeeds.
 */
package io.rong.imlib;

public class ChannelClient {
    private static final ChannelClient INSTANCE = new ChannelClient();

    public static ChannelClient getInstance() {
        return INSTANCE;
    }

    public void removeNotificationQuietHours(IRongCoreCallback.OperationCallback callback) {
        if (callback != null) RongIMClient.post(callback::onSuccess);
    }
}
