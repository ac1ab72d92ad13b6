/*
 * Runs keyed background jobs on one shared single-thread executor, either once or at a fixed rate,
 * and refuses to schedule a key that already has a live future. The futures map, guarded by lock,
 * is the only record of active keys: scheduleOnce clears its entry when the job finishes, while
 * repeating entries stay until cancel removes them. Repeating jobs can store their last run time
 * in shared preferences so a restart keeps the spacing between runs.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import logging.AppLog;

public class JobScheduler {
    /**
     * Built lazily by getInstance; volatile so the double-checked lock publishes a fully
     * constructed object.
     */
    public static volatile JobScheduler instance = null;

    /**
     * One core thread, so every job runs after the one before it and a long job delays the rest.
     */
    public ScheduledThreadPoolExecutor executor;
    public Map<String, ScheduledFuture> futures;
    public SharedPreferences prefs;
    public Object lock = new Object();

    public static String getLastJobTimeKey(String key) {
        return "last_job_time" + key;
    }

    public JobScheduler(Context context) {
        this.executor = new ScheduledThreadPoolExecutor(1);
        this.futures = new HashMap<String, ScheduledFuture>();
        this.prefs = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
    }

    public static JobScheduler getInstance(Context context) {
        if (instance == null) {
            synchronized (JobScheduler.class) {
                if (instance == null) {
                    instance = new JobScheduler(context);
                }
            }
        }
        return instance;
    }

    public abstract static class KeyedTask implements Runnable {
        public abstract String getKey();

        public KeyedTask() {
        }
    }

    public static class ScheduledTask implements Runnable {
        public KeyedTask task;

        public ScheduledTask(KeyedTask task) {
            this.task = task;
        }

        public void onStart() {
        }

        public void onFinish() {
        }

        @Override
        public void run() {
            onStart();
            try {
                task.run();
            } finally {
                onFinish();
            }
        }
    }

    /**
     * Removes the entry under the lock and cancels outside it; false means no active job had this
     * key, and passing false to cancel lets a run in progress finish.
     */
    public boolean cancel(String key) {
        ScheduledFuture future;
        synchronized (lock) {
            future = futures.get(key);
            if (future == null) {
                return false;
            }
            futures.remove(key);
        }
        return future.cancel(false);
    }

    public final ScheduledFuture getFuture(KeyedTask task) {
        synchronized (lock) {
            return futures.get(task.getKey());
        }
    }

    public void scheduleNow(Runnable task) {
        scheduleDelayed(task, 0);
    }

    /**
     * These jobs never enter the futures map, so the same task can be queued many times and cannot
     * be cancelled by key.
     */
    public void scheduleDelayed(Runnable task, int delay) {
        executor.schedule(task, delay, TimeUnit.SECONDS);
    }

    public boolean scheduleOnce(KeyedTask task) {
        return scheduleOnce(task, 0);
    }

    public boolean scheduleRepeating(KeyedTask task, int interval) {
        return scheduleRepeating(task, interval, 0);
    }

    public boolean scheduleRepeating(KeyedTask task, int interval, int delay) {
        return scheduleRepeatingPersisted(task, interval, delay, false);
    }

    public boolean scheduleOnce(KeyedTask task, int delay) {
        // A call whose key is still in the map returns false and schedules nothing.
        if (task != null && getFuture(task) == null) {
            ScheduledFuture future;
            ScheduledTask job = new ScheduledTask(task) {
                @Override
                public void onFinish() {
                    // Frees the key after the run so the same key can be scheduled again.
                    synchronized (lock) {
                        futures.remove(task.getKey());
                    }
                }
            };
            synchronized (lock) {
                future = executor.schedule(job, delay, TimeUnit.SECONDS);
                futures.put(task.getKey(), future);
            }
            return true;
        }
        return false;
    }

    public boolean scheduleRepeatingPersisted(KeyedTask task, int interval, int delay, final boolean immediate) {
        if (task == null || getFuture(task) != null) {
            return false;
        }
        final String lastJobKey = JobScheduler.getLastJobTimeKey(task.getKey());
        ScheduledFuture future;
        ScheduledTask job = new ScheduledTask(task) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                if (!immediate) {
                    // commit writes synchronously on the executor thread before the next run can
                    // start.
                    prefs.edit().putLong(lastJobKey, System.currentTimeMillis()).commit();
                }
            }
        };
        if (!immediate) {
            // Shorten the first delay so the job keeps its interval relative to the last persisted run
            long lastJobTime = prefs.getLong(lastJobKey, 0);
            // Seconds since the stored run; abs counts a stored time ahead of the clock as elapsed
            // too, and with nothing stored the default 0 gives a huge value that leaves delay
            // unchanged.
            long until = Math.abs(System.currentTimeMillis() - lastJobTime) / 1000;
            // Example: interval 3600, delay 0, last run 600 s ago gives 600 < 3600, so the first
            // run comes after 3000 s; after 4000 s the given delay stays.
            if (until < interval - delay) {
                delay = (int) (interval - until);
            }
        }
        try {
            // Fixed-rate futures never complete on their own, so the key stays mapped until
            // cancel.
            future = executor.scheduleAtFixedRate(job, delay, interval, TimeUnit.SECONDS);
            synchronized (lock) {
                futures.put(task.getKey(), future);
            }
        } catch (Exception e) {
            AppLog.errorThrowable(e);
        }
        return true;
    }
}
