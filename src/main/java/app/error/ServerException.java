/*
 * Checked exception for server failures, carrying the server's error code and an optional sub code
 * on top of ApiException's code and message.
 */
package app.error;

/**
 * Server error exception.
 */
public class ServerException extends ApiException {
    /**
     * These five codes, the HTTP constants and the two large codes are never read by this class;
     * callers compare against them.
     */
    public static final int ERROR_CODE_4 = 4;
    public static final int ERROR_CODE_3 = 3;
    public static final int ERROR_CODE_5 = 5;
    public static final int ERROR_CODE_2 = 2;
    public static final int ERROR_CODE_1 = 1;

    /**
     * The operation is successfully executed by the server and returned to the app client.
     */
    public static final int HTTP_OK = 200;
    public static final int HTTP_BAD_REQUEST = 400;
    public static final int HTTP_FORBIDDEN = 403;
    public static final int HTTP_UNAUTHORIZED = 401;
    public static final int HTTP_INTERNAL_ERROR = 500;
    public static final int HTTP_UNAVAILABLE = 503;
    /**
     * Both large codes sit next to the HTTP status values but are a separate set of values.
     */
    public static final int ERROR_CODE_205524993 = 205524993;
    public static final int ERROR_CODE_205524994 = 205524994;

    /**
     * sub code
     */
    public int subCode;

    /**
     * the server error.
     * @param message The detailed message.
     * @param code The error code returned by server.
     */
    public ServerException(String message, int code) {
        // With this constructor subCode stays at its default 0.
        super(message, code);
    }

    /**
     * Obtain subCode
     * @return sub code
     */
    public int getSubCode() {
        // Returns 0 unless the three-argument constructor was used.
        return subCode;
    }

    public ServerException(String message, int code,int subCode) {
        // Chains to the two-argument constructor first, so code and message are set before subCode
        // is assigned.
        this(message, code);
        this.subCode = subCode;
    }
}
