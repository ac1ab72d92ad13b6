/*
 * Describes one tracked event report: the shared fields from BaseReport plus an event id, type,
 * trigger time and content, serialized by extending the parent's JSON object.
 */
package app.report3;

import logging.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReport extends BaseReport {
    /**
     * 事件id
     */
    public String eventId;
    /**
     * 事件类型
     */
    public int eventType;
    /**
     * 事件触发时间
     */
    public long eventTime;
    /**
     * 事件内容
     */
    public String eventContent;


    public static EventReport create() {
        return new EventReport();
    }


    @Override
    public JSONObject toJson() {
        try {
            JSONObject jsonObject = super.toJson();
            // A null parent object means BaseReport has already logged a JSON failure, so no
            // partial report is returned.
            if (jsonObject == null) {
                return null;
            }
            jsonObject.put("eventId", eventId);
            jsonObject.put("eventType", eventType);
            jsonObject.put("eventTime", eventTime);
            // Null content is written as "", so the key is always present.
            jsonObject.put("eventContent", eventContent == null ? "" : eventContent);
            return jsonObject;
        } catch (JSONException e) {
            AppLog.errorThrowable(e);
        }
        return null;
    }

    @Override
    public String toJsonString() {
        return super.toJsonString();
    }
}
