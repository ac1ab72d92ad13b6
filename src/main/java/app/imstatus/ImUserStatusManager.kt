/*
 * Collects user IDs and, on a background coroutine, sends them every second to the view model's
 * status lookup in batches of at most twenty. enqueue starts the loop when none is running. After
 * three empty checks the loop stops itself and posts an empty string to
 * ImGlobalViewModel.conversationRefreshIds, and a later enqueue starts a new loop.
 */
package app.imstatus

import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.SimpleUserViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImUserStatusManager {
    companion object {
        const val TAG = "ImUserInfoManager"
    }
    private val pendingIds = mutableListOf<String>()
    val viewModel: SimpleUserViewModel  //在线状态
    constructor(vb: SimpleUserViewModel){
        this.viewModel = vb
    }

    /** 批量大小 */
    private val batchSize = 20
    /** 检测间隔毫秒 */
    private val delayMillis = 1000L
    private var idleCount =0
    private var job: Job? = null
    /** 是否运行中 */
    private var running: Boolean = false
    fun stop() {
        if (!running) return
        running = false
        job?.cancel()
    }
    fun enqueue(id: String?) {
        if (id == null) return
        try {
            // Checked inside the lock so that two callers which both see running as false
            // start only one loop.
            synchronized(this) {
                if (!running) startJob()
                pendingIds.add(id)
            }
        }catch (e:java.lang.Exception){
            // If queuing throws, this one ID is looked up on its own through getSimpleUser
            // instead.
            viewModel.getSimpleUser(id)
        }
    }

    fun enqueueAll(ids: List<String>) {
        ids.forEach { enqueue(it) }
    }

    fun startJob() {
        running = true
        idleCount = 0
        job = GlobalScope.launch {
            // 累计3次没有待查询的ID后结束
            while (idleCount < 3) {
                delay(delayMillis)
                synchronized(this@ImUserStatusManager) {
                    if (pendingIds.isNotEmpty()) {
                        val batch = mutableListOf<String>()
                        // With 45 pending IDs, the first 20 go now, 20 more on the next tick and
                        // the last 5 after that; removeAll also drops any later duplicate of a sent
                        // ID.
                        if (pendingIds.size > batchSize) {
                            val toRemove = pendingIds.filterIndexed { index, s -> index < batchSize }
                            batch.addAll(toRemove)
                            pendingIds.removeAll(toRemove)
                        } else {
                            batch += pendingIds
                            pendingIds.clear()
                        }
                        if (batch.isNotEmpty()) {
                            viewModel.userStatusBatch(batch)
                        }
                    } else {
                        // Only startJob resets idleCount, so three empty ticks in total end the
                        // loop, even if batches came between them.
                        idleCount++
                    }
                }
            }
            if(idleCount == 3){ //刷新所有会话
                synchronized(this@ImUserStatusManager) {
                    stop()
                    if (pendingIds.isNotEmpty()) startJob()
                }
                ImGlobalViewModel.conversationRefreshIds.postValue("")
            }
        }.also { it.start() }
    }


}
