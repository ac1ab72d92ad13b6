/*
 * Schedules delayed timeout failures on one shared scheduler thread and reports them through an
 * InitCallbacks listener. shutdown cancels pending timeouts, and scheduleTimeout makes a new
 * executor when needed, so it can be called again after shutdown.
 */
package app.oaid;

import com.chuanglan.shanyan_sdk.listener.InitCallbacks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TimeoutScheduler {
    /**
     * A single worker thread means timeout callbacks run one after another.
     */
    public static ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);

    /**
     * shutdownNow drops timeouts that have not fired yet, so their callbacks never run.
     */
    public static synchronized void shutdown() {
        if (executor != null) {
            executor.shutdownNow();
        }
    }


    // Reports a timeout failure to the callbacks once the given delay in milliseconds has passed.
    public static void scheduleTimeout(final long timeout, final InitCallbacks callbacks,
                                       final int flag, final long startTime, final long beginTime, final long extra) {
        // A shut-down executor rejects new tasks, so a fresh one is created.
        if (executor == null || executor.isShutdown()) {
            executor = new ScheduledThreadPoolExecutor(1);
        }

        executor.schedule(new Runnable() {
            @Override
            public void run() {
                ErrorCode errorCode = ErrorCode.TIME_OUT_CODE;
                // The delay is added to the end of the detail text, so a 3000 ms timeout adds
                // "3000".
                callbacks.initFailed(errorCode.getCode(), errorCode.getMessage(), errorCode.getDetailCode(),
                        errorCode.getDetail() + timeout, flag, startTime, beginTime, extra);
            }
        }, timeout, TimeUnit.MILLISECONDS);
    }

}
