/*
 * Runs tasks one at a time on a lazily started worker thread and reports each task's start and
 * finish on the main thread. post starts a worker when none exists and queues the task; the worker
 * takes tasks in order, calls execute on its own thread and sends onStart and onFinish as
 * main-looper messages, so those callbacks run later and may overlap the next task's execution.
 * With a positive timeout an idle worker quits, and the next post starts a fresh one.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import logging.AppLog;

public class TaskProcessor {
    public static abstract class Task {
        public void onStart() {
        }

        public void onFinish() {
        }

        public abstract void execute();

        public Task() {
        }
    }

    public class WorkerThread extends Thread {
        public final LinkedBlockingQueue<Task> queue = new LinkedBlockingQueue<Task>();

        public WorkerThread() {
            super("PackageProcessor");
        }

        public final void sendMessage2(int what, Task task) {
            try {
                // Dispatch errors are logged so a failed callback post does not stop the worker
                // loop.
                handler.sendMessage(handler.obtainMessage(what, task));
            } catch (Exception e) {
                AppLog.errorThrowable(e);
            }
        }

        public void enqueue(Task task) {
            try {
                queue.add(task);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            Task task;
            // A timeout of zero or less waits practically forever, so the worker never idles out.
            long timeoutSeconds = timeout > 0 ? timeout : Long.MAX_VALUE;
            while (!stopped) {
                try {
                    task = queue.poll(timeoutSeconds, TimeUnit.SECONDS);
                    // Holds the task being run, or null while the poll came back empty.
                    current = task;
                    if (task != null) {
                        sendMessage2(0, task);
                        task.execute();
                        sendMessage2(1, task);
                        continue;
                    }
                    // Idle for the whole timeout: let the worker end
                    if (timeout > 0) {
                        synchronized (TaskProcessor.this) {
                            if (queue.isEmpty()) {
                                if (worker == this) {
                                    worker = null;
                                }
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    AppLog.errorThrowable(e);
                }
            }
        }
    }

    public Handler handler;
    public volatile Task current;
    public volatile boolean stopped;
    public final boolean daemon;
    public int timeout;
    public WorkerThread worker;

    public TaskProcessor() {
        this(false);
    }

    public TaskProcessor(boolean daemon) {
        this(daemon, 0);
    }

    public TaskProcessor(boolean daemon, int silentIntervalSeconds) {
        this.handler = null;
        this.stopped = false;
        this.timeout=0;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // what 0 means start and 1 means finish, matching the values the worker sends.
                Task task = (Task) msg.obj;
                switch (msg.what) {
                    case 0:
                        task.onStart();
                        break;
                    case 1:
                        task.onFinish();
                        break;
                }
                super.handleMessage(msg);
            }
        };
        this.daemon = daemon;
        this.timeout = silentIntervalSeconds;
    }

    /**
     * Clearing worker lets the next post create a new thread; stopped ends the running loop once
     * its current poll or task returns.
     */
    public final synchronized void quit() {
        worker = null;
        stopped = true;
    }

    /**
     * The delay is counted on the main looper; only after it is the task queued for the worker.
     */
    public void postDelayed(final Task task, long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                post(task);
            }
        }, delayMillis);
    }

    public synchronized void post(Task task) {
        if (worker == null) {
            worker = new WorkerThread();
            worker.setDaemon(daemon);
            stopped = false;
            worker.start();
        }
        worker.enqueue(task);
    }
}
