/*
 * Screen for composing a video post: it takes a video from the intent, the picker or a global
 * live-data stream, shows its frame, counts text against 500 characters and can attach a city.
 * Publishing runs as a chain of callbacks: extract and compress the first frame, then either
 * compress the video or pass it through, upload both through bucketViewModel, then send the
 * returned URLs to the publish request. The loading dialog opened at the start of the chain is
 * dismissed on each failure path, and a publish success closes the screen.
 */
package com.obroria.likes.ui.activity

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import app.callback.CompressCallback
import app.common.DisplayUtils
import app.common.LayoutUtil
import app.common.VideoFrameUtil
import app.compress.FiltrateOptions
import app.common.DensityUtil
import app.glide.ImageLoader
import app.location2.LocationRouter
import app.permission.ToastUtil
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.libs.kit.photoselect.PhotoPickerLauncher
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.global.DynamicGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.DynamicRequestViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.vincent.videocompressor.VideoCompress
import com.obroria.likes.databinding.ActivityDynamicsReleaseBinding
import com.obroria.likes.manager.PermissionHelper
import com.obroria.likes.model.DynamicVideoBean
import com.obroria.likes.model.LocationMapBean
import com.obroria.likes.viewmodel.bucket.BucketViewModel
import java.io.File

class DynamicsVideoReleaseActivity : BaseViewXActivity(), View.OnClickListener {

    lateinit var binding: ActivityDynamicsReleaseBinding
    private val dynamicRequestViewModel by viewModels<DynamicRequestViewModel>()
    private var videoUrl: String? = null
    private lateinit var photoPickerLauncher: PhotoPickerLauncher
    private var address: String? = null
    private var coverUrl: String = ""
    private val bucketViewModel: BucketViewModel by viewModels()
    override fun initVB() {
        binding = ActivityDynamicsReleaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("动态发布")
        // Only the first picked item is used; a clip whose duration is at most 5000 is previewed
        // directly, while a longer one is handed to VideoClipActivity instead of being set here.
        photoPickerLauncher =
            PhotoPickerLauncher(this, this, this, { result: List<LocalMedia> ->
                result.firstOrNull()?.let {
                    if (it.duration <= 5000) {
                        videoUrl = it.path
                        loadVideoThumbnail()
                    } else {
                        VideoClipActivity.start(this, it.path, true)
                    }
                }
            }, compressEnabled = false)
    }

    override fun initData() {
        initRightTvBack { title ->
            title.text = "发布"
            title.setOnClickListener {
                validateAndPublish()
            }
            title.visibility = View.VISIBLE
        }
        // A null extra hides the preview frame through clearVideo.
        videoUrl = intent.getStringExtra("data")
        if (videoUrl == null) {
            clearVideo()
        } else {
            loadVideoThumbnail()
        }

        val screenWidth = DisplayUtils.getScreenWidth(this)
        val spanCount = 4
        // Four equal cells across the screen minus 20dp, e.g. a 1080px screen at density 3 gives
        // (1080 - 60) / 4 = 255px.
        val size = (screenWidth - DensityUtil.dp2px(20f)) / spanCount
        LayoutUtil.setSquareSize(binding.flAdd, size)

        binding.dynamicsReleaseContent.setChangedListener { text, _ ->
            val number = 500 - text.length
            binding.dynamicsReleaseNumber.text = number.toString() + "/500"
        }

        binding.imgVideo.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        binding.btnLocation.setOnClickListener(this)
        binding.tvRuler.setOnClickListener(this)
    }

    override fun initViewModels() {
        super.initViewModels()
        // The global live data can replace the current video at any time while this screen
        // observes it.
        DynamicGlobalViewModel.dynamicVideoUrlLiveData.observe(this) { url ->
            videoUrl = url
            loadVideoThumbnail()
        }

        dynamicRequestViewModel.handlerAll(this)
        DynamicGlobalViewModel.dyanmicPublishLiveData.observe(this) {
            ToastUtil.showShortToast("发布成功")
            finish()
        }

        // The text and address are read when the upload result arrives, not when publish was
        // tapped, so edits made during the upload are included.
        bucketViewModel.dynamicVideoLive.observe(this) {
            dynamicRequestViewModel.dynamicsVideoPublish(
                binding.dynamicsReleaseContent.text.toString(),
                it.cover_url,
                it.video_url,
                address
            )
        }

        // Any emission here is handled as an upload failure: a toast is shown and the dialog is
        // closed.
        bucketViewModel.progressLive.observe(this) {
            ToastUtil.showShortToast("上传失败")
            dismissLoadDialog()
        }
    }

    private fun validateAndPublish() {
        // The text and the video are checked before the upload chain starts.
        if (binding.dynamicsReleaseContent.text.toString().isEmpty()) {
            ToastUtil.showShortToast("请输入要发布的动态内容")
            return
        }
        if (videoUrl.isNullOrEmpty()) {
            ToastUtil.showShortToast("请选择要发布的视频")
            return
        }

        uploadFirstFrame()
    }

    private fun loadVideoThumbnail() {
        binding.flVideo.visibility = View.VISIBLE
        ImageLoader.loadVideoFrame(videoUrl, binding.imgVideo)
    }

    @SuppressLint("CheckResult")
    private fun uploadFirstFrame() {
        showLoadDialog()
        // Reads the first frame of videoUrl and saves it to a file named "videoFirstImage" before
        // compressing that image.
        val path = VideoFrameUtil.saveBitmap(
            VideoFrameUtil.getFrame(videoUrl ?: "", 0),
            cacheDir,
            "videoFirstImage",
        ).absolutePath
        FiltrateOptions.compressIfPresent(this, path, videoFrameCallback)
    }

    private val videoFrameCallback = object : CompressCallback {

        override fun onStart() {}

        override fun onSuccess(code: Int, file: File?) {
            // A null file leaves coverUrl as an empty string.
            coverUrl = "${file?.absolutePath ?: ""}"
            // An existing file under 100 MB (104,857,600 bytes) is compressed first. Any other
            // path is submitted as it is.
            if (isVideoValid()) {
                compressVideo()
            } else {
                bucketViewModel.submitCoverAndVideo(
                    coverUrl,
                    videoUrl ?: ""
                )
            }
        }

        override fun onError(code: Int, th: Throwable?) {
            dismissLoadDialog()
        }
    }

    private fun isVideoValid(): Boolean {
        return File(videoUrl)?.let {
            it.exists() && it.isFile && it.length() < 1024 * 1024 * 100
        } ?: false
    }

    /**
     * 压缩视屏
     */
    @SuppressLint("CheckResult")
    private fun compressVideo() {
        // A millisecond timestamp keeps each output file in the cache directory distinct.
        val path = "${cacheDir.absolutePath}/VID_${System.currentTimeMillis()}.mp4"
        Log.e(TAG, "compressVideo:" + path)
        Log.e(TAG, "mVideoUrl:" + videoUrl)
        Log.e(TAG, "mVideoCoverUrl:" + coverUrl)
        VideoCompress.compressVideoMedium(videoUrl,
            path,
            object : VideoCompress.CompressListener {
                override fun onStart() {
                }

                override fun onSuccess() {
                    // The compressed copy, not the original, is what gets uploaded.
                    bucketViewModel.submitCoverAndVideo(
                        coverUrl,
                        path
                    )
                }

                override fun onFail() {
                    // Failure only closes the dialog. No message is shown.
                    dismissLoadDialog()
                }

                override fun onProgress(percent: Float) {
                }
            })
    }

    private fun chooseLocation() {
        PermissionHelper.requestLocation(this,
            {
                // A non-empty city updates the label, selects the icon and fills both city and
                // address. An empty city only clears address.
                LocationRouter.getLocation({
                    if (it.city != "") {
                        binding.tvLocation.text = it.city
                        binding.imgLocation.isSelected = true
                        city = it.city
                        address = it.city
                    } else {
                        address = null
                    }
                }, {
                    ToastUtil.showShortToast(it)
                })
            },
            {
                // When permission is denied, the location UI returns to its unselected state.
                ToastUtil.showShortToast("请前往设置中打开定位权限")
                binding.imgLocation.isSelected = false
                binding.tvLocation.text = "添加位置"
            },
            showDialog = true)
    }

    /**
     * Caches the last resolved city, so later taps toggle it without asking for the location
     * again.
     */
    private var city: String? = null

    override fun onClick(v: View?) {
        when (v) {
            binding.imgVideo -> VideoPreviewActivity.start(this, videoUrl)
            binding.btnDelete -> clearVideo()
            binding.btnAdd -> openVideoPicker()
            binding.btnLocation -> {
                // With no city yet, the lookup starts asynchronously and this tap ends deselected
                // with address null. The lookup callback then selects it. With a city cached, each
                // tap alternates between attaching and clearing it.
                if (city.isNullOrEmpty()) chooseLocation()
                binding.imgLocation.isSelected = !binding.imgLocation.isSelected
                if (binding.imgLocation.isSelected) {
                    binding.tvLocation.text = city ?: "添加位置"
                    address = city
                    if (city.isNullOrEmpty()) {
                        binding.imgLocation.isSelected = false
                    }
                } else {
                    binding.tvLocation.text = "添加位置"
                    address = null
                }
            }
            binding.tvRuler -> {
                WebActivity.launch(
                    this, "https://www.app.example/pm/postrule.html", "审核规则和标准"
                )
            }
        }
    }

    private fun openVideoPicker() {
        photoPickerLauncher.pickVideo(5L)
    }

    private fun clearVideo() {
        // Sets an empty string rather than null and hides the preview.
        videoUrl = ""
        binding.flVideo.visibility = View.GONE
    }

    companion object {
        /**
         * Log tag used by compressVideo.
         */
        const val TAG = "DynamicsVideo"
    }
}
