/*
 * Runs image compression through Compressor and publishes the outcomes as LiveData. compressSingle
 * posts one result to singleResult from either callback. compressBatch first fills a list with one
 * placeholder per path. Each callback then overwrites a slot and, unless a newer batch has started,
 * calls onItemDone, which counts finishes in the shared completedCount. resultsList is set once,
 * when that count reaches the number of paths.
 */
package com.obroria.likes.viewmodel.compression

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.cloud.MediaType
import app.compress.compress
import com.torlaren.commonlib.jectpack.viewmodel.BaseAndroidViewModel
import com.obroria.likes.model.CompressionStartBean
import com.obroria.likes.model.CompressionSucBean
import java.io.File

class CompressionViewModel(application: Application) : BaseAndroidViewModel(application) {

    companion object {
        private const val TAG = "CompressionViewModel"
    }


    // 计数器
    private var completedCount = 0

    // Identifies the newest batch; callbacks of an older batch no longer count.
    private var batchId = 0

    val singleResult =  MutableLiveData<CompressionSucBean>()

    val resultsList = MutableLiveData<List<CompressionSucBean>>()
    val startBeans = MutableLiveData<List<CompressionStartBean>>()

    // 全部路径处理完成后发布结果列表
    private fun onItemDone(list: List<CompressionSucBean>, paths: List<String?>) {
        // Success and failure both count. With 3 paths, the third finished call publishes the list
        // and the first two do nothing.
        completedCount++
        if (completedCount == paths.size) {
            resultsList.value = list
        }
    }

    /**
     * On failure the original path is posted back as a File, with index falling back to 0, so
     * every call ends with a value in singleResult.
     */
    fun compressSingle(path: String?, level: Int?, tag: MediaType?) {
        compress(getApplication(), path, { file, duration ->
            singleResult.value = CompressionSucBean(file, file?.absolutePath, duration.toInt(), tag)
        }, { throwable, index ->
            singleResult.value = CompressionSucBean(File(path ?: ""), path, index ?: 0, tag)
        }, { index -> }, level)
    }

    fun compressBatch(
        imgList: List<String?>?,
        tags: List<MediaType>? = null
    ) {
        // Each callback reads tags?.get(index), so given tags must pair one-to-one with the paths.
        // A mismatch, or tags with no paths, only logs and compresses nothing.
        if (tags != null) {
            if (imgList == null || tags.size != imgList.size) {
                Log.e(TAG, "tags must be null or tags.size =paths.size")
                return
            }
        }
        // Reset per batch, because the count is compared against this batch's path count.
        completedCount = 0
        val batch = ++batchId
        val list = mutableListOf<CompressionSucBean>()
        // Placeholders with a null file make every index exist before any callback replaces its
        // slot.
        imgList?.forEachIndexed { index, s ->
            list.add(CompressionSucBean(null, s, index, null))
            compress(
                getApplication(),
                s,
                { file, _ ->
                    list[index] = CompressionSucBean(
                        file, file?.absolutePath, index, tags?.get(index)
                    )
                    if (batch == batchId) onItemDone(list, imgList)
                },
                { throwable, index2 ->
                    list[index2] = CompressionSucBean(File(s ?: ""), s, index, tags?.get(index))
                    if (batch == batchId) onItemDone(list, imgList)
                },
                { index -> },
                index)
        }
    }
}
