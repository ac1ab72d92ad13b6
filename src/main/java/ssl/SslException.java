/*
 * Checked exception carrying a message and, optionally, the underlying cause.
 */
package ssl;

public class SslException extends Exception {

    public static final long serialVersionUID = 0x01L;

    public SslException(String msg) {
        super(msg);
    }

    public SslException(String msg, Throwable t) {
        super(msg, t);
    }
}
