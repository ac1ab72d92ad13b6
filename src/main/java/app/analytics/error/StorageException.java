/*
 * Checked storage error that carries only a message and is handled like any other
 * AnalyticsException subtype.
 */
package app.analytics.error;

/**
 * 文件落盘异常
 */
public class StorageException extends AnalyticsException {
    public StorageException(String message) {
        super(message);
    }
}
