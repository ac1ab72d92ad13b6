/*
 * Runs push-client operations asynchronously through one shared instance. Each operation builds a
 * fresh task bound to PushClient.INSTANCE and hands a PushCallRunnable to the shared thread pool,
 * then returns before the task runs. The runner holds the client's executors, that task and the
 * caller's callback. init stores the client's configuration once, under the client's lock, and may queue
 * its own label fetch.
 */
package app.push.tasks;

import android.content.Context;

import java.util.List;

public class SyncManager {
    /**
     * Eager singleton returned by getInstance; methods keep no per-instance state and work only
     * through PushClient.INSTANCE.
     */
    public static final SyncManager INSTANCE = new SyncManager();

    public static SyncManager getInstance() {
        return INSTANCE;
    }


    public void sync(Callback<Void> callback) {
        PushClient client = PushClient.INSTANCE;
        TurnOnPushCallable task = new TurnOnPushCallable(client);
        TaskExecutors.getThreadPoolExecutor().execute(new PushCallRunnable(client.executors, task, callback));
    }

    /**
     * Queries the client directly on the calling thread; nothing is queued.
     */
    public boolean isReady(Context context) {
        return PushClient.INSTANCE.isAvailable(context);
    }

    public void refresh(Callback<Void> callback) {
        PushClient client = PushClient.INSTANCE;
        TurnOffPushCallable task = new TurnOffPushCallable(client);
        TaskExecutors.getThreadPoolExecutor().execute(new PushCallRunnable(client.executors, task, callback));
    }

    public void checkStatus(Callback<Boolean> callback) {
        PushClient client = PushClient.INSTANCE;
        QueryPushStatusCallable task = new QueryPushStatusCallable(client);
        TaskExecutors.getThreadPoolExecutor().execute(new PushCallRunnable(client.executors, task, callback));
    }

    public void clear(Callback<Void> callback) {
        PushClient client = PushClient.INSTANCE;
        UnregisterTokenCallable task = new UnregisterTokenCallable(client);
        TaskExecutors.getThreadPoolExecutor().execute(new PushCallRunnable(client.executors, task, callback));
    }


    public void loadItems(Callback<List<SyncItem>> callback) {
        PushClient client = PushClient.INSTANCE;
        RunAndWrapCallable task = new RunAndWrapCallable(client);
        TaskExecutors.getThreadPoolExecutor().execute(new PushCallRunnable(client.executors, task, callback));
    }

    public void fetchLabel(Callback<String> callback) {
        PushClient client = PushClient.INSTANCE;
        // Passes false here, while init passes true for its own queued fetch.
        FetchLabelTask task = new FetchLabelTask(client, false);
        TaskExecutors.getThreadPoolExecutor().execute(new PushCallRunnable(client.executors, task, callback));
    }

    public void init(Context context, boolean bound) {
        PushClient client = PushClient.INSTANCE;
        PushConfig config = new PushConfig();
        // The application context outlives any Activity, so the stored config does not keep a
        // short-lived context alive.
        config.context = context.getApplicationContext();
        PushConfig.configure(config, bound);
        boolean shouldFetch;
        // Only the first configuration is kept; it may trigger an initial fetch without a callback.
        synchronized (client) {
            if (client.config == null) {
                client.config = config;
                shouldFetch = config.enabled;
            } else {
                shouldFetch = false;
            }
        }
        // The fetch is queued after the lock is released. Only the call whose config was stored
        // and enabled queues it; later init calls queue nothing.
        if (shouldFetch) {
            FetchLabelTask task = new FetchLabelTask(client, true);
            TaskExecutors.getThreadPoolExecutor().execute(new PushCallRunnable(client.executors, task, null));
        }
    }

}
