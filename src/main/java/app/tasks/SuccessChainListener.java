/*
 * Success handler used by onSuccessTask. It feeds the source task's result to a
 * SuccessContinuation, waits for the task that continuation returns, and copies that task's
 * outcome into the result task. Failure and cancellation of the source task reach the result task
 * through FailureForwarder and CanceledForwarder instead.
 */
package app.tasks;

import app.task.CompleteListener;
import app.task.SuccessContinuation;
import app.task.SuccessListener;
import app.task.Task;
import app.task.TaskExecutors;

public class SuccessChainListener implements SuccessListener {
    public final TaskImpl resultTask;
    public final SuccessContinuation successContinuation;

    public SuccessChainListener(TaskImpl owner, SuccessContinuation successContinuation, TaskImpl resultTask) {
        this.successContinuation = successContinuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {

        Task nextTask = null;
        try {
            nextTask = successContinuation.then(result);
        } catch (Exception e) {
            this.resultTask.setException(e);
            return;
        }
        // The continuation must return a task; a null return fails the result task with a
        // NullPointerException rather than giving it a result.
        if (nextTask == null) {
            this.resultTask.setException(new NullPointerException("SuccessContinuation returned null"));
            return;
        }

        // The forwarder checks success first, then cancellation, so only a real failure copies the
        // nested task's exception. It is always registered on the background executor.
        CompleteListener forwarder = new CompleteListener() {
            @Override
            public void onComplete(Task task) {
                if (task.isSuccessful()) {
                    SuccessChainListener.this.resultTask.setResult(task.getResult());
                } else if (((TaskImpl)task).cancelled) {
                    SuccessChainListener.this.resultTask.trySetCanceled();
                } else {
                    SuccessChainListener.this.resultTask.setException(task.getException());
                }
            }
        };

        ((TaskImpl)nextTask).addOnCompleteListener(TaskExecutors.getBackgroundExecutor(), forwarder);
    }
}
