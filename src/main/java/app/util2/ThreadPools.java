/*
 * Builds thread pools of several shapes, all using threads from a factory that names them
 * Location_, the given name and a counter. Every builder checks the name first, so a bad name
 * fails before any pool exists.
 */
package app.util2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

    public static final String DEFAULT_NAME = "common";

    public static ThreadFactory createThreadFactory(final String threadName) {

        // Null, empty or blank names throw NullPointerException.
        if(threadName == null || threadName.trim().isEmpty()) {
            throw new NullPointerException("ThreadName is empty");
        }
        return new ThreadFactory() {
            public final AtomicInteger threadNumber = new AtomicInteger(0);

            public Thread newThread(Runnable r) {
                // Counting starts at 0 per factory, so the first thread for name net is
                // Location_net_0.
                return new Thread(r, "Location_" + threadName + "_" + threadNumber.getAndIncrement());
            }
        };
    }




    public static ExecutorService newCachedThreadPool(String name){
        ThreadFactory threadFactory = createThreadFactory(name);
        // With no core threads and a SynchronousQueue, each task is handed straight to an idle
        // thread or a new one, and threads idle for 60 seconds end.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),threadFactory);
    }


    public static ExecutorService newThreadPool(int corePoolSize, int maximumPoolSize,String name) {
        ThreadFactory threadFactory = createThreadFactory(name);
        // Tasks queue without bound, so threads past corePoolSize are not started while the queue
        // accepts work.
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), threadFactory);
    }


    public static ScheduledExecutorService newScheduledPool(int corePoolSize,
                                                            String name) {
        ThreadFactory threadFactory = createThreadFactory(name);
        return new ScheduledThreadPoolExecutor(
                corePoolSize, threadFactory);

    }


    public static ExecutorService newSingleThreadPool(String name) {
        return Executors.newSingleThreadExecutor(createThreadFactory(name));
    }
}
