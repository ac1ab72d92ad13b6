/*
 * Sends one image path through the compressor returned by CompressorProvider and turns its
 * CompressCallback events into the lambdas passed in. The compressor receives the optional index
 * and reports it back.
 */
package app.compress

import android.content.Context
import androidx.lifecycle.AndroidViewModel
import java.io.File

inline fun AndroidViewModel.compress(
    context: Context,
    path: String?,
    noinline onSuccess: (File?, Int) -> Unit = { _, _ -> },
    noinline onError: (Exception, Int) -> Unit = { _, _ -> },
    noinline onStart: (Int?) -> Unit = {},
    index: Int? = null,
) {
    CompressorProvider.INSTANCE.getCompressor().compress(
        context,
        path,
        object : CompressCallback {
            override fun onSuccess(file: File?, index: Int?) {
                onSuccess.invoke(file, index ?: 0)
            }

            override fun onError(e: Throwable?, index: Int?) {
                // A Throwable that is not an Exception, or a null one, is wrapped as the cause of
                // a new Exception, so onError always gets a non-null Exception. A null index is
                // reported as 0, as in onSuccess.
                onError.invoke(e as? Exception ?: Exception(e), index ?: 0)
            }

            override fun onProgress(index: Int?) {
            }
        },
        index
    )
}
