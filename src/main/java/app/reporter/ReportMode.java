/*
 * Reporting policies; BaseReporter acts only on REPORT_ALWAYS, calling disableOobeCheck.
 */
package app.reporter;

public enum ReportMode {
    REPORT_NORMAL,
    REPORT_ALWAYS,
    REPORT_CLOSE
}
