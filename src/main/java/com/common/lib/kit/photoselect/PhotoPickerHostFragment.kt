/*
 * Hosts the system photo picker inside a headless fragment and turns the picked content URIs into
 * LocalMedia entries backed by files in the cache. startPicker stores the caller's callback in a
 * shared map under a random id, then adds a host fragment whose arguments carry that id and the
 * picker settings. The fragment registers one launcher in onCreate and launches it once in
 * onStart. When the picker returns, the result goes to the stored callback and the fragment
 * removes itself. Callers then pass the URIs to convertAsync, which copies each one on an IO
 * thread, checks it and returns the survivors.
 */
package com.common.lib.kit.photoselect

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoPickerHostFragment : Fragment() {

    private var pickSingleLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var pickMultipleLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    /**
     * Guards against relaunching, since onStart runs again when the picker closes and the fragment
     * becomes visible.
     */
    private var launched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launched = savedInstanceState?.getBoolean(LAUNCHED_KEY, false) ?: false
        // A missing or non-positive count becomes 1.
        val maxItems = requireArguments().getInt(MAX_ITEMS_KEY, 1).coerceAtLeast(1)
        val single = requireArguments().getBoolean(SINGLE_KEY, true)
        if (single) {
            // Launchers must be registered before the fragment is started, so this happens in
            // onCreate and only the launcher matching the mode is created.
            pickSingleLauncher = registerForActivityResult(
                ActivityResultContracts.PickVisualMedia()
            ) { uri ->
                deliverResult(listOfNotNull(uri))
            }
        } else {
            // PickMultipleVisualMedia rejects a limit below 2, so the limit is raised to 2 and the
            // result is trimmed instead. For example, maxItems 1 allows two picks, and take(1)
            // keeps the first.
            pickMultipleLauncher = registerForActivityResult(
                ActivityResultContracts.PickMultipleVisualMedia(maxItems.coerceAtLeast(2))
            ) { uris ->
                deliverResult(uris.take(maxItems))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!launched) {
            launched = true
            val request = PickVisualMediaRequest(mediaTypeOf(requireArguments().getInt(CHOOSE_MODE_KEY)))
            // Only one launcher is non-null, so exactly one picker opens.
            pickSingleLauncher?.launch(request)
            pickMultipleLauncher?.launch(request)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(LAUNCHED_KEY, launched)
    }

    private fun deliverResult(uris: List<Uri>) {
        val callbackId = requireArguments().getString(CALLBACK_ID_KEY).orEmpty()
        // remove rather than get, so each callback runs at most once and its entry does not stay
        // in the map.
        callbacks.remove(callbackId)?.invoke(uris)
        // State-loss commit, because the result can arrive around lifecycle transitions when a
        // regular commit could throw.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        const val CALLBACK_ID_KEY = "callback_id"
        const val CHOOSE_MODE_KEY = "choose_mode"
        const val MAX_ITEMS_KEY = "max_items"
        const val SINGLE_KEY = "single"
        private const val LAUNCHED_KEY = "launched"
        const val TAG_PREFIX = "SystemPhotoPicker."

        // Pending result callbacks, keyed by the id passed to each host fragment.
        private val callbacks = ConcurrentHashMap<String, (List<Uri>) -> Unit>()

        fun startPicker(
            fragmentManager: FragmentManager,
            chooseMode: Int,
            maxItems: Int,
            single: Boolean,
            onResult: (List<Uri>) -> Unit
        ) {
            val callbackId = UUID.randomUUID().toString()
            callbacks[callbackId] = onResult
            fragmentManager.beginTransaction()
                .add(PhotoPickerHostFragment().apply {
                    arguments = Bundle().apply {
                        putString(CALLBACK_ID_KEY, callbackId)
                        putInt(CHOOSE_MODE_KEY, chooseMode)
                        putInt(MAX_ITEMS_KEY, maxItems)
                        putBoolean(SINGLE_KEY, single)
                    }
                }, TAG_PREFIX + callbackId)
                .commitAllowingStateLoss()
        }

        /**
         * The callback is invoked on the activity's main-thread scope after the IO work finishes.
         * If the activity is destroyed first, the coroutine is cancelled and onComplete never
         * runs.
         */
        fun convertAsync(
            context: Context,
            uris: List<Uri>,
            chooseMode: Int,
            isGif: Boolean,
            videoMinSecond: Int,
            videoMaxSecond: Int,
            onComplete: (ArrayList<LocalMedia>) -> Unit
        ) {
            // A context that is not a FragmentActivity has no lifecycle scope, so the caller
            // immediately gets an empty list.
            val activity = context as? FragmentActivity ?: return onComplete(ArrayList())
            activity.lifecycleScope.launch {
                val list = withContext(Dispatchers.IO) {
                    // URIs are converted one by one, and any that fail or are rejected are dropped
                    // rather than failing the whole batch.
                    uris.mapNotNull {
                        convert(context, it, chooseMode, isGif, videoMinSecond, videoMaxSecond)
                    }
                }
                onComplete(ArrayList(list))
            }
        }

        // Copies the picked content into the cache directory so the LocalMedia points at a real file.
        private fun convert(
            context: Context,
            uri: Uri,
            chooseMode: Int,
            isGif: Boolean,
            videoMinSecond: Int,
            videoMaxSecond: Int
        ): LocalMedia? {
            val resolver = context.contentResolver
            // Falls back on the requested mode when the resolver reports no type: video mode
            // assumes MP4, and any other mode assumes JPEG.
            val mimeType = resolver.getType(uri).orEmpty().ifBlank {
                if (chooseMode == SelectMimeType.ofVideo()) "video/mp4" else "image/jpeg"
            }
            // GIFs are rejected with a toast unless the caller allows them.
            if (!isGif && mimeType.equals("image/gif", ignoreCase = true)) {
                postToast(context, "不支持GIF格式")
                return null
            }
            val displayName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                }
            // The extension comes from the display name when it has a non-blank suffix. For
            // example, "a.HEIC" gives "HEIC", while a name with no dot gives "" and falls through
            // to a lookup from the MIME type, and then to a fixed default.
            val ext = displayName?.substringAfterLast('.', "")?.takeIf { it.isNotBlank() }
                ?: MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                ?: if (mimeType.startsWith("video/")) "mp4" else "jpg"
            val targetDir = File(context.cacheDir, "photo_picker").apply { mkdirs() }
            // A random name keeps copies of same-named sources from overwriting each other.
            val targetFile = File(targetDir, "${UUID.randomUUID()}.$ext")
            try {
                // If the provider returns no stream, the item is skipped before any output file is
                // created.
                resolver.openInputStream(uri)?.use { input ->
                    targetFile.outputStream().use { output -> input.copyTo(output) }
                } ?: return null
                val isVideo = mimeType.startsWith("video/")
                val duration = if (isVideo) getVideoDuration(targetFile) else 0L
                // Durations are in milliseconds and limits in seconds, and a limit of 0 disables
                // that check. For example, min 3 means 3000 ms, so a 2500 ms clip is deleted and
                // rejected. A duration that could not be read counts as 0, so it fails any
                // positive minimum.
                if (isVideo && videoMinSecond > 0 && duration < videoMinSecond * 1000L) {
                    targetFile.delete()
                    postToast(context, "视频时长不能少于${videoMinSecond}秒")
                    return null
                }
                if (isVideo && videoMaxSecond > 0 && duration > videoMaxSecond * 1000L) {
                    targetFile.delete()
                    postToast(context, "视频时长不能超过${videoMaxSecond}秒")
                    return null
                }
                // All path fields point at the cached copy.
                return LocalMedia.generateLocalMedia(context, targetFile.absolutePath).apply {
                    path = targetFile.absolutePath
                    realPath = targetFile.absolutePath
                    compressPath = targetFile.absolutePath
                    sandboxPath = targetFile.absolutePath
                    isCompressed = true
                    this.mimeType = mimeType
                    this.duration = duration
                    size = targetFile.length()
                    chooseModel = chooseMode
                }
            } catch (_: Exception) {
                // Removes any partly written copy when the copy or any later step throws.
                targetFile.delete()
                return null
            }
        }

        /**
         * Image mode and any unrecognised mode fall back to images only.
         */
        private fun mediaTypeOf(chooseMode: Int): ActivityResultContracts.PickVisualMedia.VisualMediaType {
            return when (chooseMode) {
                SelectMimeType.ofVideo() -> ActivityResultContracts.PickVisualMedia.VideoOnly
                SelectMimeType.ofAll() -> ActivityResultContracts.PickVisualMedia.ImageAndVideo
                else -> ActivityResultContracts.PickVisualMedia.ImageOnly
            }
        }

        private fun postToast(context: Context, message: String) {
            // Posted to the main looper because convert runs on an IO thread, and a toast must be
            // shown from a thread with a looper.
            Handler(context.mainLooper).post {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }

        private fun getVideoDuration(file: File): Long {
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(file.absolutePath)
                // A missing or non-numeric duration becomes 0.
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } catch (_: Exception) {
                0L
            } finally {
                // Runs on success and failure alike, so the retriever's native resources are
                // always freed.
                retriever.release()
            }
        }
    }
}
