/*
 * Runs SQLite work as DbTask objects on one background thread, keeping one DbHelper per database
 * path. A caller hands a task either to runTask, which binds it to its path's helper and submits
 * it at once, or to enqueue, which binds it, buffers it in pendingTasks and schedules a delayed
 * flush job. That job passes a single buffered task to runTask, or several to runBatch, which
 * groups them by path into BatchTask objects so that each path's writes share one transaction.
 * Every task runs under a per-database lock file inside a transaction, then starts its chained
 * task and onFinish.
 */
package app.device;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.xiaomi.push.service.oo0o0Oo_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import logging.AppLog;

/**
 * DbHelper相关的任务执行在子线程，调用者直接调用即可，执行顺序按先进先执行
 */
public class DbManager {
    /**
     * Helpers keyed by database path, created from dbHelperFactory on first use of a path and then
     * reused by every task for that path.
     */
    public final HashMap<String, DbHelper> dbHelpers = new HashMap<String, DbHelper>();
    /**
     * One worker thread with an unbounded FIFO queue, so submitted tasks run one at a time in
     * submission order; the class comment's first-in-first-out promise rests on this.
     */
    public ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    /**
     * Tasks buffered by enqueue until the flush job drains them; every access in this class
     * synchronizes on the list itself.
     */
    public final ArrayList<DbTask> pendingTasks = new ArrayList<DbTask>();


    /**
     * After bind supplies the helper, table name and context, run opens the database, wraps
     * execute in a transaction, and then calls runNext whether execute succeeded or not.
     */
    public static abstract class DbTask implements Runnable {
        public String dbPath;
        public String tableName;
        public WeakReference<Context> contextRef;
        public DbHelper dbHelper = null;
        public DbTask nextTask;
        public Random random = new Random();
        public int retryCount = 0;

        public DbTask(String dbPath) {
            this.dbPath = dbPath;
        }

        /**
         * True until bind has been called, because bind is what sets all three fields; runBatch
         * uses this check to bind tasks that reached it unbound.
         */
        public boolean isInvalid() {
            return dbHelper == null || TextUtils.isEmpty(tableName) || contextRef == null;
        }

        /**
         * Writable by default; QueryTask overrides this to open a readable database.
         */
        public SQLiteDatabase openDatabase() {
            return dbHelper.getWritableDatabase();
        }

        public abstract void execute(Context context, SQLiteDatabase database);

        /**
         * Value handed to the next task's retry when this one finishes; null unless a subclass
         * overrides it.
         */
        public Object getPayload() {
            return null;
        }

        public String getDbPath() {
            return dbPath;
        }

        /**
         * Called from run's finally block, so it fires after success and failure alike; the
         * chained task gets this task's payload first, and onFinish runs last.
         */
        public void runNext(Context context) {
            if (nextTask != null) {
                nextTask.retry(context, getPayload());
            }
            onFinish(context);
        }

        /**
         * Ignores info and goes back through enqueue, so a chained task is buffered and flushed
         * later instead of running inline on the worker thread.
         */
        public void retry(Context context, Object info) {
            DbManager.getInstance(context).enqueue(this);
        }

        public void onFinish(Context context) {
        }

        /**
         * The table name comes from the helper's getDbName, so a task works on a table named after
         * its database; the context is held weakly so a queued task does not keep it alive.
         */
        public void bind(DbHelper dbHelper, Context context) {
            this.dbHelper = dbHelper;
            this.tableName = dbHelper.getDbName();
            this.contextRef = new WeakReference<Context>(context);
        }

        public void setNext(DbTask nextTask) {
            this.nextTask = nextTask;
        }

        @Override
        public final void run() {
            // An unbound task, or one whose context has been collected, returns without running
            // execute, runNext or onFinish.
            if (contextRef == null) {
                return;
            }
            final Context context = contextRef.get();
            if (context == null || context.getFilesDir() == null || dbHelper == null || TextUtils.isEmpty(dbPath)) {
                return;
            }
            File dbFile = new File(dbPath);
            // The lock file sits beside the database file and is named by PathEncoder.encode of
            // its absolute path, so all tasks for one path use the same lock.
            File lockFile = new File(dbFile.getParentFile(), StringUtils.encode(dbFile.getAbsolutePath()));
            LockerTask.runTask(context, lockFile, new Runnable() {
                public void run() {
                    SQLiteDatabase database = null;
                    try {
                        database = openDatabase();
                        if (database != null && database.isOpen()) {
                            database.beginTransaction();
                            execute(context, database);
                            // Reached only when execute returns normally; otherwise endTransaction
                            // rolls back, so an exception from execute discards all of its
                            // changes.
                            database.setTransactionSuccessful();
                        }
                    } catch (Exception e) {
                        AppLog.errorThrowable(e);
                    } finally {
                        try {
                            if (database != null) {
                                database.endTransaction();
                            }
                            if (dbHelper != null) {
                                // The helper is closed after every task, so the next task for this
                                // path reopens the database through openDatabase.
                                dbHelper.close();
                            }
                        } catch (Exception e) {
                            AppLog.errorThrowable(e);
                        }
                        // Runs even when opening, executing or closing failed, so a chained task
                        // still starts after its predecessor's work was rolled back.
                        runNext(context);
                    }
                }
            });
        }
    }

    public static abstract class QueryTask<T> extends DbTask {
        public List<String> columns;
        public String selection;
        public String[] selectionArgs;
        public String groupBy;
        public String having;
        public String orderBy;
        public int limit;
        public List<T> results = new ArrayList<T>();

        public QueryTask(String dbkey, List<String> columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, int limit) {
            super(dbkey);
            this.columns = columns;
            this.selection = selection;
            this.selectionArgs = selectionArgs;
            this.groupBy = groupBy;
            this.having = having;
            this.orderBy = orderBy;
            this.limit = limit;
        }

        @Override
        public SQLiteDatabase openDatabase() {
            return dbHelper.getReadableDatabase();
        }

        public abstract void onResults(Context context, List<T> list);

        public abstract T parseRow(Context context, Cursor cursor);

        @Override
        public void execute(Context context, SQLiteDatabase database) {
            // The same list is reused and cleared on each execute, so a list kept from an earlier
            // onResults call is emptied if the task runs again.
            results.clear();
            String[] columnsArr = null;
            // A null or empty column list leaves columnsArr null, so the query returns all
            // columns.
            if (columns != null && columns.size() > 0) {
                columnsArr = new String[columns.size()];
                columns.toArray(columnsArr);
            }
            String limitStr = null;
            // A limit of zero or less adds no LIMIT clause; a limit of 20 becomes the string "20".
            if (limit > 0) {
                limitStr = String.valueOf(limit);
            }
            Cursor cursor = database.query(tableName, columnsArr, selection, selectionArgs, groupBy, having, orderBy, limitStr);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        T obj = parseRow(context, cursor);
                        // Rows for which parseRow returns null are skipped, so results can be
                        // shorter than the cursor.
                        if (obj != null) {
                            results.add(obj);
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Called on the worker thread inside the open transaction, before run commits, and
            // also with an empty list when no row matches.
            onResults(context, results);
        }
    }

    public static class InsertTask extends DbTask {

        public ContentValues values;

        public InsertTask(String dbPath, ContentValues values) {
            super(dbPath);
            this.values = values;
        }

        @Override
        public void execute(Context context, SQLiteDatabase database) {
            database.insert(tableName, null, values);
        }
    }

    public static class DeleteTask extends DbTask {

        public String whereClause;
        public String[] whereArgs;

        public DeleteTask(String dbPath, String whereClause, String[] whereArgs) {
            super(dbPath);
            this.whereClause = whereClause;
            this.whereArgs = whereArgs;
        }

        @Override
        public void execute(Context context, SQLiteDatabase database) {
            // A null whereClause deletes every row in the table.
            database.delete(tableName, whereClause, whereArgs);
        }
    }

    /**
     * Lets several tasks for one database share a single lock, transaction and database open,
     * running the children's execute methods in list order.
     */
    public static class BatchTask extends DbTask {

        public ArrayList<DbTask> tasks;

        public BatchTask(String dbPath, ArrayList<DbTask> tasks) {
            super(dbPath);
            // Copied, so later changes to the caller's list do not affect this batch.
            this.tasks = new ArrayList<DbTask>();
            this.tasks.addAll(tasks);
        }

        @Override
        public void execute(Context context, SQLiteDatabase database) {
            // If a child's execute throws, the loop stops, nothing is committed, and earlier
            // children's writes roll back with it.
            for (DbTask task : tasks) {
                if (task != null) {
                    task.execute(context, database);
                }
            }
        }

        @Override
        public final void runNext(Context context) {
            super.runNext(context);
            for (DbTask task : tasks) {
                if (task != null) {
                    task.runNext(context);
                }
            }
        }
    }

    public static volatile DbManager instance;

    /**
     * Context from the first getInstance call; later calls with another context do not replace it.
     */
    public Context context;

    /**
     * Must be set before runTask, enqueue or runBatch is called; they throw IllegalStateException
     * while it is null.
     */
    public DbHelperFactory dbHelperFactory;

    /**
     * Static accessor through which the anonymous flush job reaches pendingTasks.
     */
    public static ArrayList<DbTask> getPendingTasks(DbManager dbManager) {
        return dbManager.pendingTasks;
    }

    public DbManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field; only the first caller's context is kept.
     */
    public static DbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Skips the buffer: the task is bound to its path's helper and queued straight behind whatever
     * the worker thread already holds.
     */
    public void runTask(DbTask task) {
        if (task == null) {
            return;
        }
        if (dbHelperFactory == null) {
            throw new IllegalStateException("should exec init method first!");
        }
        DbHelper dbHelper = getDbHelper(task.getDbPath());
        // After shutdown the helper stays cached, but the task is dropped with no callback.
        if (executor.isShutdown()) {
            return;
        }
        task.bind(dbHelper, context);
        execute(task);
    }

    public String getDbName(String dbPath) {
        return getDbHelper(dbPath).getDbName();
    }

    public final DbHelper getDbHelper(String dbPath) {
        DbHelper dbHelper;
        synchronized (dbHelpers) {
            dbHelper = dbHelpers.get(dbPath);
            if (dbHelper == null) {
                dbHelper = dbHelperFactory.create(context, dbPath);
                dbHelpers.put(dbPath, dbHelper);
            }
        }
        return dbHelper;
    }

    /**
     * Once the executor is shut down the runnable is dropped silently instead of being passed to
     * executor.execute.
     */
    public void execute(Runnable task) {
        if (executor.isShutdown()) {
            return;
        }
        executor.execute(task);
    }

    ///////////////////////////////////// 以下为批量写数据库 /////////////////////////////////////////////

    public final void flushPending() {
        // The job holds the pendingTasks lock for the whole drain, so tasks enqueued in the
        // meantime wait and land in the next flush.
        JobScheduler.KeyedTask task = new JobScheduler.KeyedTask() {
            @Override
            public void run() {
                synchronized (getPendingTasks(DbManager.this)) {
                    if (getPendingTasks(DbManager.this).size() > 0) {
                        if (getPendingTasks(DbManager.this).size() > 1) {
                            // Two or more tasks go through runBatch so that tasks for the same
                            // path share a transaction; a single task skips the grouping.
                            runBatch(getPendingTasks(DbManager.this));
                        } else {
                            runTask(getPendingTasks(DbManager.this).get(0));
                        }
                        // Safe to clear here because runTask and runBatch have already handed the
                        // tasks to the executor.
                        getPendingTasks(DbManager.this).clear();
                        //人工释放内存
                        System.gc();
                    }
                }
            }

            @Override
            public String getKey() {
                return "100957";
            }
        };

        JobScheduler.getInstance(context).scheduleOnce(task, oo0o0Oo_2.OooO0Oo(context).OooO00o(ConfigKey.StatDataProcessFrequency.getValue(), 5));
    }

    /**
     * Groups tasks by path, keeping each path's original order, and submits one BatchTask per
     * path: tasks A on p1, B on p2 and C on p1 become a batch of A then C for p1 and a batch of B
     * for p2. The order between paths follows HashMap iteration, not submission.
     */
    public void runBatch(ArrayList<DbTask> tasks) {
        if (dbHelperFactory == null) {
            throw new IllegalStateException("should exec setDbHelperFactory method first!");
        }
        final HashMap<String, ArrayList<DbTask>> tasksMap = new HashMap<String, ArrayList<DbTask>>();
        if (executor.isShutdown()) {
            return;
        }
        for (DbTask task : tasks) {
            if (task.isInvalid()) {
                task.bind(getDbHelper(task.getDbPath()), context);
            }
            ArrayList<DbTask> oneTypeTasks;
            oneTypeTasks = tasksMap.get(task.getDbPath());
            if (oneTypeTasks == null) {
                oneTypeTasks = new ArrayList<DbTask>();
                tasksMap.put(task.getDbPath(), oneTypeTasks);
            }
            oneTypeTasks.add(task);
        }
        Set<String> dbPath = tasksMap.keySet();
        for (String eventType : dbPath) {
            final ArrayList<DbTask> oneTypeTasks = tasksMap.get(eventType);
            if (oneTypeTasks != null && oneTypeTasks.size() > 0) {
                DbTask task = new BatchTask(eventType, oneTypeTasks);
                // The batch runs with its first child's helper and under its path's lock file, and
                // that covers every child in the batch.
                task.bind(oneTypeTasks.get(0).dbHelper, context);
                executor.execute(task);
            }
        }
    }

    /**
     * Buffers a task for a later batched write and schedules a flush; this is also the route by
     * which a finished task's chained task is started through retry.
     */
    public void enqueue(DbTask task) {
        if (task == null) {
            return;
        }
        if (dbHelperFactory == null) {
            throw new IllegalStateException("should exec init method first!");
        }
        DbHelper dbHelper = getDbHelper(task.getDbPath());
        if (executor.isShutdown()) {
            return;
        }
        task.bind(dbHelper, context);
        synchronized (pendingTasks) {
            pendingTasks.add(task);
            // Called under the pendingTasks lock, so each added task is paired with a scheduling
            // call.
            flushPending();
        }
    }
}
