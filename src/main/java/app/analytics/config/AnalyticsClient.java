/*
 * Records the events of one service. As on the device, an event is kept only when the user has
 * joined the user-experience programme (Settings.Secure "user_experience_involved" = 1), unless
 * the check is turned off. There is no analytics server here: the events stay in the client.
 */
package app.analytics.config;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.analytics.error.ReportException;
import app.analytics.event.EventPayload;
import app.analytics.log.Settings2;

public class AnalyticsClient {
    public static final String TAG = "AnalyticsClient";
    public static final String USER_EXPERIENCE = "user_experience_involved";

    public final String serviceName;
    public final String appId;
    public final Settings2 log;
    public boolean oobeCheck = true;
    /** Each recorded event: its name under "event", then its parameters. */
    public final List<Map<String, String>> events = new ArrayList<>();

    public AnalyticsClient(Context context, String serviceName, String appId, Settings2 log) throws ReportException {
        if (context == null || TextUtils.isEmpty(serviceName)) {
            throw new ReportException("context and service name are required");
        }
        this.serviceName = serviceName;
        this.appId = appId;
        this.log = log;
    }

    public void disableOobeCheck() {
        oobeCheck = false;
    }

    public synchronized void report(Context context, EventPayload payload) {
        if (oobeCheck && Settings.Secure.getInt(context.getContentResolver(), USER_EXPERIENCE, 0) != 1) {
            if (log != null) {
                log.i(TAG, "user experience not joined, event " + payload.getEventName() + " dropped");
            }
            return;
        }
        Map<String, String> event = new LinkedHashMap<>();
        event.put("event", payload.getEventName());
        event.putAll(payload.build());
        events.add(event);
    }
}
