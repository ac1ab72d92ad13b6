/*
 * Combines tasks and runs work on executors. whenAll builds one TaskImpl that an AllTasksCounter
 * completes; every input task reports to that counter through direct-executor listeners for
 * success, failure and cancellation. whenAllTasks and whenAllResult both start from whenAll and
 * attach a continuation on the continuation executor that turns the finished inputs into a list.
 * call runs a Callable on a given executor and exposes the outcome through a TaskCompletionSource.
 * The TaskImpl casts require the tasks involved to be TaskImpl instances.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.task.CanceledListener;
import app.task.Continuation;
import app.task.FailureListener;
import app.task.SuccessListener;
import app.task.Task;
import app.task.TaskCompletionSource;
import app.task.TaskExecutors;

public class Tasks {


    /**
     * The continuation returns a new list of the input tasks themselves, in collection iteration
     * order, not their results, so callers check each task's state on their own.
     */
    public static Task<List<Task<?>>> whenAllTasks(Collection<? extends Task<?>> tasks){
        Task<Void> allFinished = whenAll(tasks);
        Continuation continuation = new Continuation() {
            @Override
            public Object then(Task task) throws Exception {
                List<Task<?>> results = new ArrayList<>(tasks.size());
                results.addAll(tasks);
                return results;
            }
        };
        TaskImpl source = (TaskImpl) allFinished;
        Executor executor = TaskExecutors.getContinuationExecutor();
        TaskImpl result = new TaskImpl<>();
        // Links allFinished to result through a ContinuationListener holding the continuation;
        // result is returned at once, before any input has finished.
        source.addOnCompleteListener(executor, new ContinueListener(source, result, continuation));
        return result;
    }

    /**
     * Returns a {@code Task} that completes once every provided task has succeeded, failed or
     * been cancelled.
     *
     * @param tasks The tasks that the return value will wait for before completing. This list may
     *     not contain {@code null} elements.
     * @return A {@code Task} that completes when all tasks have completed.
     */
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        // Empty input returns a task that has already succeeded with a null result, so callers
        // waiting on it go on at once.
        if (tasks.isEmpty()) {
            TaskCompletionSource<Void> task = new TaskCompletionSource<>();
            task.setResult(null);
            return task.getTask();
        }

        // Every element is checked before any listener is attached, so a null anywhere throws
        // without leaving some tasks already wired to the counter.
        for (Task<?> task : tasks) {
            if (task == null) {
                throw new NullPointerException("task can not is null");
            }
        }


        TaskImpl<Void> allFinished = new TaskImpl<>();
        // The counter is sized to tasks.size(); for example, three inputs need three reports to
        // the counter before allFinished completes.
        AllTasksCounter allTasksCounter = new AllTasksCounter(tasks.size(), allFinished);
        for (Task<?> task : tasks) {
            // The direct executor runs the counter on whichever thread completes the input task,
            // with no extra hand-off before counting.
            task.addOnSuccessListener(TaskExecutors.getDirectExecutor(), allTasksCounter);
            ((TaskImpl) task).addListener(new FailureExecutorListener(TaskExecutors.getDirectExecutor(), allTasksCounter));
            ((TaskImpl) task).addListener(new CanceledExecutorListener(TaskExecutors.getDirectExecutor(), allTasksCounter));
        }

        return allFinished;
    }

    /**
     * Results are gathered in collection iteration order by calling getResult on every input once
     * all are done, so the outcome depends on how getResult behaves for an input that failed or
     * was canceled.
     */
    public static <TResult> Task<List<TResult>> whenAllResult(Collection<? extends Task<?>> tasks) {
        Task<Void> allFinished = whenAll(tasks);
        Continuation continuation = new Continuation() {
            @Override
            public Object then(Task task) throws Exception {
                List<TResult> results = new ArrayList<>();
                for (Task<TResult> t : (Collection<Task<TResult>>) tasks) {
                    results.add(t.getResult());
                }
                return results;
            }
        };
        TaskImpl source = (TaskImpl) allFinished;
        Executor executor = TaskExecutors.getContinuationExecutor();
        TaskImpl<List<TResult>> result = new TaskImpl<>();
        source.addOnCompleteListener(executor, new ContinueListener(source, result, continuation));
        return result;
    }


    public final <TResult> TResult await(Task<TResult> task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    /**
     * One listener for all three outcomes that releases a one-count latch, so a thread can wait on
     * latch until the task ends, however it ends.
     */
    public static class BlockingCallback<TResult> implements SuccessListener<TResult>, FailureListener,
            CanceledListener
    {
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public void onCanceled() {
            latch.countDown();
        }

        @Override
        public final void onFailure(
                Exception e)
        {
            latch.countDown();
        }

        @Override
        public final void onSuccess(TResult result) {
            latch.countDown();
        }
    }

    public  <TResult> Task<TResult> call(
            Executor executor, Callable<TResult> callable) {
        TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        try {
            // If execute itself throws, for example when the executor rejects the Runnable, that
            // exception becomes the task's failure instead of reaching the caller.
            executor.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // An exception from the callable fails the task; otherwise its
                                // return value, which may be null, becomes the result.
                                tcs.setResult(callable.call());
                            } catch (Exception e) {
                                tcs.setException(e);
                            }
                        }
                    });
        } catch (Exception e) {
            tcs.setException(e);
        }
        return tcs.getTask();

    }

}
