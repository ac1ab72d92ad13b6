/*
 * Image helpers that read sizes and EXIF orientation, rotate, scale, crop, save and convert
 * bitmaps to and from bytes, Uris and base64 text. All methods are stateless. fixBitmapRotation
 * combines getExifRotation, rotateBitmap and saveBitmapToFile to write an upright copy of a photo.
 * Failures are usually logged and turned into null, 0 or an empty string instead of being thrown.
 */
package app.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.media.ExifInterface
import android.net.Uri
import android.util.Base64
import android.util.Log
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtil {

    @JvmField
    val TAG = "BitmapUtil"

    data class Size(val width: Int, val height: Int)

    /**
     * 读取图片尺寸（不解码像素）
     */
    fun getImageSize(path: String): Size {
        val options = BitmapFactory.Options()
        /**
         * With bounds-only decoding, decodeFile fills outWidth and outHeight but does not allocate
         * pixels, so large images can be measured cheaply.
         */
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val height = options.outHeight
        val width = options.outWidth
        return Size(width, height)
    }

    /**
     * Only quarter turns are rewritten. A 90 or 270 result returns fixPath, or "" if saving fails.
     * A 180 result, or no rotation, returns originpath unchanged.
     */
    fun fixBitmapRotation(originpath: String, fixPath: String): String {
        val angle: Int = getExifRotation(originpath)
        if (angle == 90 || angle == 270) {
            val rotateBitmap: Bitmap = rotateBitmap(BitmapFactory.decodeFile(originpath), angle)
            return saveBitmapToFile(rotateBitmap, fixPath)
        }
        return originpath
    }

    /**
     * 按目标宽高缩放图片，可选先旋转
     */
    fun scaleBitmap(sourceBitmap: Bitmap, width: Float, height: Float, degrees: Int? = null): Bitmap {
        val matrix = Matrix()
        if (degrees != null) {
            matrix.setRotate(degrees.toFloat())
        }
        // The rotation is applied first and the scale after it. The scale factors come from the
        // rotated bounds, so a 1000x500 source turned by 90 degrees with target 250x500 scales by
        // 0.5 on both axes.
        val bounds = RectF(0f, 0f, sourceBitmap.width.toFloat(), sourceBitmap.height.toFloat())
        matrix.mapRect(bounds)
        matrix.postScale(width / bounds.width(), height / bounds.height())
        return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, true)
    }

    /**
     * 裁剪图片
     */
    fun cropBitmap(sourceBitmap: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap {
        // Bitmap.createBitmap throws if x plus width or y plus height goes past the source's
        // edges.
        return Bitmap.createBitmap(sourceBitmap, x, y, width, height)
    }

    fun getExifRotation(path: String?): Int {
       val attribute =  try {
            // A null path becomes an empty path. An IOException returns 0 straight from the catch
            // block.
            ExifInterface(path ?: "").getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL)
        } catch (e: IOException) {
            e.printStackTrace()
            return 0
        }
       // Orientation values other than the three rotations, such as flips, map to 0.
       val rotate =  when (attribute) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            else -> 0
        }
        return rotate
    }

    /**
     * 旋转图片
     */
    fun rotateBitmap(bm: Bitmap, degrees: Int): Bitmap {
        val m = Matrix()
        m.postRotate(degrees.toFloat())
        var rotateBitmap: Bitmap? = null
        try {
            // If there is not enough memory for the rotated copy, the error is swallowed and the
            // original bitmap is returned unrotated.
            rotateBitmap = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, m, true)
        } catch (e: OutOfMemoryError) {
        }
        if (rotateBitmap == null) {
            rotateBitmap = bm
        }
        // The source is recycled only when a new bitmap was made. After a successful rotation the
        // caller must not touch bm again.
        if (bm != rotateBitmap) {
            bm.recycle()
        }
        return rotateBitmap
    }

    /**
     * 保留图片到本地
     */
    fun saveBitmapToFile(bitmap: Bitmap, path: String): String {
        val f = File(path)
        try {
            BufferedOutputStream(FileOutputStream(f)).use { out ->
                // The image is saved as JPEG at quality 100. The method returns path on success
                // and "" after any exception.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            return path
        } catch (e: Exception) {
            Log.e(TAG, "saveBitmapToFile:error:${e.message}")
return ""
        }
    }

    fun bitmapToBytes(bitmap: Bitmap): ByteArray? {
        val os = ByteArrayOutputStream()
        // The result is never null even though the return type allows it. An IOException while
        // closing is only printed.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
        try {
            os.flush()
            os.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return os.toByteArray()
    }

    fun bytesToBitmap(bytes: ByteArray?): Bitmap? {
        if (bytes != null) {
            // This returns null for null input. decodeByteArray also returns null for bytes it
            // cannot decode.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        return null
    }

    /**
     * 从Uri读取图片
     */
    fun getBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        return try {
            val contentResolver = context.contentResolver
            // A null uri, or a null descriptor from the resolver, throws NullPointerException. The
            // catch below turns that into null.
            val parcelFileDescriptor = contentResolver.openFileDescriptor(uri!!, "r")!!
            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            val bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            parcelFileDescriptor.close()
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun base64ToBitmap(data: String?): Bitmap? = if (data == null) {
        null
    } else try {
        // The input is expected as "header,payload", and only the part after the first comma is
        // decoded. Input without a comma throws an index exception, which is caught and returns
        // null.
        val string = data.split(",").toTypedArray()[1]
        val bitmapArray: ByteArray = Base64.decode(string, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
    } catch (e: java.lang.Exception) {
        Log.e("stringToBitmap", "error:${e.message}")
        e.printStackTrace()
        null
    }
}
