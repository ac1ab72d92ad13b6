/*
 * Callback invoked with the exception when a task fails.
 */
package app.task;

public interface FailureListener {
    void onFailure(Exception exception);
}
