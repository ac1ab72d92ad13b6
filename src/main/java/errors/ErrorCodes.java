/*
 * Maps integer result codes to their constant names for logging, using a lookup table built once
 * at class load.
 */
package errors;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ErrorCodes {
    public static final int SUCCESS = 0;
    public static final int INTERNAL_ERROR = 10_000;
    public static final int SCAN_RESULT_ERROR = 10_100;
    public static final int LOCATION_CLOUD_ERROR = 11_000;

    public static final Map<Integer, String> codeNames;
    static {
        Map<Integer, String> temp = new HashMap<>();
        temp.put(0, "SUCCESS");
        temp.put(INTERNAL_ERROR, "INTERNAL_ERROR");
        temp.put(SCAN_RESULT_ERROR, "SCAN_RESULT_ERROR");
        temp.put(LOCATION_CLOUD_ERROR, "LOCATION_CLOUD_ERROR");
        // Wrapping the map makes any put or remove on codeNames throw
        // UnsupportedOperationException.
        codeNames = Collections.unmodifiableMap(temp);
    }

    public static String getErrorName(int code) {
        String name = codeNames.get(code);
        // A code with no entry falls back to a message, e.g. 42 gives "unknown error code:42".
        return name != null ? name : "unknown error code:" + code;
    }
}
