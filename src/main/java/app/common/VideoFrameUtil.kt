package app.common

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.FileOutputStream

object VideoFrameUtil {

    /** The frame of the video file at timeMillis, or null when it cannot be read. */
    @JvmStatic
    fun getFrame(path: String, timeMillis: Long): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.getFrameAtTime(timeMillis * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }

    /**
     * Writes the bitmap as a JPEG into dir, named by the time and ending in name, so frames saved
     * in a row keep their own files; a null bitmap leaves an empty file.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, dir: File, name: String): File {
        val file = File(dir, "${System.nanoTime()}$name")
        FileOutputStream(file).use { out -> bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, out) }
        return file
    }
}
