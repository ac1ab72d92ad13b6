/*
 * Delivers an asynchronous result, or a numeric status and message on failure.
 */
package app.push.tasks;

public interface Callback<T> {
    void onSuccess(T res);
    void onFailure(int status, String msg);
}
