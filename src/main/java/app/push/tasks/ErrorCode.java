/*
 * The push SDK's error codes; toException makes the SDK exception that carries one.
 */
package app.push.tasks;

import com.hihonor.push.sdk.h;

/**
 * Success is 0; the error codes are seven-digit numbers starting with 800.
 */
public enum ErrorCode {
    SUCCESS(0, "success"),
    ERROR_UNKNOWN(8001000, "unknown error"),
    ERROR_NOT_INITIALIZED(8002001, "push sdk not initialized"),
    ERROR_SERVICE_MISSING(8002004, "push service not installed"),
    ERROR_INTERNAL_ERROR(8003003, "internal error");

    public final int code;
    public final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Every call builds a new h from this constant's code and message, e.g. ERROR_NOT_INITIALIZED
     * gives h(8002001, "push sdk not initialized").
     */
    public h toException() {
        return new h(code, message);
    }
}
