package app.callback

import java.io.File

/** Progress of one compression: started, done with the result file, or failed. */
interface CompressCallback {
    fun onStart()
    fun onSuccess(code: Int, file: File?)
    fun onError(code: Int, th: Throwable?)
}
