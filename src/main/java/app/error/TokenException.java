/*
 * Token error whose code is passed straight to ApiException.
 */
package app.error;

public class TokenException extends ApiException {
    /**
     * Neither constant is used by the constructor; callers pass them as code.
     */
    public static final int TOKEN_VALID = 1;
    public static final int TOKEN_EXPIRED = 0;
    public TokenException(String message, int code) {
        super(message, code);
    }
}
