/*
 * Runs one file through the OooOO0O chain: the path, the value 100, a path predicate, an OooOO0O
 * listener, then OooOOo to finish. Both functions build the same chain. They differ only in the
 * listener: one adapts events to a ResultListener tagged with the caller's index, the other passes
 * the caller's OooOOO_2 straight through.
 */
package app.compress

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.util.Locale
import oO000.OooOO0O
import oO000.OooOOO_2

object FiltrateOptions {
    /**
     * Each event is forwarded with the caller's index, not the position the callback receives. The
     * start event is reported through onProgress.
     */
    fun compressWithIndex(context: Context, index: Int, mCurrentFile: String, mOnCompressListener: ResultListener) {
        OooOO0O.OooOOOO(context)
            .OooOo0o(mCurrentFile)
            .OooOOOo(100)
            .OooOO0o {
                // The predicate is false for null or empty paths and for paths ending in ".gif".
                // The suffix check ignores case after lowercasing with the default locale, so
                // "A.GIF" also gives false.
                if (!TextUtils.isEmpty(it)) {
                    !it!!.lowercase(Locale.getDefault()).endsWith(".gif")
                } else {
                    false
                }
            }
            .OooOoo0(object : OooOOO_2 {
                override fun OooO00o(position: Int, e: Throwable?) {
                    mOnCompressListener.onError(e, index)
                }

                override fun OooO0O0(position: Int, file: File?) {
                    mOnCompressListener.onSuccess(file, index)
                }

                override fun onStart() {
                    mOnCompressListener.onProgress(index)
                }
            })
            .OooOOo()
    }

    fun compressIfPresent(context: Context, path: String?, mOnCompressListener: OooOOO_2) {
        // A null path starts no work, and the listener is never called.
        if (path != null) {
            OooOO0O.OooOOOO(context)
                .OooOo0o(path)
                .OooOOOo(100)
                .OooOO0o {
                    if (!TextUtils.isEmpty(it)) {
                        !it!!.lowercase(Locale.getDefault()).endsWith(".gif")
                    } else {
                        false
                    }
                }
                .OooOoo0(mOnCompressListener)
                .OooOOo()
        }
    }
}
