/*
 * Holds endpoint strings as mutable public statics that can be reassigned at runtime.
 */
package app.oaid;

public abstract class UrlConstants {
    public static String hostSeparator = "h,";
    public static String accountInitUrl = "https://init.api.example/flash/thin/accountInit/v3";
    public static String logReportUrl = "https://log.api.example/log/fdr/v3";
}
