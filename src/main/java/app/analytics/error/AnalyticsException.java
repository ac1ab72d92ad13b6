/*
 * Checked base type for this package's errors; every subclass only forwards a message here.
 */
package app.analytics.error;

/**
 * 使用时产生的异常
 */
public class AnalyticsException extends Exception {
    public AnalyticsException(String message) {
        super(message);
    }
}
