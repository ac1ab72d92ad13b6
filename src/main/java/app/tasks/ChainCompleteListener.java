/*
 * Completion handler used by continueWithTask. Whatever the source task's outcome, including
 * cancellation, the continuation receives the finished task and returns a further task. That
 * task's success, cancellation or exception is then copied to the result task.
 */
package app.tasks;

import app.task.CompleteListener;
import app.task.Continuation;
import app.task.Task;
import app.task.TaskExecutors;

public class ChainCompleteListener implements CompleteListener {
    public final Continuation continuation;
    public final TaskImpl resultTask;

    public ChainCompleteListener(TaskImpl receiver, Continuation continuation, TaskImpl resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onComplete(Task task) {
        Task<?> nextTask;
        try {
            // The returned value is cast to Task. An exception thrown by the continuation fails
            // the result task at once, without waiting on anything.
            nextTask = (Task) this.continuation.then(task);
        } catch (Exception exception) {
            this.resultTask.setException(exception);
            return;
        }
        // Null is turned into a NullPointerException so that the result task still completes.
        if (nextTask == null) {
            this.resultTask.setException(new NullPointerException("Continuation returned null"));
        } else {
            // Outcome copying and registration on the background executor work as in
            // SuccessChainListener.
            CompleteListener forwarder = new CompleteListener() {
                @Override
                public void onComplete(Task task) {
                    if (task.isSuccessful()) {
                        ChainCompleteListener.this.resultTask.setResult(task.getResult());
                    } else if (((TaskImpl)task).cancelled) {
                        ChainCompleteListener.this.resultTask.trySetCanceled();
                    } else {
                        ChainCompleteListener.this.resultTask.setException(task.getException());
                    }
                }
            };

            ((TaskImpl)nextTask).addOnCompleteListener(TaskExecutors.getBackgroundExecutor(), forwarder);
        }
    }
}
