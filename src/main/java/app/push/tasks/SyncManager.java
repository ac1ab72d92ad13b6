/*
 * Runs push-client operations asynchronously through one shared instance. Each operation builds a
 * fresh task bound to PushClient.INSTANCE and hands a TaskRunner to the executor's pool, then
 * returns before the task runs. The runner holds the client's executor, that task and the caller's
 * callback. init stores the client's configuration once, under the client's lock, and may queue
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
        TaskExecutor executor = client.taskExecutor;
        SyncTask task = new SyncTask(client);
        executor.pool.execute(new TaskRunner(executor, task, callback));
    }

    /**
     * Queries the client directly on the calling thread; nothing is queued.
     */
    public boolean isReady(Context context) {
        return PushClient.INSTANCE.isAvailable(context);
    }

    public void refresh(Callback<Void> callback) {
        PushClient client = PushClient.INSTANCE;
        TaskExecutor executor = client.taskExecutor;
        RefreshTask task = new RefreshTask(client);
        executor.pool.execute(new TaskRunner(executor, task, callback));
    }

    public void checkStatus(Callback<Boolean> callback) {
        PushClient client = PushClient.INSTANCE;
        TaskExecutor executor = client.taskExecutor;
        StatusTask task = new StatusTask(client);
        executor.pool.execute(new TaskRunner(executor, task, callback));
    }

    public void clear(Callback<Void> callback) {
        PushClient client = PushClient.INSTANCE;
        TaskExecutor executor = client.taskExecutor;
        ClearTask task = new ClearTask(client);
        executor.pool.execute(new TaskRunner(executor, task, callback));
    }


    public void loadItems(Callback<List<SyncItem>> callback) {
        PushClient client = PushClient.INSTANCE;
        TaskExecutor executor = client.taskExecutor;
        LoadItemsTask task = new LoadItemsTask(client);
        executor.pool.execute(new TaskRunner(executor, task, callback));
    }

    public void fetchLabel(Callback<String> callback) {
        PushClient client = PushClient.INSTANCE;
        TaskExecutor executor = client.taskExecutor;
        // Passes false here, while init passes true for its own queued fetch.
        FetchLabelTask task = new FetchLabelTask(client, false);
        executor.pool.execute(new TaskRunner(executor, task, callback));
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
            TaskExecutor executor = client.taskExecutor;
            FetchLabelTask task = new FetchLabelTask(client, true);
            executor.pool.execute(new TaskRunner(executor, task, null));
        }
    }

}
