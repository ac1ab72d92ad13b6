/*
 * Makes the Compressor that CompressorProvider hands out: each file goes through
 * FiltrateOptions.compressWithIndex, and its events come back to the CompressCallback tagged with
 * the index the caller passed.
 */
package app.compress

import android.content.Context
import java.io.File

object CompressorSupplier : () -> Compressor {
    override fun invoke(): Compressor = object : Compressor {
        override fun compress(context: Context, url: String?, callback: CompressCallback?, quality: Int?) {
            FiltrateOptions.compressWithIndex(context, quality ?: 0, url ?: "", object : ResultListener {
                override fun onSuccess(file: File?, attempt: Int) {
                    callback?.onSuccess(file, attempt)
                }

                override fun onError(throwable: Throwable?, attempt: Int) {
                    callback?.onError(throwable, attempt)
                }

                override fun onProgress(progress: Int) {
                    callback?.onProgress(progress)
                }
            })
        }
    }
}
