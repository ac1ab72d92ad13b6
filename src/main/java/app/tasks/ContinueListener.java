/*
 * Completion handler used by continueWith. It runs the continuation on the finished task and
 * settles the result task with the returned value or the thrown exception. Cancellation passes
 * straight through without calling the continuation.
 */
package app.tasks;

import app.task.CompleteListener;
import app.task.Continuation;
import app.task.Task;

public class ContinueListener implements CompleteListener {
    public final TaskImpl resultTask;
    public final Continuation continuation;

    public ContinueListener(TaskImpl owner, TaskImpl resultTask, Continuation continuation) {
        this.resultTask = resultTask;
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        if (((TaskImpl)task).cancelled) {
            this.resultTask.trySetCanceled();
            return;
        }

        Object result = null;
        try {
            result = this.continuation.then(task);
            // A null return is stored as a null result here, unlike in ChainCompleteListener.
            this.resultTask.setResult(result);
        }
        catch (Exception exception) {
            this.resultTask.setException(exception);
        }
    }
}
