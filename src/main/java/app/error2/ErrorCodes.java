/*
 * Defines integer error codes as constants and maps them to names in a read-only table.
 * getErrorMessage looks a code up in that table and builds a fallback text for codes that have no
 * entry.
 */
package app.error2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ErrorCodes {
    public final static int SUCCESS = 0;
    public final static int INTERNAL_ERROR = 10000;
    public final static int ARGUMENTS_EMPTY = 10100;
    public final static int ARGUMENTS_INVALID = 10102;
    public final static int NOT_YET_SUPPORTED = 10806;
    public final static int ARGUMENTS_CHECK_FAIL = 10803;
    public final static int AGC_CHECK_FAIL = 10808;
    public final static Map<Integer, String> ERROR_MESSAGES;
    static {
        Map<Integer, String> map = new HashMap<>();
        map.put(SUCCESS, "SUCCESS");
        map.put(INTERNAL_ERROR, "INTERNAL_ERROR");
        map.put(ARGUMENTS_EMPTY, "ARGUMENTS_EMPTY");
        map.put(NOT_YET_SUPPORTED, "NOT_YET_SUPPORTED");
        map.put(AGC_CHECK_FAIL, "AGC_CHECK_FAIL");
        // The wrapper makes any later put on ERROR_MESSAGES throw UnsupportedOperationException.
        ERROR_MESSAGES = Collections.unmodifiableMap(map);
    }
    public static String getErrorMessage(int errorCode) {
        String message = ERROR_MESSAGES.get(errorCode);
        // For example, 10102 has no entry in the table, so the result is "unknown error
        // code:10102".
        return null == message ? "unknown error code:" + errorCode : message;
    }
}
