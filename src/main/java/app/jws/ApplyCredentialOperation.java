/*
 * Analytics event whose name is always applyCredential; everything else comes from BaseEvent.
 */
package app.jws;

import app.analytics.event.BaseEvent;

/**
 * 用于向TSMS申请凭据的事件
 *
 */
public class ApplyCredentialOperation extends BaseEvent {
    @Override
    public String getEventName() {
        return "applyCredential";
    }
}
