/*
 * Base unchecked exception that carries an integer error code beside its message and optional
 * cause, so callers can catch one type and branch on the code.
 */
package app.error2;

public abstract class ApiException extends RuntimeException {
    public static final long serialVersionUID = -6632599877015588781L;
    public int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        setErrorCode(errorCode);
    }

    public ApiException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        setErrorCode(errorCode);

    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Final, so the constructors' calls cannot reach a subclass override before that subclass is
     * initialized.
     */
    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

}
