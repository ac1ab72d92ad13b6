/*
 * Wraps the system photo picker so one holder can pick a single image, several images or one
 * video, and get back LocalMedia items merged with items the caller already had. Each pick goes
 * through beginSelection, which stores the limits and sets the busy flag, and then through one of
 * three registered launchers. Every launcher result ends in handleUris. handleUris converts the
 * URIs on the IO dispatcher, checks GIF and video length, and optionally compresses. It then
 * de-duplicates and trims the list before calling exactly one of onResult, onError or onCancel,
 * and every one of those paths clears busy. The selection fields and pendingUris are saved in the
 * SavedStateRegistry, so that after recreation an unfinished batch is processed again.
 */
package com.torlaren.libs.kit.photoselect

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistryOwner
import app.mediapicker.LocalMediaConverter
import app.permission.ToastUtil
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban

/**
 * 轻量版照片选择器。
 *
 * 主要设计要点：
 * - 生命周期感知：利用 Activity Result API 与 `LifecycleOwner`，确保在配置变更或进程重建时能恢复状态；
 * - 在后台协程中执行转换与压缩，并在处理失败时清理已生成的文件。
 */
class PhotoPickerLauncher(
    caller: ActivityResultCaller,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val onResult: (List<LocalMedia>) -> Unit,
    private val onError: (Throwable) -> Unit = {ToastUtil.showShortToast(it.message ?: "读取所选媒体失败，请重试")},
    private val onCancel: () -> Unit = {},
    /** 是否对图片进行自动压缩（默认开启）。 */
    private val compressEnabled: Boolean = true,
    /** 是否允许使用 GIF（默认不允许）。 */
    private val allowGif: Boolean = false,
    /** 用于持久化 Launcher 状态的键。 */
    private val stateKey: String = "photo_picker_launcher"
) {
    /** 选择进行中标记，为 true 时忽略新的选择请求。 */
    private var busy = false
    /** 本次选择的 mime 类型，由具体入口设置。 */
    private var mimeType: String = "image/jpeg"
    /** 最多可选择的张数与已选媒体。 */
    private var maxItems: Int = 9
    // Items chosen before this session began. They count against maxItems, are merged ahead of new
    // picks, and are saved and restored with the state bundle.
    private var selectedMedia: ArrayList<LocalMedia> = arrayListOf()
    /** 视频约束（秒）。 */
    private var minVideoSeconds: Long = 0
    /** 视频约束（秒）。 */
    private var maxVideoSeconds: Long = 0

    /** 记录最后一次回调的原始 URI，用于进程重建后补发结果。 */
    private var pendingUris: List<Uri> = emptyList()

    // Lifecycle observers receive the events they missed up to the current state, so onCreate runs
    // even if this object is built after the owner was created.
    init {
        // 在 onCreate 中恢复已保存的参数，并注册状态保存回调。
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // If the owner does not expose a SavedStateRegistry, nothing is restored or saved,
                // and pending work is not resumed.
                val registry = (owner as? SavedStateRegistryOwner)?.savedStateRegistry ?: return
                val bundle = registry.consumeRestoredStateForKey(stateKey)
                if (bundle != null) {
                    // Without LocalMedia's class loader, the Parcelable list in selectedMedia
                    // could not be rebuilt from the bundle.
                    bundle.classLoader = LocalMedia::class.java.classLoader
                    maxItems =
                        bundle.getInt("maxItems", 9)
                    selectedMedia =
                        bundle.getParcelableArrayList("selectedMedia") ?: arrayListOf()
                    minVideoSeconds = bundle.getLong("minVideoSeconds")
                    maxVideoSeconds = bundle.getLong("maxVideoSeconds")
                    mimeType = bundle.getString("mimeType", "image/jpeg")
                    busy = bundle.getBoolean("busy")
                    pendingUris =
                        bundle.getStringArrayList("pendingUris")?.map(Uri::parse) ?: emptyList()
                }
                // The provider runs when state is saved, so it reads whatever the fields hold at
                // that moment, including a busy session.
                registry.registerSavedStateProvider(stateKey) {
                    Bundle().apply {
                        putInt("maxItems", maxItems)
                        putParcelableArrayList("selectedMedia", selectedMedia)
                        putLong("minVideoSeconds", minVideoSeconds)
                        putLong("maxVideoSeconds", maxVideoSeconds)
                        putString("mimeType", mimeType)
                        putBoolean("busy", busy)
                        putStringArrayList("pendingUris", ArrayList(pendingUris.map { it.toString() }))
                    }
                }

                // 若有未处理完的 URI，在 onCreate 中重新处理。
                if (pendingUris.isNotEmpty()) {
                    // These are the URIs recorded by handleUris before its coroutine was cancelled
                    // or the process died, so the conversion runs again.
                    handleUris(pendingUris)
                }
            }
        })
    }

    // All three launchers are property initializers, so they are registered while the object is
    // built; the Activity Result API needs this to happen before the caller is started.
    private val singleImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        caller.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            handleUris(uri?.let { listOf(it) } ?: emptyList())
        }

    private val multipleImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        caller.registerForActivityResult(
            object : ActivityResultContracts.PickMultipleVisualMedia(9) {
                override fun createIntent(
                    context: Context,
                    input: PickVisualMediaRequest
                ): Intent {
                    // For example, maxItems 9 with 3 already chosen gives a limit of 6. The value
                    // never drops below 2 because PickMultipleVisualMedia refuses a limit of 1 or
                    // less.
                    val limit = (maxItems - selectedMedia.size).coerceAtLeast(2)
                    return ActivityResultContracts.PickMultipleVisualMedia(limit)
                        .createIntent(context, input)
                }
            }
        ) { uris ->
            handleUris(uris)
        }

    private val videoLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        caller.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            handleUris(uri?.let { listOf(it) } ?: emptyList())
        }

    /**
     * 选单张图片；上一次会话尚未结束时不做任何事。
     */
    fun pickImage() {
        // Passing an empty selected list means any earlier selection is dropped, and the result
        // holds only the new image.
        if (!beginSelection(maxItems = 1, selected = emptyList(), nextMimeType = "image/jpeg")) {
            return
        }
        runGuarded {
            singleImageLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
    }

    /**
     * 选多张图片。
     *
     * @param total 期望的最大总数量，会自动减去传入的已选数量。
     * @param selected 已选中的媒体，可从第三方恢复回来的 LocalMedia 列表。
     */
    fun pickImages(
        total: Int = 9,
        selected: List<LocalMedia> = emptyList()
    ) {
        if (!beginSelection(maxItems = total, selected = selected, nextMimeType = "image/jpeg")) {
            return
        }
        runGuarded {
            val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            val remain = total - selected.size
            // When only one slot is left, the single-item picker is used, since the multiple
            // picker cannot be limited to one. For example, total 9 with 8 selected gives remain
            // 1.
            if (remain == 1) {
                singleImageLauncher.launch(request)
            } else {
                multipleImageLauncher.launch(request)
            }
        }
    }

    /**
     * 选单个视频，并在完成后校验时长限制。
     *
     * @param minDurationSeconds 最短时长（秒）；
     * @param maxDurationSeconds 最长时长（秒）；
     */
    fun pickVideo(minDurationSeconds: Long = 0, maxDurationSeconds: Long = 0) {
        if (!beginSelection(maxItems = 1, selected = emptyList(), nextMimeType = "video/mp4")) {
            return
        }
        // These are set after beginSelection because beginSelection resets both durations to 0.
        minVideoSeconds = minDurationSeconds
        maxVideoSeconds = maxDurationSeconds
        runGuarded {
            videoLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
            )
        }
    }

    /**
     * 统一异常包裹：把发射阶段的异常转发给错误回调，并复位忙碌状态。
     */
    private fun runGuarded(action: () -> Unit) {
        try {
            // Only errors thrown while launching are caught here. Picker results arrive later
            // through handleUris, which clears busy on its own.
            action()
        } catch (ex: Exception) {
            busy = false
            onError(ex)
        }
    }

    /**
     * 更新状态并校验可否开始下一轮选择。
     */
    private fun beginSelection(
        maxItems: Int,
        selected: List<LocalMedia>,
        nextMimeType: String
    ): Boolean {
        // A second call while a session is open is ignored silently, with no callback.
        if (busy) return false
        // For example, total 3 with 3 already selected is rejected here before any picker opens.
        if (maxItems <= selected.size) {
            onError(IllegalArgumentException("最多选择${maxItems}个，请先移除已有内容"))
            return false
        }
        this.maxItems = maxItems
        this.selectedMedia = ArrayList(selected)
        this.minVideoSeconds = 0
        this.maxVideoSeconds = 0
        this.mimeType = nextMimeType
        busy = true
        return true
    }

    /**
     * 处理系统返回的 Uri：
     * 1. 将 Uri 转为 LocalMedia，并校验 GIF 与视频时长；
     * 2. 若为图片且启用了压缩，执行 Luban 压缩，记录压缩前后路径；
     * 3. 与已选媒体合并，按路径去重并裁剪为最大张数；
     * 4. 处理失败时删除已生成的文件，避免占用磁盘。
     */
    private fun handleUris(uris: List<Uri>) {
        // An empty list comes from a dismissed picker, or from a single picker that returned null.
        if (uris.isEmpty()) {
            busy = false
            // 用户主动取消或系统返回空集合时，及时复位忙碌状态并回调。
            onCancel()
            return
        }

        val remain = maxItems - selectedMedia.size
        // This guards the single launcher and any restored batch. For example, maxItems 9 with 7
        // selected leaves remain 2, so 3 URIs go to onError.
        if (uris.size > remain) {
            busy = false
            onError(IllegalArgumentException("最多还能选择${remain}个"))
            return
        }

        // The URIs are recorded before the coroutine starts, so a recreation during processing
        // saves them and onCreate runs them again.
        pendingUris = uris
        uris.forEach { uri ->
            try {
                context.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: SecurityException) {
            }
        }

        // lifecycleScope is cancelled when the owner is destroyed. That arrives below as a
        // CancellationException and leaves pendingUris in place.
        lifecycleOwner.lifecycleScope.launch {
            val result: List<LocalMedia>
            val compressedFiles = mutableListOf<LocalMedia>()
            try {
                result = withContext(Dispatchers.IO) {
                    val media = mutableListOf<LocalMedia>()
                    uris.forEach { uri ->
                        coroutineContext.ensureActive()
                        val local = LocalMediaConverter.convert(context, uri, mimeType)
                        media.add(local)
                        // Each item is added before it is checked, so a rejected GIF or video
                        // still has its files deleted in the catch block.
                        compressedFiles.add(local)

                        if (!allowGif && local.mimeType == "image/gif") {
                            throw IllegalArgumentException("不支持gif格式")
                        }

                        if (local.mimeType.startsWith("video/")) {
                            // The duration is compared in milliseconds. For example,
                            // minVideoSeconds 3 rejects any video shorter than 3000.
                            if (local.duration < minVideoSeconds * 1000) {
                                throw IllegalArgumentException("请选择至少${minVideoSeconds}秒的视频")
                            }
                            // A maximum of 0 means no upper limit, which is the default for
                            // pickVideo.
                            if (maxVideoSeconds != 0L && local.duration > maxVideoSeconds * 1000) {
                                throw IllegalArgumentException("请选择不超过${maxVideoSeconds}秒的视频")
                            }
                        } else if (compressEnabled && local.mimeType != "image/gif") {
                            // Luban skips files smaller than the ignoreBy size of 100 KB. When no
                            // file comes back, compressPath falls back to the original path and
                            // isCompressed stays false.
                            val compressed: File? = Luban.with(context)
                                .load(local.path)
                                .ignoreBy(100)
                                .get()
                                .firstOrNull()
                            local.compressPath = compressed?.absolutePath ?: local.path
                            local.isCompressed = compressed != null
                        }
                    }
                    coroutineContext.ensureActive()

                    // Earlier selections come first. A later item with the same key replaces the
                    // value but keeps the first item's position in the LinkedHashMap. Items with
                    // neither availablePath nor path are dropped.
                    val combined = selectedMedia + media
                    val distinct = LinkedHashMap<String, LocalMedia>()
                    combined.forEach { item ->
                        val key = item.availablePath.takeIf { !it.isNullOrEmpty() } ?: item.path
                        if (!key.isNullOrEmpty()) {
                            distinct[key] = item
                        }
                    }
                    // Trimming to maxItems caps the merged list even if the checks above were
                    // bypassed.
                    distinct.values.take(maxItems)
                }
            } catch (ex: Exception) {
                // Every converted item has its file deleted, and its compressed copy is deleted
                // too when that is a separate path.
                compressedFiles.forEach { local ->
                    File(local.path).delete()
                    val extra = local.compressPath
                    if (extra != null && extra != local.path) {
                        File(extra).delete()
                    }
                }
                busy = false
                // Cancellation is rethrown without clearing pendingUris or releasing permissions,
                // so a restored instance can process the same URIs again.
                if (ex is CancellationException) {
                    throw ex
                } else {
                    pendingUris = emptyList()
                    releaseUris(uris)
                    onError(ex)
                }
                return@launch
            }
            // On success the busy flag, pending URIs and URI permissions are all cleared before
            // onResult, so the callback may start a new pick right away.
            busy = false
            pendingUris = emptyList()
            releaseUris(uris)
            onResult(result)
        }
    }

    /**
     * 选择完成后释放之前申请持久化权限的 Uri。
     */
    private fun releaseUris(uris: List<Uri>) {
        // This undoes the persistable grants taken in handleUris. Failures are ignored, because
        // grants that could not be taken cannot be released either.
        uris.forEach { uri ->
            try {
                context.contentResolver.releasePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: SecurityException) {
            }
        }
    }
}
