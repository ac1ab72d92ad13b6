/*
 * Stand-alone media helpers: writing and reading bitmaps through file streams, reading a video's
 * duration and its MediaStore row, animating a view's margins and formatting millisecond
 * durations. None keeps state; each opens and then closes or releases its own stream, retriever or
 * cursor. Failures mostly become a return value (false, null or 0), except that decodeFile lets an
 * open error escape.
 */
package app.media2

import android.animation.ValueAnimator
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Compresses to JPEG at the given quality (0–100) and returns the compress result. It returns
 * false when the file cannot be opened, and the finally block closes the stream when an exception
 * skipped the close inside the try.
 */
fun saveBitmap(
    bitmap: Bitmap,
    outBitmap: String,
    quality: Int = 50,
): Boolean {
    var rs = false
    var stream: FileOutputStream? = null
    try {
        stream = FileOutputStream(outBitmap)

        rs = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        stream.close()
    } catch (e: IOException) {
        // rs keeps its last value
    } finally {
        try {
            stream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return rs
}

/**
 * Throws IOException when the file cannot be opened, while a decode failure yields null through
 * decodeStream; the stream is closed in both cases.
 */
@Throws(IOException::class)
fun decodeFile(file: String): Bitmap? {
    var fileInputStream: FileInputStream? = null
    var bitmap: Bitmap? = null
    try {
        fileInputStream = FileInputStream(file)
        bitmap = decodeStream(fileInputStream)
    } finally {
        fileInputStream?.close()
    }
    return bitmap
}

/**
 * Catches every Throwable, including out-of-memory errors, so an unreadable or oversized image
 * gives null.
 */
fun decodeStream(inputStream: InputStream): Bitmap? {
    var bitmap: Bitmap? = null
    val bitmapFactoryOptions = BitmapFactory.Options()
    bitmapFactoryOptions.inPurgeable = true
    bitmapFactoryOptions.inInputShareable = true
    try {
        bitmap = BitmapFactory.decodeStream(inputStream,null,bitmapFactoryOptions)
    } catch (t: Throwable) {
        // decoding failures yield null
    }
    return bitmap
}

/**
 * Returns the duration in milliseconds from the metadata. It returns 0 if the source cannot be
 * opened, the key is absent (the !! throws and is caught) or the text is not a number; the
 * retriever is released on every path.
 */
fun getVideoDuration(context: Context, mediaPath: String): Long {
    val start = System.currentTimeMillis()
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, Uri.parse(mediaPath))
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        Log.e("ThumbExoPlayerView", "duration " + duration + ", use:" + (System.currentTimeMillis() - start) + "ms")
        return duration!!.toLong()
    } catch (e: Exception) {
        return 0
    } finally {
        retriever.release()
    }
}


/**
 * Animates linearly over 500 ms from zero margins to 120 on the left, top and right and 430 at the
 * bottom, so fraction 0.5 gives 60 and 215. The view must already hold RelativeLayout.LayoutParams
 * or the cast throws.
 */
fun View.animateMargins() {
    val startMargin = 120
    val endMargin = 430

    val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
    valueAnimator.duration = 500
    valueAnimator.interpolator = LinearInterpolator()

    val layoutParams = layoutParams as RelativeLayout.LayoutParams

    valueAnimator.addUpdateListener { animation ->

        val newStartMargin = (startMargin * valueAnimator.animatedFraction).toInt()
        layoutParams.leftMargin = newStartMargin
        layoutParams.topMargin = newStartMargin
        layoutParams.rightMargin = newStartMargin

        val newEndMargin = (endMargin * valueAnimator.animatedFraction).toInt()
        layoutParams.bottomMargin = newEndMargin

        // Assigning the params back makes the view request a new layout with the changed margins.
        this.layoutParams = layoutParams
        invalidate()
    }

    valueAnimator.start()
}

/**
 * Reads only the first row of the MediaStore query for the intent's URI. Returns null when there
 * is no cursor or no row, and throws when the intent has no data or a required column is missing.
 */
fun readVideoInfo(contentResolver: ContentResolver, data: Intent): VideoInfo? {
    val uri = data.data!!
    val cursor = contentResolver.query(uri, null, null, null, null)
    var info: VideoInfo? = null
    cursor?.use {
        if (it.moveToFirst()) {
            val id = it.getInt(it.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
            val title = it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE))
            val videoPath = it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
            val duration = it.getInt(it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
            val size = it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))

            val videoThumbnail = it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            val thumb = MediaStore.Video.Thumbnails.getThumbnail(
                contentResolver,
                it.getInt(it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)).toLong(),
                MediaStore.Images.Thumbnails.MICRO_KIND,
                null
            )
            info = VideoInfo(title, videoPath, duration, size);
        }
        it.close()
    }
    return info
}

/**
 * Splits milliseconds into whole seconds and remainder, so 12345 becomes "12.345 s".
 */
fun formatDuration(duration: Long): String {
    // 格式化时间显示
    return "${duration / 1000}.${(duration % 1000).toString().padStart(3, '0')} s"
}
