/*
 * Describes one performance report: BaseReport's shared fields plus an error code, a count and a
 * latency, all added to the parent's JSON object.
 */
package app.report3;

import logging.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class PerfReport extends BaseReport {
    /**
     * 错误码
     */
    public int code;
    /**
     * 未设置时的值
     */
    public static final long UNSET_VALUE = -1;
    /**
     * 性能次数
     */
    public long perfCounts = UNSET_VALUE;
    /**
     * 性能时长
     */
    public long perfLatencies = UNSET_VALUE;


    public static PerfReport create() {
        return new PerfReport();
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject jsonObject = super.toJson();
            // A null from BaseReport means its JSON step failed and was logged there, so this
            // report is dropped as well.
            if (jsonObject == null) {
                return null;
            }
            jsonObject.put("code", code);
            // A count or latency that was never assigned is written as -1 (UNSET_VALUE), which is
            // distinct from a measured 0.
            jsonObject.put("perfCounts", perfCounts);
            jsonObject.put("perfLatencies", perfLatencies);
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
