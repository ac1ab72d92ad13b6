/*
 * Concrete ApiException to throw. Both constructors only pass the code, message and cause up to
 * ApiException.
 */
package app.error2;

public class ServiceException extends ApiException {
    public static final long serialVersionUID2 = -856689149107230903L;

    public ServiceException(int errorCode, String message) {
        super(errorCode, message);
    }

    public ServiceException(int errorCode, String message, Throwable throwable) {
        super(errorCode, message, throwable);
    }
}
