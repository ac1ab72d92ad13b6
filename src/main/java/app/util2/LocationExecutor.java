/*
 * Holds one shared pair of thread pools, one for immediate tasks and one for delayed tasks, each
 * naming its threads with its own prefix. Callers reach the pools through getInstance, and
 * execute2 and schedule2 submit work while logging any failure instead of throwing it.
 */
package app.util2;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.Logger;

public class LocationExecutor {

    public static final String LOCATION_TASK_THREAD_NAME = "Location-Task";
    public static final String DELAY_TASK_THREAD_NAME = "Loc-Task-Delay";

    public static final int MAX_POOL_SIZE = 10;
    public static final int CORE_POOL_SIZE = 5;
    public static final long KEEP_ALIVE_SECONDS = 60L;


    public final ThreadPoolExecutor taskExecutor;
    public final ScheduledExecutorService delayedExecutor;


    /**
     * The nested holder class is loaded, and the instance built, on the first getInstance call;
     * class initialization makes that creation happen once even across threads.
     */
    public static class SingletonHolder {
        public static final LocationExecutor INSTANCE = new LocationExecutor();

        public static LocationExecutor getInstance() {
            return INSTANCE;
        }
    }

    public static LocationExecutor getInstance() {
        return SingletonHolder.getInstance();
    }


    public LocationExecutor() {
        // With an unbounded queue, tasks wait once five threads are busy rather than starting more
        // threads.
        taskExecutor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory(LOCATION_TASK_THREAD_NAME));
        // Idle core threads also end after KEEP_ALIVE_SECONDS, so an idle pool holds no threads.
        taskExecutor.allowCoreThreadTimeOut(true);
        delayedExecutor = new ScheduledThreadPoolExecutor(
                CORE_POOL_SIZE, new NamedThreadFactory(DELAY_TASK_THREAD_NAME));
    }


    /**
     * Returns null when scheduling throws, for example after the executor is shut down, so callers
     * must check the result.
     */
    public ScheduledFuture schedule2(Runnable command, long delay, TimeUnit unit) {
        try {
            return getDelayedExecutor().schedule(command, delay, unit);
        } catch (Throwable t) {
            Logger.errorToFile("ExecutorUtil", "scheduledExecutor schedule fatal error", true);
        }
        return null;
    }

    /**
     * Any failure to submit is only logged, so the caller never learns the task did not run.
     */
    public void execute2(Runnable command) {
        try {
            getTaskExecutor().execute(command);
        } catch (Throwable t) {
            Logger.errorToFile("ExecutorUtil", "ExecutorUtil fatal error", true);
        }
    }

    public ExecutorService getTaskExecutor() {
        return taskExecutor;
    }

    public ScheduledExecutorService getDelayedExecutor() {
        return delayedExecutor;
    }

    public static class NamedThreadFactory implements ThreadFactory {
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;

        public NamedThreadFactory(String namePrefix) {
            this.namePrefix = namePrefix;
        }

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // Numbering starts at 1 per factory, giving names like Location-Task-1 and
            // Loc-Task-Delay-1.
            return new Thread(r, namePrefix + "-" + threadNumber.getAndIncrement());
        }
    }
}
