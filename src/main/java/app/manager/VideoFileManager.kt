/*
 * Names the file a recording goes to: a new .mp4 in the app's own Movies folder, or null when
 * that storage is not available.
 */
package app.manager

import android.content.Context
import android.os.Environment
import java.io.File

object VideoFileManager {
    fun createOutputPath(context: Context): String? {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: return null
        dir.mkdirs()
        return File(dir, "VID_${System.currentTimeMillis()}.mp4").absolutePath
    }
}
