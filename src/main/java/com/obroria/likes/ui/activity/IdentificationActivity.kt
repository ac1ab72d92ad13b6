/*
 * Runs the identity check screen, where the user gives an avatar and then either one auth image or
 * a recorded video, from which three frames are saved. On submit, CompressionViewModel compresses
 * the chosen files in one batch. Its resultsList observer calls submitByMode, which passes the
 * compressed paths to BucketViewModel for upload. The bucket observers store the returned URLs in
 * fields, and finishedLive checks them before calling
 * identificationViewModel.videoAuthenticationNew, whose success on authUplaodStateLiveData moves
 * the user on. currentMode is set by whichever IdentificationGlobalVideModel stream emitted last
 * and picks both the compression list and the upload call, while loginType, read from the "data"
 * extra, controls exit and where the user goes after upload.
 */
package com.obroria.likes.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import app.blur.CommonTipDialog
import app.blur.CompleteCallback
import app.cloud.MediaType
import app.common.VideoFrameUtil
import app.glide.ImageLoader
import app.imstatus.LoginAccountManager
import app.imstatus.LoginRouter
import app.launch.startAndFinish
import app.launch.startFragmentActivity
import app.listener.StateListener
import app.permission.ToastUtil
import ui.persondetail.SimpleCallBack
import app.callback5.PageNavigator
import app.input.keyboard.SafeViewUtil
import com.torlaren.libs.base.PhotoVideoActivity
import com.torlaren.libs.kit.gallery.GalleryActivity2
import com.torlaren.maskproject.ex.handlerResponse
import com.torlaren.maskproject.viewmodels.request.IdentificationRequestViewModel
import com.torlaren.maskproject.viewmodels.request.UserRequestViewModel
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityIdentificationBinding
import com.obroria.likes.manager.PermissionHelper
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.AuthBean
import com.obroria.likes.model.AuthTemporaryBean
import com.obroria.likes.model.LoginAccountBean
import com.obroria.likes.ui.dialog.IdentityCertificationTipDialog
import com.obroria.likes.util.camera.CameraXActivity2
import com.obroria.likes.viewmodel.bucket.BucketViewModel
import com.obroria.likes.viewmodel.compression.CompressionViewModel
import com.obroria.likes.viewmodel.global.IdentificationGlobalVideModel
import java.io.File

/**
 * 认证页面
 */
class IdentificationActivity : PhotoVideoActivity(), View.OnClickListener, StateListener {
    companion object {
        const val TAG2 = "IdentificationActivity"
        /**
         * Stores loginType under the "data" key, which prepareData reads back; both sides fall
         * back to "un_login".
         */
        fun start(context: Context, loginType: String? = "un_login") {
            val intent = Intent(context, IdentificationActivity::class.java)
            intent.putExtra("data", loginType)
            context.startActivity(intent)
        }
    }

    /**
     * Absolute path of the avatar picked from the album; submit is refused while it is empty, and
     * it is reset to "" when identificationTypeLiveData emits 1.
     */
    var photoPath: String? = null
    /**
     * Compressed path of the item tagged AuthImage, which is only produced in REQUEST_VIDEO mode.
     */
    var compressedPhotoPath: String? = null
    /**
     * Compressed avatar path, passed to both bucket submit calls.
     */
    var avatarPath: String? = null
    /**
     * Avatar URL set by coverLive; both branches of finishedLive require it.
     */
    var photoUrl: String? = null
    /**
     * Single image path from identificationImageLiveData, submitted in REQUEST_VIDEO mode.
     */
    var videoPath: String? = null
    /**
     * The three frame files saved from the recorded video in REQUEST_PHOTO mode.
     */
    var videoFramePaths: MutableList<String> = ArrayList()
    /**
     * URL set by videoLive; REQUEST_VIDEO mode requires it before the auth request is sent.
     */
    var uploadedPhotoUrl: String? = null
    /**
     * Compressed frame paths, appended in the order of the batch results; cleared before every
     * submit.
     */
    var compressedImagePaths: MutableList<String?> = ArrayList()
    /**
     * Recorded video file, uploaded without compression.
     */
    var videoFilePath: String? = null
    /**
     * Three fixed slots, filled by position from photoLive.
     */
    var uploadedFrameUrls: MutableList<String?> = ArrayList()
    /**
     * URL set by mediaLive; REQUEST_PHOTO mode requires it.
     */
    var uploadedVideoUrl: String? = null
    lateinit var binding: ActivityIdentificationBinding

    private val bucketViewModel by viewModels<BucketViewModel>()
    val identificationViewModel by viewModels<IdentificationRequestViewModel>()
    val compressionViewModel by viewModels<CompressionViewModel>()
    val userViewModel by viewModels<UserRequestViewModel>()


    /**
     * Validates the input, resets the upload lists, shows the loading dialog and starts
     * compression; the work continues in the resultsList observer, and the dialog is dismissed by
     * the failure, error or success observers.
     */
    override fun onSubmit() {
        if (photoPath.isNullOrEmpty()) {
            ToastUtil.showShortToast("请上传头像")
            return
        }
        // Reset before each attempt, so URLs from an earlier upload cannot pass the finishedLive
        // check and compressed frames do not pile up across retries.
        clearUploadLists()
        // REQUEST_VIDEO is set when a single image arrives through identificationImageLiveData, so
        // this branch compresses the avatar and that image.
        if (currentMode == REQUEST_VIDEO) {
            if (videoPath.isNullOrEmpty()) {
                ToastUtil.showShortToast("请上传认证图片或视频")
                return
            }
            showLoadDialog()
            compressionViewModel.compressBatch(
                listOf(photoPath, videoPath),
                listOf(MediaType.Avatar(), MediaType.AuthImage())
            )
        } else {
            //视频认证 压缩的是头像和视频截图 videoFramePaths，不压缩视频本身
            if (videoFramePaths.isEmpty()) {
                ToastUtil.showShortToast("请上传认证图片或视频")
                return
            }
            showLoadDialog()
            // The two lists run in parallel, so the tag at index i describes the path at index i;
            // with three frames, paths are [avatar, f0, f1, f2] and tags are [Avatar,
            // AuthImageSecond ×3].
            val mediaList: MutableList<MediaType> = ArrayList()
            val pathList: MutableList<String?> = ArrayList()
            for (videoFramePath in videoFramePaths) {
                mediaList.add(MediaType.AuthImageSecond())
                pathList.add(videoFramePath)
            }
            // photoPath was checked as non-empty at the top of the method; inserting at index 0
            // puts the avatar first in both lists.
            pathList.add(0, photoPath!!)
            mediaList.add(0, MediaType.Avatar())
            compressionViewModel.compressBatch(pathList, mediaList)
        }
    }

    /**
     * For "un_login", confirming the dialog logs out through PageNavigator; every other login
     * type just finishes.
     */
    override fun onExit() {
        if (loginType == "un_login")
            CommonTipDialog.getInstance().configure(
                "确定要放弃认证吗", "还没有认证，确定要退出吗",
                object : CompleteCallback {
                    override fun onComplete() {
                        PageNavigator.logout(this@IdentificationActivity)
                    }

                }).show(this)
        else finish()
    }

    @SuppressLint("CheckResult")
    override fun onVideoClick() {
        // Shows the tip dialog first; only its action callback asks for camera permission, and
        // only the granted callback opens CameraXActivity2.
        IdentityCertificationTipDialog.show(supportFragmentManager, object : SimpleCallBack {
            override fun action() {
                PermissionHelper.requestRecordVideo(this@IdentificationActivity, {
                    this@IdentificationActivity.startFragmentActivity(CameraXActivity2::class.java
                    )
                })

            }
        })
    }

    override fun onPhotoClick() {
        showAlbumDialog(PhotoVideoActivity.defaultAlbumConfig())
    }

    /**
     * With no cached background, this tap only fetches auth info; applyAuthState stores the
     * background, so a later tap opens it in the gallery.
     */
    override fun onExampleClick() {
        val background = AuthBean.instance.background
        if (background.isNullOrEmpty()) {
            identificationViewModel.authenticationInfoG2()
        } else {
            val list = ArrayList<String>()
            list.add(background)
            GalleryActivity2.start(this, list, 0)
        }
    }

    /**
     * Keeps the avatar path here and copies it to AuthTemporaryBean.instance.avarUrl, then
     * previews it from the local file.
     */
    override fun onImageReady(mCurrentFile: File) {
        super.onImageReady(mCurrentFile)
        photoPath = mCurrentFile.absolutePath
        AuthTemporaryBean.getInstance().avarUrl = photoPath
        loadImage(photoPath, binding.photoRootview)
    }

    /**
     * Each observer is registered before the request whose result it receives.
     */
    override fun initData() {
        userViewModel.userLiveData.observe(this) { user: AccountBean ->
            handleVideoAuthStatus(user)
        }
        userViewModel.getUserInfo()

        identificationViewModel.authLiveData.observe(this) {
            applyAuthState(it)
        }
        // After a successful upload, "un_login" users are sent to AuditProcessActivity while this
        // screen stays open; other users just finish.
        identificationViewModel.authUplaodStateLiveData.observe(this) { state ->
            ToastUtil.showShortToast("上传成功")
            dismissLoadDialog()
            if (loginType == "un_login") {
                this@IdentificationActivity.startFragmentActivity(AuditProcessActivity::class.java
                )
            } else {
                finish()
            }
        }
        identificationViewModel.authenticationInfoG2()
        // Shows the response's flagString for both success and error, and dismisses the loading
        // dialog.
        identificationViewModel.handlerResponse(
            this,
            onSuccess = { response ->
                ToastUtil.showShortToast(response.flagString)
                dismissLoadDialog()
            },
            onError = { response ->
                ToastUtil.showShortToast(response.flagString)
                dismissLoadDialog()
            })


        // 观察 头像 图片 生成的 url
        bucketViewModel.coverLive.observe(this) { bean ->
            photoUrl = bean.url
        }

        // 观察 视频url 生成的 url
        bucketViewModel.videoLive.observe(this) { bean ->
            uploadedPhotoUrl = bean.url
        }

        // 观察 真实照片(视频转成的照片) 生成的 url
        bucketViewModel.photoLive.observe(this) { bean ->
            val postion = bean.postion
            // postion is a string index into the three slots prepared by clearUploadLists; for
            // example, "1" fills the second slot.
            if (postion != null) {
                val position1 = postion.toInt()
                uploadedFrameUrls[position1] = bean.url
            }
        }

        // 观察 其余生成的 url
        bucketViewModel.mediaLive.observe(this) { bean ->
            uploadedVideoUrl = bean.url
        }

        // 观察 上传失败
        bucketViewModel.progressLive.observe(this) {
            // Any emission counts as an upload failure and ends the loading state.
            ToastUtil.showShortToast("上传失败，请重试")
            dismissLoadDialog()

        }

        // 观察 图片视频生成的 url 已经完成的回调
        bucketViewModel.finishedLive.observe(this) { finished ->


            if (currentMode == REQUEST_PHOTO) {
                // Recorded video mode needs the avatar URL, the video URL and all three frame
                // URLs; a frame that never came back is still "", so any() reports it as missing.
                if (!photoUrl.isNullOrEmpty() && !uploadedVideoUrl.isNullOrEmpty()) {
                    val missingFrame = uploadedFrameUrls.any { it.isNullOrEmpty() }
                    if (missingFrame) {
                        ToastUtil.showShortToast("上传失败，请重试")
                        dismissLoadDialog()
                    } else {
                        identificationViewModel.videoAuthenticationNew(
                            uploadedVideoUrl,
                            photoUrl,
                            uploadedFrameUrls
                        )
                    }

                } else {
                    ToastUtil.showShortToast("上传失败，请重试")
                    dismissLoadDialog()
                }

            } else {
                // Single image mode needs only the avatar URL and the URL from videoLive.
                if (!photoUrl.isNullOrEmpty() && !uploadedPhotoUrl.isNullOrEmpty()) {
                    identificationViewModel.videoAuthenticationNew(uploadedPhotoUrl, photoUrl)
                } else {
                    ToastUtil.showShortToast("上传失败，请重试")
                    dismissLoadDialog()
                }
            }

        }
        // Registered without callbacks, unlike identificationViewModel's handler above.
        bucketViewModel.handlerResponse(this)
        // 观察 压缩结果，批量压缩返回的
        compressionViewModel.resultsList.observe(this) { list ->
            list.forEach { item ->
                when (item.tag) {
                    //认证图片的压缩路径
                    is MediaType.AuthImage -> compressedPhotoPath = item.path
                    //视频截图的压缩路径，可能有多张，所以添加到数组里去
                    is MediaType.AuthImageSecond -> compressedImagePaths.add(item.path)
                    //头像的压缩路径
                    is MediaType.Avatar -> avatarPath = item.path
                    else -> {}
                }
            }
            // Called after every item of the batch has been sorted by tag, so the upload uses this
            // batch's compressed paths.
            submitByMode()
        }

        // IdentificationGlobalVideModel is reached as a shared object rather than through
        // viewModels; its image and video streams switch currentMode.
        val integerViewModel = IdentificationGlobalVideModel
        integerViewModel.identificationImageLiveData.observe(this) {
            // A single image selects REQUEST_VIDEO; any old frames stay in videoFramePaths but
            // this mode's submit path never reads them.
            currentMode = REQUEST_VIDEO
            videoPath = it
            loadImage(videoPath, binding.videoRoot)
        }
        integerViewModel.identificationVideoLiveData.observe(this) {
            // A recorded video selects REQUEST_PHOTO and replaces the frame list with three frames
            // taken at increasing offsets.
            currentMode = REQUEST_PHOTO
            videoFilePath = it
            videoFramePaths.clear()
            val frame1 = VideoFrameUtil.getFrame(it, 0)
            val frame2 = VideoFrameUtil.getFrame(it, 1000)
            val frame3 = VideoFrameUtil.getFrame(it, 2000)
            val bitmaps = arrayOf<Bitmap?>(frame1, frame2, frame3)
            // Each frame bitmap is written to cacheDir, and the saved file's absolute path becomes
            // the next entry.
            for (bitmap in bitmaps) {
                videoFramePaths.add(
                    VideoFrameUtil.saveBitmap(
                        bitmap,
                        cacheDir,
                        MediaType.AuthImageSecond().directory + MediaType.AuthImageSecond().extension
                    ).absolutePath
                )
            }
            // Only the first frame is shown as the preview.
            binding.videoRoot.setImageBitmap(frame1)
        }
        integerViewModel.identificationTypeLiveData.observe(this) { type ->
            Log.e(TAG2, "刷新")
            // Type 1 clears every avatar field and restores the placeholder, so the user must pick
            // an avatar again before submitting.
            if (1 == type) {
                photoPath = ""
                avatarPath = ""
                photoUrl = ""
                binding.photoRootview.setImageResource(R.drawable.ic_auth_photo)
            }
        }
    }

    /**
     * Sends the five interactive views to onClick, which tells them apart by identity.
     */
    override fun initLinester() {
        super.initLinester()
        binding.videoRoot.setOnClickListener(this@IdentificationActivity)
        binding.photoRootview.setOnClickListener(this@IdentificationActivity)
        binding.btnIndentityFinish.setOnClickListener(this@IdentificationActivity)
        binding.btnIndentityIgnore.setOnClickListener(this@IdentificationActivity)
        binding.btnBack.setOnClickListener(this@IdentificationActivity)
    }

    /**
     * Assigns the lateinit binding; every other use of binding requires this to have run first.
     */
    override fun initVB() {
        binding = ActivityIdentificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Two distinct mode markers compared by value; currentMode starts as REQUEST_VIDEO.
     */
    val REQUEST_PHOTO: Int = Integer.valueOf(0x0111)
    val REQUEST_VIDEO: Int = Integer.valueOf(0x0112)
    var currentMode = REQUEST_VIDEO
    var loginType: String = "un_login"

    /**
     * A null listener detaches both image views and makes the finish button open
     * AuditProcessActivity; otherwise all three views use the given listener. btnBack and
     * btnIndentityIgnore are left unchanged.
     */
    fun setClickListeners(listener: View.OnClickListener?) {
        binding.videoRoot.setOnClickListener(listener)
        binding.btnIndentityFinish.setOnClickListener { v: View ->
            if (listener == null) {
                this@IdentificationActivity.startFragmentActivity(AuditProcessActivity::class.java
                )
            } else {
                listener.onClick(v)
            }
        }
        binding.photoRootview.setOnClickListener(listener)
    }

    fun showNotAuthenticated() {
        setClickListeners(this)
    }

    fun showGoAuthenticate() {
        binding.btnIndentityFinish.text = "去认证"
        setClickListeners(this)
    }

    /**
     * Shows a toast, then opens MainActivity and closes this screen.
     */
    fun onAlreadyVerified() {
        ToastUtil.showShortToast("已通过认证")
        this@IdentificationActivity.startAndFinish(MainActivity::class.java)
    }

    /**
     * Skips an image URL containing "default" and an empty video URL, sets the reviewing label and
     * detaches the pickers through setClickListeners(null).
     */
    fun showReviewing(imageUrl: String?, videoUrl: String?) {
        if (imageUrl != null && !imageUrl.contains("default")) {
            ImageLoader.load(
                imageUrl,
                binding.photoRootview
            )
        }
        if (!videoUrl.isNullOrEmpty()) {
            ImageLoader.load(
                videoUrl,
                binding.videoRoot
            )
        }
        binding.btnIndentityFinish.text = "审核中,请耐心等待"
        setClickListeners(null)
    }

    /**
     * Runs only when loginType is not "login" and the fee flag is 1; it updates the stored
     * account's flag and then routes by login state.
     */
    fun checkAuthFee(user: AccountBean) {
        if (loginType != "login"
            && user.is_pay_authentication_fee == 1
        ) {

            LoginAccountManager.updateLoginAccount {
                this?.is_pay_authentication_fee = 1
            }
            LoginRouter.routeByLoginState(this)
        }
    }

    /**
     * Caches digital_code and background in the AuthBean.instance singleton that onExampleClick
     * reads. States 0, 1, 2 and 9 each pick a view; any other value changes only the header and
     * footer text.
     */
    fun applyAuthState(authBean: AuthBean) {
        binding.tvFooter.text = authBean.footer
        binding.tvHeader.text = authBean.head
        AuthBean.instance.digital_code = authBean.digital_code
        AuthBean.instance.background = authBean.background
        when (authBean.auth_state) {
            0 -> showGoAuthenticate()
            1 -> {
                val imageUrl = if (authBean.auth_state != 0) authBean.avatar else null
                showReviewing(imageUrl, authBean.auth_url)
            }

            // State 2 fetches user info again, and userLiveData then passes it to
            // handleVideoAuthStatus.
            2 -> refreshUserInfo()
            9 -> showNotAuthenticated()
        }
    }

    fun refreshUserInfo() {
        userViewModel.getUserInfo()
    }

    /**
     * A path to an existing local file is shown directly; anything else, such as a remote URL,
     * goes to ImageLoader.
     */
    fun loadImage(path: String?, view: ImageView) {
        // 如果路径为空，直接返回，不执行任何操作
        if (path.isNullOrEmpty()) return
        val file = File(path)
        // 如果文件存在，则直接设置图片URI
        if (file.exists()) {
            view.setImageURI(Uri.fromFile(file))
        } else {
            // 如果文件不存在，则交给图片加载器加载
            ImageLoader.load(path, view)
        }
    }

    /**
     * The fee check always runs first; status 1 leaves the screen, 2 shows only the video in
     * review, and any other value shows the "go authenticate" state.
     */
    fun handleVideoAuthStatus(user: AccountBean) {
        checkAuthFee(user)
        when (user.is_video_authentication) {
            1 -> onAlreadyVerified()
            2 -> {
                val videoUrl = user.video_authentication_url
                showReviewing(null, videoUrl)
            }

            else -> showGoAuthenticate()
        }
    }

    /**
     * Resets the lists used in one upload round before compression starts.
     */
    fun clearUploadLists() {
        compressedImagePaths.clear()
        uploadedFrameUrls.clear()
        // 预先占三个位置，按上传返回的位置填充截图 url
        uploadedFrameUrls.addAll(arrayOf("", "", ""))
    }

    /**
     * Used in REQUEST_PHOTO mode: compressed avatar, compressed frames and the raw video file.
     */
    fun submitImageAuth() {
        bucketViewModel.submitVideoWithPhotos(avatarPath, compressedImagePaths, videoFilePath)
    }

    /**
     * Used in REQUEST_VIDEO mode: compressed avatar and compressed auth image.
     */
    fun submitPhotoAuth() {
        bucketViewModel.submitVideo(avatarPath, compressedPhotoPath)
    }

    fun submitByMode() {
        if (currentMode == REQUEST_VIDEO) submitPhotoAuth() else submitImageAuth()
    }

    /**
     * btnIndentityIgnore opens ThresholdActivity without finishing this screen.
     */
    override fun onClick(view: View?) {
        if (view == binding.btnBack) {
            onExit()
            return
        }
        if (view == binding.videoRoot) {
            onVideoClick()
            return
        }
        if (view == binding.photoRootview) {
            onPhotoClick()
            return
        }
        if (view == binding.btnIndentityFinish) {
            onSubmit()
            return
        }
        if (view == binding.btnIndentityIgnore) {
            this@IdentificationActivity.startFragmentActivity(ThresholdActivity::class.java)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 返回键走退出确认
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key never reaches super.onKeyDown; onExit decides whether to log out or
            // finish.
            onExit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reads loginType before any click can call onExit; the ignore button is shown only for
     * "un_login".
     */
    override fun prepareData(bundle: Bundle?) {
        SafeViewUtil.setupEdgeToEdge(window, false, false)
        SafeViewUtil.applyInsetsToView(binding.llToolbar)
        setSwipeBackEnable(false)
        loginType = intent.getStringExtra("data") ?: "un_login"
        binding.btnIndentityIgnore.visibility =
            if (loginType != "un_login") View.GONE else View.VISIBLE
    }


}
