/*
 * Builds the reports that StatsReporter2 stores: an event report of a message (its id, event code,
 * time and reason, under the event's type name) and a performance report of one timed operation.
 */
package app.device;

import android.content.Context;

import app.report3.EventReport;
import app.report3.PerfReport;

public class EventBuilder {

    public static EventReport createEvent(Context context, String event, String messageId, int eventCode, long eventTime, String reason) {
        EventReport report = EventReport.create();
        report.clientInterfaceId = event;
        report.eventId = messageId;
        report.eventType = eventCode;
        report.eventTime = eventTime;
        report.eventContent = reason;
        return report;
    }

    public static PerfReport createPowerStat(Context context, int eventCode, long startTime, long endTime) {
        PerfReport report = PerfReport.create();
        report.code = eventCode;
        report.perfCounts = 1;
        report.perfLatencies = endTime - startTime;
        return report;
    }

    /**
     * Type name of an intent's message type; empty for a missing (negative) type.
     */
    public static String messageTypeOf(int messageType) {
        return messageType < 0 ? "" : String.valueOf(messageType);
    }
}
