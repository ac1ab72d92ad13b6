/*
 * Turns message and power events into report objects and hands them to StatsStore to be saved. The
 * message helpers all feed reportEvent, passing the current time unless a time is given.
 * reportEvent drops events whose type or messageId is empty, builds the report through
 * EventBuilder, and tags it with the package name and a fixed SDK version string. reportPowerStat
 * builds performance reports the same way, and dispatchToStore picks the store method by report
 * type.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.report3.BaseReport;
import app.report3.EventReport;
import app.report3.PerfReport;

import app.stats.StatsStore;

public class StatsReporter2 {
    /**
     * Created on the first getInstance call; the context from that call serves every later report.
     */
    public volatile static StatsReporter2 instance;

    public Context context;

    public StatsReporter2(Context context) {
        this.context = context;
    }

    public static StatsReporter2 getInstance(Context context) {
        if (instance == null) {
            synchronized (StatsReporter2.class) {
                if (instance == null) {
                    instance = new StatsReporter2(context);
                }
            }
        }
        return instance;
    }

    /**
     * Report a event with event code 5001 at currentTimeMillis.
     */
    public void reportMessageSend(String pkgName,String event, String messageId, String masterId) {
        // masterId is passed on as reportEvent's reason argument.
        reportEvent(pkgName,event, messageId, 5001, System.currentTimeMillis(), masterId);
    }

    /**
     * Report a event with event code 4002 at currentTimeMillis.
     */
    public void reportMessageAck(String pkgName,String event, String messageId, String masterId) {
        reportEvent(pkgName,event, messageId, 4002, System.currentTimeMillis(), masterId);
    }

    /**
     * Report a event with event code 5002 at currentTimeMillis.
     */
    public void reportMessageReceive(String pkgName,String event, String messageId, String masterId) {
        reportEvent(pkgName,event, messageId, 5002, System.currentTimeMillis(), masterId);
    }

    /**
     * Report a event with the given event code at currentTimeMillis.
     */
    public void reportMessage(String pkgName,String event, String messageId, int eventCode, String reason) {
        reportEvent(pkgName,event, messageId, eventCode, System.currentTimeMillis(), reason);
    }

    /**
     * Report a event; ignored when event or messageId is empty.
     *
     * @param eventTime time stamp
     */
    public void reportEvent(String pkgName,String event, String messageId, int eventCode, long eventTime, String reason) {
        if (TextUtils.isEmpty(event) || TextUtils.isEmpty(messageId)) {
            return;
        }
        //创建事件s
        BaseReport eventReport = EventBuilder.createEvent(context, event, messageId, eventCode, eventTime, reason);
        eventReport.setPkgName(pkgName);
        eventReport.setSdkVersion("6_0_1-C");
        //保存事件
        dispatchToStore(eventReport);
    }


    /**
     * Report event by intent that stored messageId and event type, with event code 5001.
     */
    public void reportIntent(String pkgName,Intent intent, String reason) {
        if (intent == null) {
            return;
        }
        // getStringExtra returns null when the extra is absent, and reportEvent then drops the
        // event.
        String messageId = intent.getStringExtra("messageId");
        // A missing eventMessageType extra reaches messageTypeOf as -1; if the resulting type is
        // empty, reportEvent ignores the intent.
        String eventType = EventBuilder.messageTypeOf(intent.getIntExtra("eventMessageType", -1));
        reportEvent(pkgName,eventType, messageId, 5001, System.currentTimeMillis(), reason);
    }

    /**
     * Report event by intent that stored messageId and event type,
     * and use "eventCode" as the event code.
     */
    public void reportIntentWithCode(String pkgName,Intent intent, int eventCode, String reason) {
        if (intent == null) {
            return;
        }
        String messageId = intent.getStringExtra("messageId");
        String eventType = EventBuilder.messageTypeOf(intent.getIntExtra("eventMessageType", -1));
        reportEvent(pkgName,eventType, messageId, eventCode, System.currentTimeMillis(), reason);
    }

    /**
     * Report performance info.
     */
    public void reportPowerStat(String pkgName,int eventCode, long startTime, long endTime) {
        // Rejects a negative code, a negative endTime, or a startTime of zero or less, so
        // startTime 0 is dropped while endTime 0 passes; an endTime before startTime is not
        // checked.
        if (eventCode < 0 || endTime < 0 || startTime <= 0) {
            return;
        }
        BaseReport perfReport = EventBuilder.createPowerStat(context, eventCode, startTime, endTime);
        perfReport.setPkgName(pkgName);
        perfReport.setSdkVersion("6_0_1-C");
        dispatchToStore(perfReport);
    }

    public final void dispatchToStore(BaseReport report) {
        // PerfReport is tested first, and a report that is neither a PerfReport nor an EventReport
        // is discarded without notice.
        if (report instanceof PerfReport) {
            StatsStore.storePerf(context, (PerfReport) report);
        } else if (report instanceof EventReport) {
            StatsStore.storeEvent(context, (EventReport) report);
        }
    }
}
