/*
 * Uploads local images and videos to cloud storage and reports the resulting URLs through
 * LiveData. Every public submit method goes through checkBucketConfigIsLose, which resets the
 * shared upload counter, shows loading and, if the cached bucket config is about to expire,
 * fetches and caches a new one first. Each upload gets a PartCallback that posts progress and
 * counts finished parts in the view model's single uploadedCount. A batch reports its result once
 * that count reaches its expected total. Running two batches at once mixes their counts, because
 * they share that counter.
 */
package com.obroria.likes.viewmodel.bucket

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlaren.commonlib.jectpack.viewmodel.BaseAndroidViewModel
import com.torlaren.commonlib.state.ViewState
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.helper.SharedPreHelper
import com.obroria.likes.model.BucketBean
import com.obroria.likes.model.BucketUpLoadBean
import com.obroria.likes.model.DynamicVideoBean

import app.api.ApiRepository2
import app.cloud.FileUploader
import app.cloud.MediaType
import app.cloud.PartCallback
import app.common.DateUtils
import app.common.RandomUtils
import util.MainThreadPoster

class BucketViewModel(application: Application) :BaseAndroidViewModel(application){

    companion object {
        const val TAG = "BucketViewModel"
    }

    val coverLive by lazy { MutableLiveData<BucketUpLoadBean>() }
    val videoLive by lazy { MutableLiveData<BucketUpLoadBean>() }
    val photoLive by lazy { MutableLiveData<BucketUpLoadBean>() }
    val mediaLive by lazy { MutableLiveData<BucketUpLoadBean>() }
    val photoUploadLive by lazy { MutableLiveData<BucketUpLoadBean>() }
    val videoUploadLive by lazy { MutableLiveData<BucketUpLoadBean>() }
    val tagsLive by lazy { MutableLiveData<List<String>>() }
    val dynamicVideoLive by lazy { MutableLiveData<DynamicVideoBean>() }
    val fileListLive by lazy { MutableLiveData<List<String>>() }
    val titleListLive by lazy { MutableLiveData<List<String>>() }
    val coverListLive by lazy { MutableLiveData<List<String>>() }
    val photoListLive by lazy { MutableLiveData<List<String>>() }
    /**
     * Receives the integer each part passes to onPartStart. Every callback type posts here.
     */
    val progressLive = MutableLiveData<Int>()
    /**
     * Posts true only from UploadCallback batches, once their expected count is reached.
     */
    val finishedLive = MutableLiveData<Boolean>()

    /**
     * Shared by every callback, so a new batch must start from zero. checkBucketConfigIsLose
     * resets it before each batch.
     */
    private var uploadedCount = 0

    /**
     * The block runs right away when the cached config is still valid. Otherwise it runs only
     * after getBucketConfig2 succeeds and its result is written to BucketBean's cache, so the
     * uploads use the fresh config. No failure handler is passed here.
     */
    private fun checkBucketConfigIsLose(block: BucketViewModel.() -> Unit) {
        uploadedCount = 0
        viewState.postValue(ViewState.LoadingShow())//使用ViewState显示loading
        if (isBucketConfigValid()) {
            block.invoke(this)
        } else {
            launch(
                block = {
                    ApiRepository2().getBucketConfig2()
                },
                onSuccess = {
                    BucketBean.writeToCache(it)
                    block.invoke(this)
                },
            )
        }
    }

    // The cached config must stay valid for at least two more minutes
    private fun isBucketConfigValid() : Boolean {
        // expiredTime is scaled by 1000, which treats it as seconds. For example, an expiredTime
        // of 1000 gives 1,000,000 ms, minus 120,000 leaves 880,000. The config counts as valid
        // only while the current millis are below that.
        return BucketBean.getInstance().expiredTime*1000 - 120000 > System.currentTimeMillis()
    }

    /**
     * Here index is the number of finished parts the batch expects, not a position. finishedLive
     * fires when uploadedCount equals it exactly, so a batch that yields more or fewer parts never
     * fires it.
     */
    private fun notifyUploadFinished(index: Int) {
        if (uploadedCount == index) {
           finishedLive.postValue(true)
            viewState.postValue(ViewState.LoadingDismiss())
        }
    }

    private fun uploadCover(cover:String?){
        // A single upload, so an expected count of 1 finishes the batch on its first completion.
        FileUploader.uploadAvatar(getApplication(),cover, UploadCallback(MediaType.Avatar(),coverLive, 1))
    }

    private fun uploadPhotosAndVideo(photos: List<String>, videoUrl: String) {
        // The shared remote name is built from the account id, a second-resolution timestamp and a
        // four-digit random suffix. Photos append _0, _1 and so on plus .jpg, and the video uses
        // the bare name plus .mp4.
        val dateName = "auth/" + SharedPreHelper.getAccountId() + "_" + DateUtils.format(System.currentTimeMillis(), "yyyyMMddHHmmss") + RandomUtils.nextInt(1000, 9999)
        // Every callback here expects 4 completions in total. With three photos plus the video,
        // finishedLive fires after all four; any other photo count never reaches exactly 4.
        photos.forEachIndexed { index, path ->
            FileUploader.uploadToPathWithIndex(
                getApplication(),
                path,
                "$dateName${"_$index"}.jpg",
                UploadCallback(MediaType.AuthImage(), photoUploadLive, 4),
                index
            )
        }
        FileUploader.uploadToPath(getApplication(), videoUrl, "$dateName.mp4", UploadCallback(MediaType.AuthVideo(), videoUploadLive, 4))
    }

    fun submitDynamicVideo(videoCoverUrl: List<String>, videoUrl: String) {
        checkBucketConfigIsLose { uploadPhotosAndVideo(videoCoverUrl, videoUrl) }
    }

    private fun uploadFiles(fileList: List<String>) {
        // An empty list posts an empty result at once, because no callback would ever post one.
        if (fileList.size == 0) {
            fileListLive.postValue(arrayListOf())
            viewState.postValue(ViewState.LoadingDismiss())
            return
        }
        // One callback instance is shared by the whole list, so it can place each URL at its index
        // and post the list once.
        val callBack = ListUploadCallback(fileListLive, fileList.size)
        fileList.forEachIndexed { index, file ->
            FileUploader.uploadDynamicImage(getApplication(), file, callBack,index)
        }
    }

    fun submitPhotos(photos: List<String>) {
        checkBucketConfigIsLose { uploadFiles(photos) }
    }

    private fun uploadTitles(fileList: List<String>) {
        if (fileList.size == 0) {
            titleListLive.postValue(arrayListOf())
            viewState.postValue(ViewState.LoadingDismiss())
            return
        }
        // Same flow as uploadFiles, posting to titleListLive instead.
        val callBack = ListUploadCallback(titleListLive, fileList.size)
        fileList.forEachIndexed { index, file ->
            FileUploader.uploadDynamicImage(getApplication(), file, callBack,index)
        }
    }

    fun submitTitlePhotos(photos: List<String>) {
        checkBucketConfigIsLose { uploadTitles(photos) }
    }

    fun submitListPhotos(photos: List<String>) {
        checkBucketConfigIsLose { uploadPhotoList(photos) }
    }

    private fun uploadPhotoList(fileList: List<String>) {
        if (fileList.size == 0) {
            photoListLive.postValue(arrayListOf())
            viewState.postValue(ViewState.LoadingDismiss())
            return
        }
        // Same flow as uploadFiles, but through uploadAuthImageCopy and posting to photoListLive.
        val callBack = ListUploadCallback(photoListLive, fileList.size)
        fileList.forEachIndexed { index, file ->
            FileUploader.uploadAuthImageCopy(getApplication(), file, callBack,index)
        }
    }

    private fun uploadCoverList(fileList: List<String>) {
        // An empty list posts an empty result at once, because no callback would ever post one.
        if (fileList.size == 0) {
            coverListLive.postValue(arrayListOf())
            viewState.postValue(ViewState.LoadingDismiss())
            return
        }
        val callBack = ListUploadCallback(coverListLive, fileList.size)
        fileList.forEachIndexed { index, file ->
            FileUploader.uploadReport(getApplication(), file, callBack,index)
        }
    }

    fun submitCoverList(photos: List<String>) {
        checkBucketConfigIsLose { uploadCoverList(photos) }
    }

    fun submitTagPhotos(photos: List<String>) {
        checkBucketConfigIsLose { uploadTags(photos) }
    }
    fun submitCover(cover: String?) {
        checkBucketConfigIsLose { uploadCover(cover) }
    }

    fun submitCoverAndVideo(cover: String, videoUrl: String) {
        checkBucketConfigIsLose { uploadDynamicVideo(cover,videoUrl) }
    }

    private fun uploadCoverAndVideo(cover: String?, videoUrl: String?) {
        // Cover and video share an expected count of 2, so finishedLive fires after both complete.
        FileUploader.uploadAvatar(getApplication(),cover, UploadCallback(MediaType.Avatar(),coverLive, 2))
        FileUploader.uploadAuthImage(getApplication(),videoUrl, UploadCallback(MediaType.AuthImage(),videoLive, 2))
    }

    private fun uploadVideoWithPhotos(
        cover: String?,
        photos: List<String?>?,
        videoUrl: String?
    ) {
        // The cover, each photo and the video all expect 5 completions. For example, the cover
        // plus three photos plus the video reaches 5.
        FileUploader.uploadAvatar(
            getApplication(),
            cover,
            UploadCallback(MediaType.Avatar(), coverLive, 5)
        )
        // A null photo list skips the photos, leaving only two uploads toward the expected 5.
        photos?.forEachIndexed { index, path ->
            FileUploader.uploadAuthImage(
                getApplication(),
                path,
                UploadCallback(MediaType.AuthImage(), photoLive, 5),
                index
            )
        }
        FileUploader.uploadAuthVideo(getApplication(), videoUrl, UploadCallback(MediaType.AuthVideo(), mediaLive, 5))
    }

    fun submitVideo(cover: String?, videoUrl: String?) {
        checkBucketConfigIsLose { uploadCoverAndVideo(cover,videoUrl) }
    }
    private fun uploadVideo(file: String) {
        FileUploader.uploadPosition(getApplication(),file, UploadCallback(MediaType.Position(), mediaLive))
    }
    fun submitFile(file: String) {
        checkBucketConfigIsLose { uploadVideo(file) }
    }

    private fun uploadDynamicVideo(cover: String, videoUrl: String) {
        // Part index 0 is the cover and 1 is the video. A single callback with target 2 fills one
        // DynamicVideoBean from both.
        val callBack = DynamicVideoCallback(dynamicVideoLive,2)
        FileUploader.uploadDynamicImage(getApplication(),cover, callBack, 0)
        FileUploader.uploadDynamicVideo(getApplication(),videoUrl, callBack,1)
    }

    fun submitVideoWithPhotos(
        cover: String?,
        photos: List<String?>?,
        videoUrl: String?
    ) {
        checkBucketConfigIsLose { uploadVideoWithPhotos(cover, photos, videoUrl) }
    }

    private fun uploadTags(tagList: List<String>) {
        if (tagList.size == 0) {
            tagsLive.postValue(arrayListOf())
            viewState.postValue(ViewState.LoadingDismiss())
            return
        }
        val callBack = ListUploadCallback(tagsLive, tagList.size)
        tagList.forEachIndexed { index, tag ->
            FileUploader.uploadPhoto(getApplication(), tag, callBack,index)
        }
    }

    inner class DynamicVideoCallback(var liveData : MutableLiveData<DynamicVideoBean>, val target: Int):PartCallback{
        private val videoBean = DynamicVideoBean()
        /**
         * Loading is dismissed as soon as any part starts, not when the batch ends.
         */
        override fun onPartStart(integer: Int?) {
            progressLive.postValue(integer)
            viewState.postValue(ViewState.LoadingDismiss())
        }
        override fun onPartFinish(url: String, integer: Int?) {
            // Any index other than 0, including null, is treated as the video.
            if (Integer.valueOf(0) == integer) {
                videoBean.cover_url = url
            } else {
                videoBean.video_url = url
            }
            uploadedCount++
            if (uploadedCount == target) {
                // The bean is posted once, after both parts have reported.
                liveData.postValue(videoBean)
                viewState.postValue(ViewState.LoadingDismiss())
            }
        }
    }

    inner class UploadCallback(var type: MediaType, var liveData : MutableLiveData<BucketUpLoadBean>,var index: Int = 1):PartCallback{
        override fun onPartStart(integer: Int?) {
            progressLive.postValue(integer)
            viewState.postValue(ViewState.LoadingDismiss())
        }
        override fun onPartFinish(url: String, integer: Int?) {
            // Each part is posted on its own, tagged with its media type, URL and the index it
            // reported; set in a main-thread turn of its own, since posts that meet before one
            // runs keep only the last (the three auth frames share photoLive).
            MainThreadPoster.post { liveData.value = BucketUpLoadBean(type,url,integer) }
            uploadedCount++
            notifyUploadFinished(index)
        }
    }

    inner class ListUploadCallback(var liveData: MutableLiveData<List<String>>,val target:Int):PartCallback{
        private val uploadList = ArrayList<String>()
        /**
         * Pre-filled with empty strings so a URL can be set at its index whatever order parts
         * finish in. For example, with three files finishing as 2, 0, 1, the list ends in file
         * order.
         */
        init {
            for (i in 0 until target){
                uploadList.add("")
            }
        }
        override fun onPartStart(integer: Int?) {
            progressLive.postValue(integer)
            viewState.postValue(ViewState.LoadingDismiss())
        }
        override fun onPartFinish(url: String, integer: Int?) {
            // A null index leaves its slot as an empty string, but it still counts toward the
            // target.
            integer?.let {
                uploadList[integer] = url
            }
            uploadedCount ++
            if (uploadedCount == target) {
                liveData.postValue(uploadList)
                viewState.postValue(ViewState.LoadingDismiss())
            }
        }
    }
}
