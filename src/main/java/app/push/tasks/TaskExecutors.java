/*
 * Provides shared executors from one singleton: a main-thread executor backed by a Handler on the
 * main looper, and a thread pool. Each is built lazily at most once through double-checked locking
 * on volatile fields.
 */
package app.push.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {

    public static final TaskExecutors INSTANCE=new TaskExecutors();

    public final Object lock=new Object();

    public volatile  Executor mainExecutor;
    public volatile  ExecutorService threadPool;

    public static Executor getMainExecutor(){
        TaskExecutors executors=INSTANCE;
        if(executors.mainExecutor==null){
            synchronized (executors.lock){
                if(executors.mainExecutor==null){
                    executors.mainExecutor=new HandlerExecutor(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return executors.mainExecutor;
    }

    public static Executor getThreadPoolExecutor() {
        TaskExecutors executors=INSTANCE;
        if(executors.threadPool==null){
            synchronized (executors.lock){
                if(executors.threadPool==null){
                    executors.threadPool=executors.createThreadPool();
                }
            }
        }
        return executors.threadPool;
    }

    /**
     * Unlike getThreadPoolExecutor, this builds a new pool on every call instead of sharing one.
     */
    public static ExecutorService getThreadPool(){
        return INSTANCE.createThreadPool();
    }

    public final ExecutorService createThreadPool(){
        // With an unbounded LinkedBlockingQueue the pool never grows past its one core thread,
        // since extra threads start only when the queue refuses a task, so the maximum of 10 is
        // never reached.
        ThreadPoolExecutor icmiThreadPool = new ThreadPoolExecutor(1, 10, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Even the core thread exits after one idle second, so an unused pool holds no threads.
        icmiThreadPool.allowCoreThreadTimeOut(true);
        return icmiThreadPool;
    }
}
