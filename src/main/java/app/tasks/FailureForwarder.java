/*
 * Passes the source task's exception on to the result task, completing it as failed unless it is
 * already complete.
 */
package app.tasks;

import app.task.FailureListener;

public class FailureForwarder implements FailureListener {
    public final TaskImpl resultTask;

    public FailureForwarder(TaskImpl owner, TaskImpl resultTask) {
        this.resultTask = resultTask;
    }

    @Override
    public void onFailure(Exception exception) {
        this.resultTask.setException(exception);
    }
}
