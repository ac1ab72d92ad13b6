/*
 * Checked parameter error, a subtype of AnalyticsException that carries only a message.
 */
package app.analytics.error;

/**
 * 参数异常
 */
public class ParamException extends AnalyticsException {
    public ParamException(String message) {
        super(message);
    }
}
