/*
 * Adapts ImageCompressor's indexed listener to CompressCallback, dropping the index and the error.
 * A null success file is never reported.
 */
package com.torlaren.libs.base

import top.zibin.luban.OnCompressListener
import java.io.File

class CompressCallbackWrapper(private val callback: PhotoVideoActivity.CompressCallback) :
    OnCompressListener {
    override fun onStart() {
    }

    override fun onError(index: Int, e: Throwable?) {
        callback.onError()
    }

    override fun onSuccess(index: Int, file: File?) {
        file?.let {
            callback.onSuccess(it)
        }
    }

}
