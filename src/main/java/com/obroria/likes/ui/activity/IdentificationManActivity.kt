/*
 * Runs an identity check in which the user supplies an avatar image plus either a single media
 * file or a recording, then uploads them for review. On start it requests the account state and
 * the verification state, and switches the screen between ready, pending and passed. Tapping the
 * submit button runs onSubmit, which compresses the chosen files. The compression result starts
 * an upload through bucketViewModel, whose URLs land in fields here until finishedLive checks them
 * and sends the final request. pendingRequestCode is set by whichever global LiveData last
 * delivered media, and it picks the branch at every stage.
 */
package com.obroria.likes.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import app.cloud.MediaType
import app.common.VideoFrameUtil
import app.glide.ImageLoader
import app.input.keyboard.SafeViewUtil
import app.launch.startAndFinish
import app.launch.startFragmentActivity
import app.listener.StateListener
import app.permission.ToastUtil
import com.torlaren.libs.base.PhotoVideoActivity
import com.torlaren.libs.kit.gallery.GalleryActivity2
import com.torlaren.maskproject.ex.handlerResponse
import com.torlaren.maskproject.viewmodels.request.IdentificationRequestViewModel
import com.torlaren.maskproject.viewmodels.request.UserRequestViewModel
import com.obroria.likes.databinding.ActivityIdentificationManBinding
import com.obroria.likes.manager.PermissionHelper
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.AuthBean
import com.obroria.likes.model.AuthTemporaryBean
import com.obroria.likes.ui.dialog.IdentityCertificationTipManDialog
import com.obroria.likes.util.camera.CameraXActivity2
import com.obroria.likes.viewmodel.bucket.BucketViewModel
import com.obroria.likes.viewmodel.compression.CompressionViewModel
import com.obroria.likes.viewmodel.global.IdentificationGlobalVideModel
import ui.persondetail.SimpleCallBack
import java.io.File

class IdentificationManActivity : PhotoVideoActivity(), View.OnClickListener, StateListener {


    /**
     * The back key only calls onExit, which finishes the activity; the parent's onKeyDown is not
     * reached for it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onExit() // 按下返回时执行操作
            return false // 拦截键盘事件
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Original avatar file from onImageReady. It is emptied when identificationTypeLiveData
     * delivers 1, so the next submit stops at the avatar toast.
     */
    var avatarPath: String? = null
    var videoPath: String? = null
    /**
     * Holds the compressed file tagged MediaType.Avatar and is the first argument of both bucket
     * upload calls.
     */
    var uploadedVideoPath: String? = null
    /**
     * URL from coverLive; finishedLive requires it to be non-empty in both modes.
     */
    var videoUrl: String? = null
    /**
     * Single file from identificationImageLiveData, used only in the videoRequestCode mode.
     */
    var localVideoPath: String? = null
    /**
     * URL from videoLive, checked only in the videoRequestCode mode.
     */
    var videoUploadUrl: String? = null
    /**
     * Raw recording from identificationVideoLiveData, passed uncompressed to
     * submitVideoWithPhotos.
     */
    var localImagePath: String? = null
    /**
     * URL from mediaLive, checked only in the photoRequestCode mode.
     */
    var remoteVideoUrl: String? = null

    private lateinit var binding: ActivityIdentificationManBinding

    /**
     * Paths of the three frames saved from the recording.
     */
    private val localImagePaths: MutableList<String> =
        mutableListOf()
    /**
     * Compressed frame files, in the order the compression results list them.
     */
    private val uploadedCoverPaths: MutableList<String?> =
        mutableListOf()
    /**
     * Frame URLs, written by slot index from photoLive.
     */
    private val uploadedUrls: MutableList<String> = mutableListOf()

    private val identificationViewModel: IdentificationRequestViewModel by viewModels()
    private val bucketViewModel: BucketViewModel by viewModels()
    private val compressionViewModel: CompressionViewModel by viewModels()
    private val userViewModel: UserRequestViewModel by viewModels()

    /**
     * These two values only act as mode flags compared with pendingRequestCode. The default is the
     * video mode, so a submit before any media arrives asks for localVideoPath.
     */
    private val photoRequestCode = 273
    private val videoRequestCode = 274
    private var pendingRequestCode = videoRequestCode

    override fun onExit() {
        finish()
    }

    @SuppressLint("CheckResult")
    override fun onVideoClick() {
        // The permission request runs only from the dialog's action callback, and the camera
        // screen opens only from the permission callback.
        IdentityCertificationTipManDialog.show(supportFragmentManager, object :
            SimpleCallBack {
            override fun action() {
                PermissionHelper.requestRecordVideo(this@IdentificationManActivity, {
                    this@IdentificationManActivity.startFragmentActivity(
                        CameraXActivity2::class.java
                    )
                })
            }
        })
    }

    override fun onPhotoClick() {
        showAlbumDialog(defaultAlbumConfig())
    }

    /**
     * Opens the cached sample if one is stored. Otherwise it only requests the auth info, whose
     * observer stores background, so the gallery opens on a later tap.
     */
    override fun onExampleClick() {
        if (!AuthBean.getInstance().background.isNullOrEmpty()) {
            val list = ArrayList<String>()
            list.add(AuthBean.getInstance().background)
            GalleryActivity2.start(this, list, 0)
            return
        }
        identificationViewModel.authenticationInfoG2()
    }

    /**
     * Example in photo mode with three frames: paths become [avatar, f0, f1, f2] and types become
     * [Avatar, AuthImageSecond x3]. The avatar is inserted at index 0 after the loop so both lists
     * stay aligned.
     */
    override fun onSubmit() {
        if (avatarPath.isNullOrEmpty()) {
            ToastUtil.showShortToast("请上传头像")
            return
        }
        // Runs before the mode checks so leftovers from an earlier attempt do not mix with this
        // one and uploadedUrls again has three empty slots.
        clearLists()
        if (pendingRequestCode == videoRequestCode) {
            val currentVideoPath = localVideoPath
            if (currentVideoPath.isNullOrEmpty()) {
                ToastUtil.showShortToast("请上传认证图片或视频")
                return
            }
            showLoadDialog()
            compressionViewModel.compressBatch(
                listOf(avatarPath, currentVideoPath),
                listOf(MediaType.Avatar(), MediaType.AuthImage())
            )
            return
        }
        if (localImagePaths.isEmpty()) {
            ToastUtil.showShortToast("请上传认证图片或视频")
            return
        }

        showLoadDialog()
        val paths = mutableListOf<String>()
        val mediaTypes = mutableListOf<MediaType>()
        for (index in localImagePaths.indices) {
            mediaTypes.add(MediaType.AuthImageSecond())
            paths.add(localImagePaths[index])
        }
        paths.add(0, avatarPath!!)
        mediaTypes.add(0, MediaType.Avatar())
        compressionViewModel.compressBatch(paths, mediaTypes)
    }

    /**
     * Registers every observer and fires both status requests. Both the user response and the auth
     * response change the button, so whichever arrives last decides what it shows.
     */
    override fun initData() {
        userViewModel.userLiveData.observe(this) {
            dispatchVideoAuthState(it)
        }
        userViewModel.getUserInfo()

        identificationViewModel.authLiveData.observe(this) { t ->
            binding.tvFooter.text = t.footer
            binding.tvHeader.text = t.head
            AuthBean.getInstance().digital_code = t.digital_code

            AuthBean.getInstance().background = t.background
            // Unknown states leave the screen untouched. Inside branch 1 the state is 1, so
            // schedule is always t.avatar. State 2 defers to the account check in
            // dispatchVideoAuthState.
            when (t.auth_state ?: 0) {
                0 -> showGoAuthState()
                1 -> showPendingReview(
                    schedule = if ((t.auth_state ?: 0) == 0) null else t.avatar,
                    coverUrl = t.auth_url
                )

                2 -> refreshUserInfo()
                9 -> bindActivityClicks()
            }
        }
        identificationViewModel.authUplaodStateLiveData.observe(this) {
            ToastUtil.showShortToast("上传成功")
            dismissLoadDialog()
            finish()
        }
        identificationViewModel.authenticationInfoG2()

        // Any failed identification request, including the final submit, hides the loading dialog
        // so the user can retry.
        identificationViewModel.handlerResponse(
            this,
            onError = {
                ToastUtil.showShortToast(it.flagString)
                dismissLoadDialog()
            },
            exception = {
                ToastUtil.showShortToast(it.flagString)
                dismissLoadDialog()
            },
        )
        bucketViewModel.coverLive.observe(this) { videoUrl = it.url }
        bucketViewModel.videoLive.observe(this) { videoUploadUrl = it.url }
        // Each frame URL goes into the slot given by its postion, which must lie in 0..2 because
        // clearLists creates exactly three slots. A null postion drops the URL.
        bucketViewModel.photoLive.observe(this) { photoUrl ->
            photoUrl.postion?.let { postion ->
                uploadedUrls.set(postion, photoUrl.url)
            }
        }
        bucketViewModel.mediaLive.observe(this) { remoteVideoUrl = it.url }
        bucketViewModel.progressLive.observe(this) {
            ToastUtil.showShortToast("上传失败，请重试")
            dismissLoadDialog()
        }
        // Upload completion. Photo mode needs the cover URL, the recording URL and all three frame
        // URLs; video mode needs the cover URL and the file URL. Any gap ends with a failure toast
        // instead of a request.
        bucketViewModel.finishedLive.observe(this) {
            if (pendingRequestCode == photoRequestCode) {
                if (videoUrl.isNullOrEmpty() ||
                    remoteVideoUrl.isNullOrEmpty() ||
                    uploadedUrls.any { it.isNullOrEmpty() }
                ) {
                    ToastUtil.showShortToast("上传失败，请重试")
                    dismissLoadDialog()
                    return@observe
                }
                identificationViewModel.videoAuthenticationNew(
                    remoteVideoUrl,
                    videoUrl,
                    uploadedUrls,
                )
                return@observe
            }
            if (videoUrl.isNullOrEmpty() || videoUploadUrl.isNullOrEmpty()) {
                ToastUtil.showShortToast("上传失败，请重试")
                dismissLoadDialog()
                return@observe
            }
            identificationViewModel.videoAuthenticationNew(videoUploadUrl, videoUrl)
        }
        bucketViewModel.handlerResponse(this)

        // Maps compressed files back by tag, not by position, then starts the upload for the
        // current mode.
        compressionViewModel.resultsList.observe(this) { results ->
            results.forEach { item ->
                when (item.tag) {
                    is MediaType.Avatar -> uploadedVideoPath = item.path
                    is MediaType.AuthImage -> videoPath = item.path
                    is MediaType.AuthImageSecond -> uploadedCoverPaths.add(item.path)
                    else -> {}
                }
            }
            submitAuthentication()
        }

        // A single file arrived: switch to the video mode and preview it, loaded locally if the
        // file exists.
        IdentificationGlobalVideModel.identificationImageLiveData.observe(this) {
            pendingRequestCode = videoRequestCode
            localVideoPath = it
            loadPreview(it, binding.videoRoot)
        }
        // A recording arrived: switch to the photo mode and take frames at 0, 1000 and 2000 on
        // getFrame's time axis. Each frame is saved into cacheDir, and the first one becomes the
        // preview.
        IdentificationGlobalVideModel.identificationVideoLiveData.observe(this) {
            pendingRequestCode = photoRequestCode
            localImagePath = it
            localImagePaths.clear()
            val firstFrame = VideoFrameUtil.getFrame(it, 0)
            val secondFrame = VideoFrameUtil.getFrame(it, 1000)
            val thirdFrame = VideoFrameUtil.getFrame(it, 2000)
            arrayOf(firstFrame, secondFrame, thirdFrame).forEach { frame ->
                localImagePaths.add(
                    VideoFrameUtil.saveBitmap(
                        frame,
                        cacheDir,
                        "${MediaType.AuthImageSecond().directory}${MediaType.AuthImageSecond().extension}"
                    ).absolutePath
                )
            }
            binding.videoRoot.setImageBitmap(firstFrame)
        }
        // Value 1 resets the avatar state, so the user must pick a new avatar before the next
        // submit.
        IdentificationGlobalVideModel.identificationTypeLiveData.observe(this) {
            Log.e(TAG3, "刷新")
            if (it == 1) {
                avatarPath = ""
                uploadedVideoPath = ""
                videoUrl = ""
                binding.photoRootview.setImageResource(com.obroria.likes.R.drawable.ic_auth_photo)
            }

        }
    }

    private fun dispatchVideoAuthState(bean: AccountBean) {
        // Value 1 leaves for MainActivity, and 2 shows the review state with the stored URL. Null
        // or any other value shows the start state.
        when (bean.is_video_authentication ?: 0) {
            1 -> showAuthPassed()

            2 -> showPendingReview(schedule = null, coverUrl = bean.video_authentication_url)

            else -> showGoAuthState()
        }
    }

    private fun bindActivityClicks() {
        bindSubmitListeners(this)
    }

    private fun showGoAuthState() {
        binding.btnIndentityFinish.text = "去认证"
        bindSubmitListeners(this)
    }

    private fun showAuthPassed() {
        ToastUtil.showShortToast("已通过认证")
        startAndFinish(MainActivity::class.java)
    }

    private fun showPendingReview(schedule: String?, coverUrl: String?) {
        // An avatar path starting with default is not loaded, so the current image stays.
        if (schedule != null && !schedule.startsWith("default")) {
            ImageLoader.load(schedule, binding.photoRootview)
        }
        if (!coverUrl.isNullOrEmpty()) {
            ImageLoader.load(coverUrl, binding.videoRoot)
        }
        binding.btnIndentityFinish.text = "审核中,请耐心等待"
        // With a null listener the two previews stop responding, and the button opens
        // AuditProcessActivity instead of submitting.
        bindSubmitListeners(null)
    }

    companion object {
        const val TAG3 = "IdentificationActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, IdentificationManActivity::class.java))
        }
    }





    override fun onImageReady(mCurrentFile: File) {
        super.onImageReady(mCurrentFile)
        avatarPath = mCurrentFile.absolutePath

        AuthTemporaryBean.getInstance().avarUrl = avatarPath
        loadPreview(avatarPath, binding.photoRootview)
    }



    /**
     * A path that exists on disk loads directly, and anything else goes to ImageLoader as a remote
     * address. Null or empty is ignored.
     */
    private fun loadPreview(path: String?, target: ImageView) {
        if (path.isNullOrEmpty()) {
            return
        }
        val localFile = File(path)
        if (localFile.exists()) {
            target.setImageURI(Uri.fromFile(localFile))
            return
        }
        ImageLoader.load(path, target)
    }

    private fun refreshUserInfo() {
        userViewModel.getUserInfo()
    }

    override fun initVB() {
        binding = ActivityIdentificationManBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The empty strings count as missing in finishedLive until photoLive overwrites them.
     */
    private fun clearLists() {
        videoUrl = null
        videoUploadUrl = null
        remoteVideoUrl = null
        uploadedCoverPaths.clear()
        uploadedUrls.clear()
        // One empty slot per extracted video frame, filled in by upload position
        uploadedUrls.addAll(arrayOf("", "", ""))
    }

    private fun bindSubmitListeners(listener: View.OnClickListener?) {
        // listener?.onClick yields null only when listener is null, which routes the button to
        // AuditProcessActivity. Otherwise the click reaches onClick here.
        binding.btnIndentityFinish.setOnClickListener {
            listener?.onClick(it) ?: startFragmentActivity(
                AuditProcessActivity::class.java
            )
        }
        binding.videoRoot.setOnClickListener(listener)
        binding.photoRootview.setOnClickListener(listener)
    }

    private fun uploadVideoAuth() {
        bucketViewModel.submitVideo(uploadedVideoPath, videoPath)
    }

    /**
     * Called from the compression observer, so it always runs after compression has finished.
     */
    private fun submitAuthentication() {
        if (pendingRequestCode == videoRequestCode) {
            uploadVideoAuth()
            return
        }
        submitImageAuthentication()
    }

    private fun submitImageAuthentication() {
        bucketViewModel.submitVideoWithPhotos(uploadedVideoPath, uploadedCoverPaths, localImagePath)
    }

    /**
     * These listeners hold until a status response calls bindSubmitListeners, which replaces them.
     */
    override fun initLinester() {
        super.initLinester()
        binding.videoRoot.setOnClickListener(this)
        binding.photoRootview.setOnClickListener(this)
        binding.btnIndentityFinish.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.junkVideo.setOnClickListener {
          startFragmentActivity(IdentificationVideoPreviewActivity::class.java)
        }

    }

    override fun prepareData(savedInstanceState: Bundle?) {
        SafeViewUtil.setupEdgeToEdge(window, false, false)
        SafeViewUtil.applyInsetsToView(binding.llToolbar)
        // With swipe-back off, the screen is left through the back key or btnBack, and both call
        // onExit.
        setSwipeBackEnable(false)
    }

    override fun onClick(view: View?) {
        // btnIndentityFinish submits through onSubmit, while the other views open the recording
        // flow, open the album or close the screen.
        when (view) {
            binding.btnBack -> onExit()
            binding.videoRoot -> onVideoClick()
            binding.photoRootview -> onPhotoClick()
            binding.btnIndentityFinish -> onSubmit()
        }
    }

}
