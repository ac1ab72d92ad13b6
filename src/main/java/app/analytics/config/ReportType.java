/*
 * Report categories, each with a fixed integer code read through value or getValue; the codes are
 * 0, 1 and 3.
 */
package app.analytics.config;

/**
 * 数据上报类型
 */
public enum ReportType {
    /**
     * 正常运营打点
     */
    HIANALYTICS_OPERATION(0),
    /**
     * 异常打点
     */
    HIANALYTICS_MAINTENANCE(1),
    HIANALYTICS_DIFF(3);

    public final int value;

    ReportType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
