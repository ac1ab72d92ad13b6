/*
 * Base for named reporters that build an AnalyticsClient and apply a reporting mode to it. Callers
 * create a client with createReporter and then pass it to applyReportMode, which accepts the null
 * that creation returns on failure. LogAdapter routes the client's own log output into Logger.
 */
package app.reporter;

import android.content.Context;

import app.analytics.config.AnalyticsClient;
import app.analytics.error.ReportException;
import app.analytics.log.Settings2;
import app.logger.Logger;

public abstract class BaseReporter {

    public static final String TAG = "BaseReporter";

    public ReportMode mode;
    public String name;

    public BaseReporter(String name, ReportMode mode) {
        this.mode = mode;
        this.name = name;
    }

    public abstract String getName();

    public abstract String getType();

    /**
     * Passes the name field set in the constructor to the client; a ReportException is logged and
     * yields null.
     */
    public AnalyticsClient createReporter(Context context, String tag, String tagHead) {
        AnalyticsClient reporter = null;
        try {
            reporter = new AnalyticsClient(context, tag, name, new LogAdapter(tagHead));
        } catch (ReportException e) {
            Logger.error(TAG, "HaReporter instance exception: {0}", e.getMessage());
        }
        return reporter;
    }

    public void applyReportMode(AnalyticsClient reporter) {
        if (ReportMode.REPORT_ALWAYS == mode && reporter != null) {
            Logger.info(TAG, "set OobeCheckOff.");
            reporter.disableOobeCheck();
        }
    }

    /**
     * The caller's tag argument is ignored, so every message is logged under the head given at
     * construction. The message is used as a MessageFormat pattern with no parameters, so any
     * braces in it are parsed.
     */
    public static class LogAdapter implements Settings2 {
        public final String tag;

        public LogAdapter(String head) {
            this.tag = head;
        }

        @Override
        public void d(String tag, String msg) {
            Logger.debug(this.tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            Logger.error(this.tag, msg);
        }

        @Override
        public void i(String tag, String msg) {
            Logger.info(this.tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            Logger.warn(this.tag, msg);
        }
    }
}
