/*
 * Callback that receives log text at three levels: log, warning and error.
 */
package app.receiver;

public interface StringCallback {
    void onLog(String log);

    void onWarning(String log);

    void onError(String log);
}
