/*
 * Runs one file through the Luban chain: the path, the value 100, a path predicate, a compress
 * listener, then launch to finish. Both functions build the same chain. They differ only in the
 * listener: one adapts events to a ResultListener tagged with the caller's index, the other passes
 * the caller's OnCompressListener straight through.
 */
package app.compress

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object FiltrateOptions {
    /**
     * Each event is forwarded with the caller's index, not the position the callback receives. The
     * start event is reported through onProgress.
     */
    fun compressWithIndex(context: Context, index: Int, mCurrentFile: String, mOnCompressListener: ResultListener) {
        Luban.with(context)
            .load(mCurrentFile)
            .ignoreBy(100)
            .filter {
                // The predicate is false for null or empty paths and for paths ending in ".gif".
                // The suffix check ignores case after lowercasing with the default locale, so
                // "A.GIF" also gives false.
                if (!TextUtils.isEmpty(it)) {
                    !it!!.lowercase(Locale.getDefault()).endsWith(".gif")
                } else {
                    false
                }
            }
            .setCompressListener(object : OnCompressListener {
                override fun onError(position: Int, e: Throwable?) {
                    mOnCompressListener.onError(e, index)
                }

                override fun onSuccess(position: Int, file: File?) {
                    mOnCompressListener.onSuccess(file, index)
                }

                override fun onStart() {
                    mOnCompressListener.onProgress(index)
                }
            })
            .launch()
    }

    fun compressIfPresent(context: Context, path: String?, mOnCompressListener: OnCompressListener) {
        // A null path starts no work, and the listener is never called.
        if (path != null) {
            Luban.with(context)
                .load(path)
                .ignoreBy(100)
                .filter {
                    if (!TextUtils.isEmpty(it)) {
                        !it!!.lowercase(Locale.getDefault()).endsWith(".gif")
                    } else {
                        false
                    }
                }
                .setCompressListener(mOnCompressListener)
                .launch()
        }
    }
}
