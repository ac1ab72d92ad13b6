/*
 * Configuration exception that also carries a numeric code, stored in an ErrorInfo and returned by
 * getCode.
 */
package app.errors;

import app.analytics.error.ConfigException;

public class CodedError extends ConfigException {

    public transient ErrorInfo info;

    public CodedError(long code, String message) {
        super(message);
        info = new ErrorInfo(code);
    }

    public long getCode() {
        return info.getCode();
    }
}
