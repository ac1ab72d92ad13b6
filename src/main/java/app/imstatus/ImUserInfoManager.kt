/*
 * Sends queued user ids to the view model's batchSimpleList from a background coroutine. The
 * coroutine wakes every second and sends one batch of queued ids. It counts the ticks that find
 * the queue empty, and after three of them it calls stopJob, so the next addUserId starts a fresh
 * job.
 */
package app.imstatus

import com.torlaren.maskproject.viewmodels.request.SimpleUserViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImUserInfoManager(vb: SimpleUserViewModel) {
    val viewModel: SimpleUserViewModel = vb
    private var job: Job?=null
    private var started = false
    private val delayMillis=1000L
    private var retryCount = 0
    /**
     * Ids waiting for the next tick. addUserId fills this list and the coroutine in startJob
     * drains it.
     */
    private val pendingIds = mutableListOf<String>()
    private val batchSize = 100

    companion object {
        const val TAG = "ImUserInfoManager"
    }

    fun startJob() {
        started = true
        retryCount = 0
        job = GlobalScope.launch {
            // Loops until three ticks have found the queue empty. Ticks that send ids leave
            // retryCount unchanged.
            while (retryCount < 3) {
                delay(delayMillis)
                synchronized(this@ImUserInfoManager) {
                    if (pendingIds.isNotEmpty()) {
                        val sbItems = mutableListOf<String>()
                            // A queue larger than batchSize is drained a slice per tick. A queue at
                            // or under batchSize is sent whole and then cleared.
                            if (pendingIds.size > batchSize) {
                            sbItems.addAll(pendingIds.filterIndexed { index, _ -> index < batchSize })
                            pendingIds.removeAll(sbItems)
                        } else {
                            sbItems.addAll(pendingIds)
                            pendingIds.clear()
                        }
                        if (sbItems.isNotEmpty()) {
                            viewModel.batchSimpleList(sbItems)
                        }
                    } else {
                        retryCount++
                        //在获取三次没有数据后 停止任务
                        if (retryCount == 3) {
                            stopJob()
                        }
                    }
                }
            }
        }
        job?.start()
    }

    fun addUserId(userId: String?) {
        if (userId == null)
            return

        try {
            // The start test and the add share the lock with the coroutine, so two callers cannot
            // both launch a job and no id is queued after the job has stopped.
            synchronized(this) {
                if (!started) {
                    startJob()
                }
                pendingIds.add(userId)
            }
        } catch (e: Exception) {
            //失败了 直接请求获取用户信息
            viewModel.getSimpleUser(userId)
        }

    }

    fun stopJob(){
        // Clearing started before cancelling lets a later addUserId launch a new job.
        if (started){
            started = false
            job?.cancel()
        }
    }
}
