/*
 * Analytics event named crypto; withDeveloperFlavor adds flavor=developers to its params and
 * returns the same event for chaining.
 */
package app.jws;

import app.analytics.event.BaseEvent;

/**
 * 用于加密签名的能力的事件
 *
 */
public class CryptoCapability extends BaseEvent {
    @Override
    public String getEventName() {
        return "crypto";
    }

    public CryptoCapability withDeveloperFlavor() {
        params.put("flavor", "developers");
        return this;
    }
}
