/*
 * Runs a PushTask synchronously on the current thread and records its outcome in a fresh Task. It
 * then unwraps that task through PushClient.await and returns the result as a List.
 */
package app.push.tasks;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class RunAndWrapCallable implements Callable {
    public final PushClient client;

    public RunAndWrapCallable(PushClient client) {
        this.client = client;
    }

    @Override
    public Object call() throws InterruptedException, ExecutionException, TimeoutException {
        PushClient client = this.client;
        PushTask pushTask = new PushTask(client.getContext());
        // This task has no listeners and is always completed before await is reached, so await
        // finds completed true and never waits on its latch.
        Task<Object> task = new Task<>();
        try {
            Object result = pushTask.call();
            synchronized (task.lock) {
                if (!task.completed) {
                    task.completed = true;
                    task.result = result;
                    task.lock.notifyAll();
                    task.notifyListeners();
                }
            }
        } catch (Exception e) {
            // Any Exception from pushTask.call is stored as the task's exception, so await
            // rethrows it wrapped in ExecutionException.
            try {
                synchronized (task.lock) {
                    if (!task.completed) {
                        task.completed = true;
                        task.exception = e;
                        task.lock.notifyAll();
                        task.notifyListeners();
                    }
                }
            } catch (Exception e1) {
                synchronized (task.lock) {
                    if (!task.completed) {
                        task.completed = true;
                        task.exception = e1;
                        task.lock.notifyAll();
                        task.notifyListeners();
                    }
                }
            }
        }

        // A successful result that is not a List fails here with ClassCastException.
        return (List) PushClient.await(client, task);
    }
}
