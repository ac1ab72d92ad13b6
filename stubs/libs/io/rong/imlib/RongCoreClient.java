/*
 * Stand-in for RongCloud's IM SDK (not served; see README): the core client's call the app makes,
 * writing a stored message's extra.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public void setMessageExtra(int messageId, String extra, IRongCoreCallback.ResultCallback<Boolean> callback) {
        Message message = IMCloud.find(RongIMClient.getInstance().getCurrentUserId(), messageId);
        if (message != null) {
            message.setExtra(extra);
            IMCloud.changed();
        }
        if (callback != null) {
            RongIMClient.post(() -> {
                if (message != null) callback.onSuccess(true);
                else callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            });
        }
    }
}
