/*
 * Gathers string key-value pairs for one reported event and times the steps between checkpoints.
 * Every setter and record method writes one entry into a shared insertion-ordered map and returns
 * this for chaining, and build hands that map out. Timing assumes start() runs first, because it
 * seeds both the overall start and the last checkpoint. Subclasses supply the event name.
 */
package app.analytics.event;

import java.util.LinkedHashMap;

/**
 * 上报的基础内容
 */
public abstract class BaseEvent implements EventPayload {
    public long startNanos;

    public long lastNanos;

    /**
     * Counter for recordNextT; it starts at 6 so the automatic keys follow the fixed t1 to t5
     * slots.
     */
    public int index = 6;

    /**
     * Insertion order is kept, so build yields entries in the order they were first written;
     * writing a key again replaces its value but keeps its original position.
     */
    public LinkedHashMap<String, String> params = new LinkedHashMap<>();

    /**
     * setPackageName
     *
     * @param packageName packageName
     * @return BaseEvent
     */
    public BaseEvent setPackageName(String packageName) {
        params.put("packageName", packageName);
        return this;
    }

    /**
     * setApiName
     *
     * @param apiName apiName
     * @return BaseEvent
     */
    public BaseEvent setApiName(String apiName) {
        params.put("apiName", apiName);
        return this;
    }

    /**
     * setAppId
     *
     * @param appId appId
     * @return BaseEvent
     */
    public BaseEvent setAppId(String appId) {
        params.put("appId", appId);
        return this;
    }

    /**
     * 记录开始时间
     *
     * @return BaseEvent
     */
    public BaseEvent start() {
        // Both timestamps come from one nanoTime reading, so the first interval and the total cost
        // start at the same point; callTime is wall-clock milliseconds, while nanoTime is used
        // only for differences.
        lastNanos = startNanos = System.nanoTime();
        params.put("callTime", String.valueOf(System.currentTimeMillis()));
        return this;
    }

    /**
     * setErrorMsg
     *
     * @param errorMsg errorMsg
     * @return BaseEvent
     */
    public BaseEvent setErrorMsg(String errorMsg) {
        params.put("errorMsg", errorMsg);
        return this;
    }


    /**
     * 计算出流程的消耗时间
     *
     * @return BaseEvent
     */
    public BaseEvent recordCostTime() {
        // Measures from startNanos and leaves lastNanos untouched; integer division truncates, so
        // 2,999,999 ns becomes "2".
        params.put("costTime", String.valueOf((System.nanoTime() - startNanos) / 1000000L));
        return this;
    }

    /**
     * 内部的错误码
     *
     * @param innerErrorCode innerErrorCode
     * @return BaseEvent
     */
    public BaseEvent setInnerErrorCode(int innerErrorCode) {
        params.put("innerErrorCode", String.valueOf(innerErrorCode));
        return this;
    }

    /**
     * 内部的错误信息
     *
     * @param innerErrorMsg innerErrorMsg
     * @return BaseEvent
     */
    public BaseEvent setInnerErrorMsg(String innerErrorMsg) {
        params.put("innerErrorMsg", innerErrorMsg);
        return this;
    }

    /**
     * 自定义t1
     *
     * @return BaseEvent
     */
    public BaseEvent recordT1() {
        // Interval since the previous checkpoint: a start at 10,000,000 ns and a call at
        // 15,400,000 ns give "5". The checkpoint is then read again, so time spent in put is not
        // charged to the next interval.
        params.put("t1", String.valueOf((System.nanoTime() - lastNanos) / 1000000L));
        lastNanos = System.nanoTime();
        return this;
    }

    /**
     * 自定义t2
     *
     * @return BaseEvent
     */
    public BaseEvent recordT2() {
        params.put("t2", String.valueOf((System.nanoTime() - lastNanos) / 1000000L));
        lastNanos = System.nanoTime();
        return this;
    }

    /**
     * 自定义t3
     *
     * @return BaseEvent
     */
    public BaseEvent recordT3() {
        params.put("t3", String.valueOf((System.nanoTime() - lastNanos) / 1000000L));
        lastNanos = System.nanoTime();
        return this;
    }

    /**
     * 自定义t5
     *
     * @return BaseEvent
     */
    public BaseEvent recordT5() {
        params.put("t5", String.valueOf((System.nanoTime() - lastNanos) / 1000000L));
        lastNanos = System.nanoTime();
        return this;
    }

    /**
     * 自定义t4
     *
     * @return BaseEvent
     */
    public BaseEvent recordT4() {
        params.put("t4", String.valueOf((System.nanoTime() - lastNanos) / 1000000L));
        lastNanos = System.nanoTime();
        return this;
    }

    /**
     * 自增的tx
     *
     * @return BaseEvent
     */
    public BaseEvent recordNextT() {
        // The post-increment writes t6 on the first call and t7 on the next, whichever fixed t
        // keys were recorded.
        params.put("t" + (index++), String.valueOf((System.nanoTime() - lastNanos) / 1000000L));
        lastNanos = System.nanoTime();
        return this;
    }

    /**
     * 状态码
     *
     * @param statusCode statusCode
     * @return BaseEvent
     */
    public BaseEvent setStatusCode(int statusCode) {
        params.put("statusCode", String.valueOf(statusCode));
        return this;
    }

    /**
     * 版本
     *
     * @param version version
     * @return BaseEvent
     */
    public BaseEvent setVersion(String version) {
        params.put("version", version);
        return this;
    }

    /**
     * 交易流水号
     *
     * @param transId transId
     * @return BaseEvent
     */
    public BaseEvent setTransId(String transId) {
        params.put("transId", transId);
        return this;
    }

    /**
     * EventPayload
     *
     * @return LinkedHashMap
     */
    @Override
    public LinkedHashMap<String, String> build() {
        // Returns the live map, not a copy, so later setter calls still change what the caller
        // holds.
        return params;
    }
}
