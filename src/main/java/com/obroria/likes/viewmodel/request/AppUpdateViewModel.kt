/*
 * Downloads an update package and writes it to a file, reporting progress through LiveData.
 * buildDownloader hands ApiClient an UpdateCallback, which posts content length, progress and
 * failure text to the matching LiveData. downloadApk chains the request, and its stream is written
 * by writeStreamToFile before an empty status is posted. The subscription handle is kept in
 * downloadDisposable and disposed in onCleared if still active. Every update uses postValue, which
 * works from any thread.
 */
package com.obroria.likes.viewmodel.request

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.update.ApiClient
import app.update.UpdateApi
import app.update.UpdateCallback
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AppUpdateViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "AppUpdateViewModel"
        private const val FAILURE_TEXT = "更新失败"
    }

    var downloadDisposable: Disposable? = null


    val progressLiveData = MutableLiveData<Int>()
    val messageLiveData = MutableLiveData<String>()
    val statusLiveData = MutableLiveData<String>()
    val downloadSizeLiveData = MutableLiveData<Long>()

    @SuppressLint("CheckResult")
    fun downloadApk(url: String, file: File) {
        downloadDisposable = buildDownloader()
            .checkUpdate(url)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .map { t  ->  t .byteStream() }
            .observeOn(Schedulers.computation())
            .doOnNext {
                Log.e(TAG, "doOnNext")
                // The stream is copied to the target file in this step, before the final step
                // posts to statusLiveData.
                writeStreamToFile(it, file)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ inputStream ->
                Log.e(TAG, "subscribe")
                statusLiveData.postValue("")
            }, { e ->
                Log.e(TAG, "onError", e)
            })
    }

    private fun buildDownloader(): UpdateApi {
        val callback = object : UpdateCallback {
            override fun onComplete(str: String?) {
                // The text passed in is appended to FAILURE_TEXT, so observers see one combined
                // message.
                Log.e(TAG, "onFail===>$str")
                messageLiveData.postValue(FAILURE_TEXT + str)
            }

            override fun onContentLength(contentLength: Long) {
                Log.e(TAG, "onStartDownload===>$contentLength")
                downloadSizeLiveData.postValue(contentLength)
            }

            override fun onProgress(progress: Int) {
                Log.e(TAG, "onProgress===>$progress")
                progressLiveData.postValue(progress)
            }
        }
        return ApiClient().createService(callback)
    }


    /**
     * Any existing file is deleted first, then the stream is copied in 1024-byte chunks until read
     * returns -1. An open or I/O failure posts FAILURE_TEXT and is then rethrown.
     */
    fun writeStreamToFile(inputStream: InputStream, file: File) {
        if (file.exists()) {
            file.delete()
        }
        try {
            // 关闭输入输出流
            inputStream.use {
                FileOutputStream(file).use { fileOutputStream ->
                    val bytes = ByteArray(1024)
                    var len: Int
                    // read returns how many bytes it filled, so only len bytes are written. A
                    // final chunk of 300 bytes writes 300, not 1024.
                    while (inputStream.read(bytes).also { len = it } != -1) {
                        fileOutputStream.write(bytes, 0, len)
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            messageLiveData.postValue(FAILURE_TEXT)
            throw e
        } catch (e: IOException) {
            messageLiveData.postValue(FAILURE_TEXT)
            throw e
        }
    }


    override fun onCleared() {
        // isDisposed is checked first, so a handle that has already ended is left alone.
        if (downloadDisposable != null && !downloadDisposable!!.isDisposed) {
            downloadDisposable!!.dispose()
        }
        super.onCleared()
    }

}
