/*
 * Where an analytics client writes its own log lines.
 */
package app.analytics.log;

public interface Settings2 {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);
}
