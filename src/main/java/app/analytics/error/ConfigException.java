/*
 * Checked configuration error; a message-only subtype of AnalyticsException that can be caught
 * through the base type.
 */
package app.analytics.error;

/**
 * 配置异常
 */
public class ConfigException extends AnalyticsException {
    public ConfigException(String message) {
        super(message);
    }
}
