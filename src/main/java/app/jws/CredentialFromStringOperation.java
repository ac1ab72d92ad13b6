/*
 * Analytics event whose name is always credentialFromString; everything else comes from BaseEvent.
 */
package app.jws;

import app.analytics.event.BaseEvent;

/**
 * 用于根据字符串反序列化凭据的事件
 *
 */
public class CredentialFromStringOperation extends BaseEvent {
    @Override
    public String getEventName() {
        return "credentialFromString";
    }
}
