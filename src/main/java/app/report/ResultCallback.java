/*
 * Callback through which an asynchronous plugin call delivers its PluginRequest result.
 */
package app.report;

public interface ResultCallback<T extends PluginRequest> {
    void onResult(T result);
}
