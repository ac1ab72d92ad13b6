/*
 * Exercises DbManager with real SQLite files in the app's files directory, each opened through a
 * test DbHelper that creates a one-column events table. Tasks go to runTask or runBatch and run on
 * the manager's executor. Each read therefore waits for the executor before looking at results.
 * Rows come back in rowid order, so the lists show that insertion order is kept.
 */
package app.device

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.content.ContentValues
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.Callable

/** DbManager: SQLite tasks run in order on its worker, and a batch groups its writes by database. */
@RunWith(RobolectricTestRunner::class)
class DbManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Version 1 with an empty onUpgrade: each new path gets the table at creation and nothing
     * more.
     */
    private class Helper(context: Context, path: String) : DbHelper(context, path, 1) {
        override fun getDbName() = "events"
        override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE events (name TEXT)")
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    private fun manager(): DbManager {
        val manager = DbManager(context)
        // The factory has to be set before any task runs; without it runTask throws
        // IllegalStateException, as the last test shows.
        manager.dbHelperFactory = DbHelperFactory { ctx, path -> Helper(ctx, path) }
        return manager
    }

    private fun path(name: String) = File(context.filesDir, name).absolutePath

    private fun insert(path: String, name: String) = DbManager.InsertTask(path, ContentValues().apply { put("name", name) })

    private fun names(manager: DbManager, path: String): List<String> {
        // Ordered by rowid so the list follows the order in which rows were inserted.
        val query = object : DbManager.QueryTask<String>(path, listOf("name"), null, null, null, null, "rowid", 0) {
            override fun onResults(context: Context, list: List<String>) {}
            override fun parseRow(context: Context, cursor: Cursor): String = cursor.getString(0)
        }
        manager.runTask(query)
        // Waits on an empty Callable queued behind the query, so the query has run and filled
        // results before they are read.
        manager.executor.submit(Callable { }).get()
        return query.results
    }

    @Test
    fun tasksInsertQueryAndDeleteInOrder() {
        val manager = manager()
        val db = path("a.db")
        manager.runTask(insert(db, "open"))
        manager.runTask(insert(db, "click"))
        assertEquals(listOf("open", "click"), names(manager, db))
        // The delete runs on the executor too; the next read waits behind it, so the deleted row
        // is already gone.
        manager.runTask(DbManager.DeleteTask(db, "name = ?", arrayOf("open")))
        assertEquals(listOf("click"), names(manager, db))
    }

    @Test
    fun aBatchWritesEachDatabaseInItsOrder() {
        val manager = manager()
        val first = path("b1.db")
        val second = path("b2.db")
        // Writes for b1 and b2 are interleaved in one batch. Each file must still get only its own
        // rows, in the order given: a, then c.
        manager.runBatch(arrayListOf(insert(first, "a"), insert(second, "b"), insert(first, "c")))
        assertEquals(listOf("a", "c"), names(manager, first))
        assertEquals(listOf("b"), names(manager, second))
    }

    @Test(expected = IllegalStateException::class)
    fun aTaskBeforeTheFactoryIsSetFails() {
        DbManager(context).runTask(insert(path("c.db"), "x"))
    }
}
