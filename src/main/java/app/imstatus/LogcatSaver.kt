/*
 * Captures the device log into logcat_location.txt in the app's external files directory and hands
 * that file's path to a caller. startLogcat launches a logcat process and a background thread that
 * copies its output into the file. uploadLog must come after it, since it destroys that process
 * and reports the path kept in logFile.
 */
package app.imstatus

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class LogcatSaver(private val context: Context) {

    companion object {
        const val TAG = "LocationLog"
        private fun copyStream(
            inputStream: InputStream?,
            outputStream: FileOutputStream
        ) {
            try {
                Log.e(TAG, "Thread started")
                val buffer = ByteArray(1024)
                var length: Int
                // Both streams are closed by use when the copy loop ends or throws, which follows
                // once the logcat process stops producing output.
                inputStream?.use { input ->
                    outputStream.use { output ->
                        while (input.read(buffer).also { length = it } != -1) {
                            output.write(buffer, 0, length)
                        }
                    }
                }
                Log.e(TAG, "Upload starting")
            } catch (e: Exception) {
            }
        }
    }

    private var logcatProcess: Process? = null
    private var logFile: File? = null

    fun startLogcat() {
        try {
            Log.e(TAG, "logcat start")

            var logFile = File(context.getExternalFilesDir(null), "logcat_location.txt")
            this.logFile=logFile
            // 文件已存在时先删除再重新创建
            if (logFile.exists()) {
                logFile.delete()
                logFile.createNewFile()
            }
            // The filter silences the LoggingI tag and keeps every other tag at verbose, with
            // timestamps added by -v time.
            val logcatProcess = Runtime.getRuntime().exec("logcat -v time LoggingI:S *:V")
            this.logcatProcess = logcatProcess
            val inputStream2 = logcatProcess?.inputStream

            val outputStream = FileOutputStream(logFile)
            Thread { copyStream(inputStream2, outputStream) }.start()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save logs", e)
        }
    }


    fun uploadLog(upLoad: (String) -> Unit = {}) {



        // 关闭 logcat 进程
        logcatProcess?.destroy()
        // Without an earlier startLogcat, logFile is null and upLoad is never called.
        logFile?.let{
            val path = it.absolutePath
            upLoad(path)
            Log.i(TAG, "Logs saved to: ${it.absolutePath}")
        }
    }

}
