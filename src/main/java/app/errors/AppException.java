/*
 * Checked exception base that pairs a message, and optionally a cause, with a numeric code held in
 * an ErrorInfo.
 */
package app.errors;

public class AppException extends Exception{

    public transient ErrorInfo info;

    public AppException(long code, String message) {
        super(message);
        info = new ErrorInfo(code);
    }

    public long getCode() {
        return info.getCode();
    }
    public AppException(long code, String message, Throwable e) {
        super(message, e);
        info = new ErrorInfo(code);
    }
}
