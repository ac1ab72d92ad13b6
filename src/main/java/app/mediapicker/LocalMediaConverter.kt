/*
 * Turns a content uri that a picker returned into a file of the app's own: resolveFile copies the
 * content into the cache's photo_picker folder, and convert wraps that copy in a LocalMedia with
 * its mime type, size and, for a video, its duration in milliseconds.
 */
package app.mediapicker

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.UUID

object LocalMediaConverter {

    fun resolveFile(context: Context, uri: Uri, mimeType: String? = null): File {
        val resolver = context.contentResolver
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri) ?: mimeType) ?: "jpg"
        val file = File(File(context.cacheDir, "photo_picker").apply { mkdirs() }, "${UUID.randomUUID()}.$ext")
        val input = resolver.openInputStream(uri) ?: throw IllegalArgumentException("无法读取 $uri")
        input.use { file.outputStream().use { output -> it.copyTo(output) } }
        return file
    }

    fun convert(context: Context, uri: Uri, mimeType: String): LocalMedia {
        val type = context.contentResolver.getType(uri) ?: mimeType
        val file = resolveFile(context, uri, type)
        return LocalMedia.generateLocalMedia(context, file.absolutePath).apply {
            path = file.absolutePath
            realPath = file.absolutePath
            this.mimeType = type
            size = file.length()
            if (type.startsWith("video/")) duration = MediaMetadataRetriever().run {
                try {
                    setDataSource(file.absolutePath)
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                } catch (_: RuntimeException) {
                    0L
                } finally {
                    release()
                }
            }
        }
    }
}
