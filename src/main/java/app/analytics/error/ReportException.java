/*
 * Checked reporting error that carries only a message; ClientBuilder.build declares it alongside
 * its base type.
 */
package app.analytics.error;

/**
 * 数据上报异常
 */
public class ReportException extends AnalyticsException {

    public ReportException(String message) {
        super(message);
    }
}
