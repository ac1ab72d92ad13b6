/*
 * Stand-in for RongCloud's IM SDK event log (not served; see README): writes tagged key/value
 * events to android.util.Log.
 */
package io.rong.common.fwlog;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FwLog {
    public enum LogTag {
        L_PUSH_CONFIG_O, L_MEDIA_URL_T, L_MEDIA_URL_R, L_INTERCEPT_MSG_S;

        public String getTag() {
            return name();
        }
    }

    public static class Param {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Param add(String key, Object value) {
            values.put(key, value);
            return this;
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }

    public static Param param(String key, Object value) {
        return new Param().add(key, value);
    }

    /** An event with its keys ("a|b") and their values in order. */
    public static void write(int level, int mask, String tag, String keys, Object... values) {
        Log.println(level, "FwLog", tag + " " + keys + " " + java.util.Arrays.toString(values));
    }

    public static void info(LogTag tag, Param param) {
        Log.i("FwLog", tag + " " + param);
    }
}
