/*
 * Marks the result task cancelled when the source task is cancelled; an already completed result
 * task is left unchanged.
 */
package app.tasks;

import app.task.CanceledListener;

public class CanceledForwarder implements CanceledListener {
    public final TaskImpl resultTask;

    public CanceledForwarder(TaskImpl owner, TaskImpl resultTask) {
        this.resultTask = resultTask;
    }

    @Override
    public void onCanceled() {
        this.resultTask.trySetCanceled();
    }
}
