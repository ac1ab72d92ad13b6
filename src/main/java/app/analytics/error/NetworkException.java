/*
 * Checked network error that carries only a message; catching AnalyticsException also catches it.
 */
package app.analytics.error;

/**
 * 网络异常
 */
public class NetworkException extends AnalyticsException {

    public NetworkException(String message) {
        super(message);
    }
}
