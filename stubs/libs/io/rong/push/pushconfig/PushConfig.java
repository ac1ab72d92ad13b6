/*
 * Stand-in for RongCloud's push SDK (not served; see README): which push channels are on, with
 * the keys the vendor plugins read from the manifest.
 */
package io.rong.push.pushconfig;

import java.util.LinkedHashMap;
import java.util.Map;

import io.rong.push.PushType;

public class PushConfig {
    private final Map<PushType, String> enabled;

    private PushConfig(Map<PushType, String> enabled) {
        this.enabled = enabled;
    }

    /** The enabled channels, comma separated, e.g. "RONG,XIAOMI". */
    public String getEncodedEnabledPushTypes() {
        return String.join(",", enabled.keySet().stream().map(Enum::name).toArray(String[]::new));
    }

    public static class Builder {
        private final Map<PushType, String> enabled = new LinkedHashMap<>();

        public Builder enableRongPush(boolean enable) {
            if (enable) enabled.put(PushType.RONG, "");
            else enabled.remove(PushType.RONG);
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            enabled.put(PushType.XIAOMI, appId + ":" + appKey);
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            enabled.put(PushType.OPPO, appKey + ":" + appSecret);
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            if (enable) enabled.put(PushType.VIVO, "");
            return this;
        }

        public PushConfig build() {
            return new PushConfig(new LinkedHashMap<>(enabled));
        }
    }
}
