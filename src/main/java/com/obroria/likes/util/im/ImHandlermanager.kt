/*
 * Wraps a thread pool of fixed size, one more thread than the CPU count, with an unbounded
 * LinkedBlockingDeque. Tasks beyond the running threads wait in the queue instead of creating new
 * threads. execute counts submissions only for its log line. remove can drop a task that is still
 * waiting.
 */
package com.obroria.likes.util.im

import android.util.Log

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ImHandlermanager {
    companion object {
        private const val TAG: String = "ImHandlermanager"
    }

    /**
     * Incremented once per execute call and used only in the log message.
     */
    private var index: Int = 0

    //CPU个数
    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()

    //核心线程数
    private val CORE_POOL_SIZE = CPU_COUNT + 1

    //最大线程数
    private val MAXIMUM_POOL_SIZE = CORE_POOL_SIZE

    private val KEEP_ALIVETIME: Long = 30

    //线程池
    private var mImExector = ThreadPoolExecutor(
        MAXIMUM_POOL_SIZE,
        MAXIMUM_POOL_SIZE,
        KEEP_ALIVETIME,
        TimeUnit.SECONDS,
        LinkedBlockingDeque()
    )

    fun execute(command: Runnable) {
        Log.e(
            TAG, "execute===>" + index
        )
        index++
        mImExector.execute(command)
    }

    /**
     * Removes the task only if it is still queued; a task that is already running or finished is
     * not affected.
     */
    fun remove(command: Runnable) {
        mImExector.remove(command)
    }

    init {
        Log.e(TAG,
            ("CORE_POOL_SIZE=====>" + MAXIMUM_POOL_SIZE
                    + "\nMAXIMUM_POOL_SIZE=======>" + MAXIMUM_POOL_SIZE
                    + "\n"))
    }
}
