/*
 * Stand-in for HMS location's ReportBuilder (Huawei's SDK, not served): the fields of one
 * location-API report event, kept in a map.
 */
package com.huawei.location.lite.common.report;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReportBuilder {
    public final Map<String, String> fields = new LinkedHashMap<>();
    private long callTime = System.currentTimeMillis();

    public void setApiName(String apiName) {
        fields.put("apiName", apiName);
    }

    public void setTransactionID(String transactionId) {
        fields.put("transactionId", transactionId);
    }

    public void setPackage(String packageName) {
        fields.put("package", packageName);
    }

    public void setCpAppVersion(String version) {
        fields.put("cpAppVersion", version);
    }

    public void setResult(String result) {
        fields.put("result", result);
    }

    public void setErrorCode(String errorCode) {
        fields.put("errorCode", errorCode);
    }

    /** Time since the call began (or since the last setCallTime). */
    public void setCostTime() {
        fields.put("costTime", String.valueOf(System.currentTimeMillis() - callTime));
    }

    public void setCallTime() {
        callTime = System.currentTimeMillis();
        fields.put("callTime", String.valueOf(callTime));
    }

    /** The fields set so far. */
    public Map<String, String> build() {
        return fields;
    }
}
