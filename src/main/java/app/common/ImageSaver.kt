package app.common

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import app.permission.ToastUtil
import java.io.File

object ImageSaver {

    /** Puts the bitmap into the gallery's Pictures as a JPEG and tells the user how it went. */
    @JvmStatic
    fun save(bitmap: Bitmap, context: Context) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val saved = uri != null && resolver.openOutputStream(uri)?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        } == true
        ToastUtil.showShortToast(if (saved) "图片已保存到相册" else "保存失败")
    }

    /** The app's own folder for the photos and videos it records. */
    @JvmStatic
    fun getOutputDirectory(context: Context): File =
        (context.getExternalFilesDir(null) ?: context.filesDir).also { it.mkdirs() }

    /** The file path behind a content:// uri, or the uri text itself when it has none. */
    @JvmStatic
    fun getPathFromContentUri(context: Context, uri: String): String {
        context.contentResolver.query(Uri.parse(uri), arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0)?.let { return it } }
        return uri
    }
}
