/*
 * Keeps one shared instance that exposes a main-thread executor, and builds background thread
 * pools sized from the processor count.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppExecutors {

    public static final AppExecutors INSTANCE;
    public static final int CPU_COUNT= Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    /**
     * With 4 processors this gives a core size of 5 and a maximum of 9.
     */
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    public final Executor mainExecutor = new MainThreadExecutor();

    public static ExecutorService newBackgroundExecutor() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                1L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>()
        );
        // Core threads also exit after one idle second, so a pool that sits unused holds no
        // threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            // Each call posts to the main looper's queue, so commands run on the main thread in
            // the order they were posted.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

    public static Executor getMainExecutor(){
        return INSTANCE.mainExecutor;
    }


    static {
        // Built when the class loads, so getMainExecutor never sees a null INSTANCE.
        INSTANCE = new AppExecutors();
    }
}
