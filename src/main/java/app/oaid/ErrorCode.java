/*
 * A failure reported to the one-click login InitCallbacks: code, message, detail code and detail.
 */
package app.oaid;

/**
 * There is only one constant, TIME_OUT_CODE, whose code and detail code are both 1023; each value
 * is fixed by the constructor and read through the getters, with no setters.
 */
public enum ErrorCode {
    TIME_OUT_CODE(1023, "timeout", 1023, "init timed out after ms ");

    private final int code;
    private final String message;
    private final int detailCode;
    private final String detail;

    ErrorCode(int code, String message, int detailCode, String detail) {
        this.code = code;
        this.message = message;
        this.detailCode = detailCode;
        this.detail = detail;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getDetailCode() {
        return detailCode;
    }

    public String getDetail() {
        return detail;
    }
}
