/*
 * Contract each plugin provider implements, answering a named service call with a payload either
 * synchronously or through a ResultCallback.
 */
package app.report;

public interface PluginService {

    /**
     * Handles a call and returns its result.
     */
    <T extends PluginRequest> T invoke(String serviceName, PluginPayload payload);

    /**
     * Handles a call and hands its result to the callback.
     */
    <T extends PluginRequest> void invokeAsync(String serviceName, PluginPayload payload, ResultCallback<T> callback);
}
