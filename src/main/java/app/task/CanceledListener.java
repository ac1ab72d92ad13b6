/*
 * Callback invoked when a task is canceled.
 */
package app.task;

public interface CanceledListener {
    void onCanceled();
}
