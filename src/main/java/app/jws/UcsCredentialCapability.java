/*
 * Forwards UCS credential events to an analytics reporter shared by all instances. The first
 * onEvent creates it under a class-wide lock, and later events reuse it.
 */
package app.jws;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.outer.HACapability;

import app.analytics.config.AnalyticsClient;

import app.analytics.event.EventPayload;

import app.reporter.BaseReporter;
import app.reporter.ReportMode;

/**
 * ucs-credential能力
 *
 */
public class UcsCredentialCapability extends BaseReporter implements HACapability {
    public static AnalyticsClient sReporter;

    public UcsCredentialCapability(KeySource keySource, ReportMode reportMode) {
        super(keySource.getKeyId(), reportMode);
    }

    @Override
    public String getName() {
        return "UCS-Credential";
    }

    @Override
    public String getType() {
        return "UCS_CREDENTIAL";
    }

    @Override
    public void onEvent(Context context, String id, EventPayload eventPayload) {
        synchronized (UcsCredentialCapability.class) {
            // If createReporter returns null, nothing is reported and creation is tried again on
            // the next event.
            if (sReporter == null) {
                sReporter = createReporter(context, "UCS_CREDENTIAL", "UCS-Credential");
            }
            final AnalyticsClient reporter = sReporter;
            if (reporter != null) {
                // The mode is reapplied on every event, so whichever instance handles the event
                // sets the shared reporter's mode before it reports.
                applyReportMode(reporter);
                sReporter.report(context, eventPayload);
            }
        }
    }
}
