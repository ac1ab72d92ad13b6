/*
 * Hosts a video trimming screen: it plays the chosen video, shows a strip of thumbnails with a
 * draggable selection, and cuts the selected range into a new file in the cache directory. The
 * clip container reports drags through the Callback methods, which update startMillis and
 * endMillis and pause or seek the player. A coroutine re-syncs the player with the selection every
 * 50 ms, looping playback inside it. On a successful trim the result either opens the release page
 * or is posted to a shared LiveData, depending on the flag passed to start.
 */
package com.obroria.likes.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import com.torlaren.libs.widget.ClipContainer
import com.torlaren.maskproject.viewmodels.global.DynamicGlobalViewModel
import com.spx.library.ToastUtil
import com.obroria.likes.databinding.ActivityVideoClipBinding
import compat.StorageCompat
import app.common2.PlayerConfig
import app.blur.LoadDialog
import app.input.keyboard.SafeViewUtil
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.launch.launchActivityNoFlags
import app.common.ImageSaver
import app.common.VideoFrameUtil
import app.media2.getVideoDuration
import app.callback5.PageNavigator
import trim.VideoTrimmer
import app.cloud.UriPathUtils
import android.net.Uri
import app.media.ExoVideoPlayer

/**
 * Both Callback methods and the 50 ms sync loop run on the main thread, so they read and write
 * startMillis, endMillis and lastSeekTime without locking.
 */
class VideoClipActivity : AppCompatActivity(), ClipContainer.Callback {
    //设置起始时间（毫秒）
    private var startMillis = 0L

    //设置结束时间（毫秒）
    private var endMillis = 0L

    private lateinit var binding: ActivityVideoClipBinding

    private var updateJob: Job? = null
    //视频时长
    private var videoDuration = 0L

    private var decimalFormat = DecimalFormat("##0.0")
    private var trimHelper: LoadDialog? = null

    private var thumbnailJob: Job? = null

    private var thumbCount = 0
    var lastSeekTime = 0L
    private lateinit var player: ExoVideoPlayer
    /**
     * This is what the player and VideoTrimmer receive.
     */
    private var inputPath = ""       // 原始输入视频路径（可能是 content://）
    private var playPath = ""         // 用于缩略图提取的真实路径

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoClipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SafeViewUtil.setupEdgeToEdge(window, false, false)
        SafeViewUtil.applyInsetsToView(binding.btnClose)
        SafeViewUtil.applyInsetsToView(binding.tvClip)
        SafeViewUtil.applyMargins(binding.clipContainer, bottom = true)
        inputPath = intent.getStringExtra("data") ?: ""
        playPath = if (inputPath.startsWith("content://")) {
            ImageSaver.getPathFromContentUri(this, inputPath)
        } else {
            inputPath
        }

        // The flag is inverted: start(context, path, true) stores shouldExportFile = false, so the
        // result is posted back instead of opening the release page.
        shouldExportFile = !intent.getBooleanExtra("falg", false)
        Log.e(TAG, "inputVideoPath=====>$inputPath")
        // 初始化 ExoPlayer
        player = ExoVideoPlayer(this, binding.playerViewExo)
        player.setDataSource(inputPath)

        // The loop's first sync is dispatched to Main and runs after onCreate returns, so by then
        // setupVideoUi has already set videoDuration and endMillis.
        startLoopUpdate()
        setupVideoUi()

        binding.tvClip.setOnClickListener {
            validateAndClip()
        }
        binding.btnClose.setOnClickListener {
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the player is released; the loop and thumbnail jobs are then cancelled, and
        // only after that are the collected bitmaps recycled and the list cleared.
        player.release()
        binding.videoTrimView.release()
        trimHelper?.dismissIfShowing()
        updateJob?.cancel()

        // 取消协程
        thumbnailJob?.cancel()

        // 「安全回收 Bitmap」：所有视频缩略图 Bitmap 都在此处统一释放内存，避免内存泄漏
        thumbnails.forEach { it?.recycle() }
        thumbnails.clear()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    /**设置剪辑刻度尺的回调
     * Picture cutting scale
     * finished -> 手指是否松开
     * */
    @SuppressLint("SetTextI18n")
    override fun onPreviewChang(startMillSec: Long, finished: Boolean) {
        Log.e(TAG, "onPreviewChang ...startMillSec:${startMillSec}, finished:${finished}")
        showPreviewText(startMillSec / 1000F)
        //开始拖动就立刻暂停播放,
        if (!finished) {
            player.pause()
        }
        //松开手后开始播放
        if (finished) {
            // Records a time 500 ms after the finger lifts, which syncPlayerToSelection then hands
            // to updateProgress on every tick.
            lastSeekTime = System.currentTimeMillis() + 500
            Log.e(TAG, "onPreviewChang 开始播放")
            player.seekTo(startMillSec)
            player.play()
        }
    }

    /**
     * Picture cutting round box
     * startMillSec -> startMillis , endMillSec -> endMillis
     * finished -> 手指是否松开
     */
    @SuppressLint("SetTextI18n")
    override fun onSelectionChang(index: Int, startMillSec: Long, endMillSec: Long, finished: Boolean) {
        Log.e(TAG, "onSelectionChang ...startMillSec:${startMillSec}, endMillSec:${endMillSec} ," + "$finished")
        startMillis = startMillSec
        endMillis = endMillSec
        // The length is capped for display only; for example, start -200 and end 5000 show 5.2s,
        // while clampSelection moves the stored start to 0.
        var duration = (endMillSec - startMillSec)
        if (duration > videoDuration) duration = videoDuration
        clampSelection()
        showClippedText(duration / 1000F)
        //开始拖动就立刻暂停播放,
        if (!finished) {
            player.pause()
        }

        //松开手后开始播放
        if (finished) {
            lastSeekTime = System.currentTimeMillis() + 500    //同目的
            player.seekTo(startMillis)
            player.play()
        }
        // Runs at once, so if the player already sits past the new end it jumps back to the new
        // start without waiting for the next 50 ms tick.
        syncPlayerToSelection()
    }

    // 为 true 时剪辑完成后跳转发布页，否则回传剪辑结果
    private var shouldExportFile: Boolean = false

    /**
     * 开始剪辑保存 执行剪辑操作
     */
    fun saveClip() {
        // The path lives in the companion object, so every instance writes the same field, and
        // each trim gets a name based on the current time.
        processedVideoPath = cacheDir.absolutePath + "/" + "${System.currentTimeMillis()}" + ".mp4"
        if (StorageCompat.shouldResolvePath()) {
            // A null result from the resolver leaves inputPath empty, and the trim then runs on
            // that empty path.
            inputPath = UriPathUtils.getPathFromUri(this, Uri.parse(inputPath)) ?: ""
        }
        // This call is made on a background thread, and the loading dialog opened by
        // validateAndClip stays up until it returns.
        GlobalScope.launch(Dispatchers.Main) {
            val success = withContext(Dispatchers.IO) { VideoTrimmer.trim(this@VideoClipActivity,
                inputPath,
                processedVideoPath,
                startMillis.toInt(),
                endMillis.toInt(),
                true,
                true) }
            if (success){
                stopTrimHelper()
                if (shouldExportFile) {
                    PageNavigator.openVideoRelease(this@VideoClipActivity, processedVideoPath)
                    finish()
                } else {
                    // posts the output path to the shared LiveData, so it is delivered to
                    // observers on the main thread after this activity finishes.
                    DynamicGlobalViewModel.dynamicVideoUrlLiveData.postValue(processedVideoPath)
                    finish()
                }
            }else{
                stopTrimHelper()
                ToastUtil.show(this@VideoClipActivity, "裁剪失败")
            }
        }

    }

    /**
     * 强制校验剪裁区间（防止 startMillis < 0、endMillis > videoDuration）
     */
    fun clampSelection() {
        if (startMillis < 0) startMillis = 0
        if (endMillis > videoDuration) endMillis = videoDuration
    }

    /**
     * 剪裁前再次校验（必须满足：endMillis <= videoDuration，且 endMillis - startMillis 在最短与最长剪辑时长之间）
     */
    fun validateAndClip() {
        // The selection must lie within the video and its length must be between
        // PlayerConfig.timeoutMs and PlayerConfig.reconnectDelayMs; for example, start 2000 and end
        // 1000 fail the last check because the length is negative.
        if (videoDuration <= 0
            || endMillis > videoDuration
            || startMillis < 0
            || endMillis > startMillis + PlayerConfig.reconnectDelayMs
            || endMillis < startMillis + PlayerConfig.timeoutMs
        ) {
            ToastUtil.show(this, "裁剪选择时间段不正确哟")
            return
        }
        startTrimHelper()
        saveClip()
    }

    /**
     * 开启协程，每 50 毫秒在主线程同步一次播放器与剪辑区间
     */
    fun startLoopUpdate() {
        updateJob = GlobalScope.launch {
            // The loop never ends on its own; it stops only when onDestroy cancels updateJob,
            // which delay(50L) notices.
            for (i in 0L..Long.MAX_VALUE) {
                launch(Dispatchers.Main) { syncPlayerToSelection() }
                delay(50L)
            }
        }
        updateJob?.start()
    }

    /**
     *初始化视频UI
     * 获取到视频时长后,才能初始化视频缩略图和执行clipContainer的初始化数据
     */
    fun setupVideoUi() {
        videoDuration = getVideoDuration(this, inputPath)
        Log.e(TAG, "mVideoDuration======>$videoDuration")
        // The thumbnail count is the whole-number quotient, so a video shorter than
        // PlayerConfig.intervalMs gets no thumbnails.
        thumbCount = (videoDuration / PlayerConfig.intervalMs).toInt()
        binding.clipContainer.setThumbCount(thumbCount)

        // The first selection starts at 0 and spans PlayerConfig.reconnectDelayMs, or the whole
        // video if that is shorter.
        endMillis = if (videoDuration > PlayerConfig.reconnectDelayMs) PlayerConfig.reconnectDelayMs else videoDuration
        //获取缩略图
        if (thumbnailJob == null) {
            thumbnailJob = GlobalScope.launch {
                repeat(thumbCount) {
                    // Frame i is requested at i seconds, so thumbnail 3 asks for 3,000 ms.
                    val bitmap = VideoFrameUtil.getFrame(playPath, it * 1000L)
                    // The bitmap is added on the main thread; this list is the one
                    // onDestroy recycles.
                    launch(Dispatchers.Main) { thumbnails.add(bitmap); binding.clipContainer.addThumbnail(it, bitmap) }
                    delay(50L)
                }
            }
            thumbnailJob?.start()
        }
        //当视图树加载完成后初始化剪辑容器
        binding.clipContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Uses however many thumbnails the container holds at first layout; the listener
                // removes itself, so this setup runs once.
                binding.clipContainer.initClip(videoDuration, binding.clipContainer.mThumList.size)
                syncPlayerToSelection()   // 强制初始化播放器位置，确保 UI 显示正确帧
                binding.clipContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        binding.clipContainer.setCallback(this)
    }

    /** 关闭保存剪裁对话框 **/
    fun stopTrimHelper() {
        trimHelper?.dismissIfShowing()
    }

    /**
     * 设置剪辑界面刻度尺单位时间时显示预览到的图片时间 (如:预览到10.0s)
     */
    @SuppressLint("SetTextI18n")
    fun showPreviewText(duration: Float) {
        binding.tvPreview.text = "预览到" + decimalFormat.format(duration) + "s"
        binding.tvPreview.visibility = View.VISIBLE
    }

    /**
     * 设置剪辑界面刻度尺画框时显示已经截取到的图片时间 (如:已截取10.0s)
     */
    @SuppressLint("SetTextI18n")
    fun showClippedText(duration: Float) {
        binding.tvPreview.text = "已截取" + decimalFormat.format(duration) + "s"
        binding.tvPreview.visibility = View.VISIBLE
    }

    // 显示剪裁中的加载对话框
    fun startTrimHelper() {
        // The dialog is created lazily and reused, so pressing clip again shows the same instance.
        if (trimHelper == null) trimHelper = LoadDialog.newInstance()
        trimHelper?.showDialog(this)
    }

    /**
     * 播放器同步时间轴,在计时任务中总是同步播放器的播放时间轴
     * 	•	播放位置超过 endMillis：立即 seekTo(startMillis)，自动循环播放裁剪区间
     * 	•	否则：更新 clipContainer 的时间轴指针，以跟随播放指针演示剪辑效果
     */
    fun syncPlayerToSelection() {
        val position = player.getPosition()
        // Once playback passes the selection end it jumps back to startMillis, which makes the
        // selected range loop.
        if (position > endMillis) {
            player.seekTo(startMillis)
        } else {
            binding.clipContainer.updateProgress(position, lastSeekTime)
        }
    }

    // 缩略图（视频图片图片列表）
    private val thumbnails = mutableListOf<Bitmap?>()

    companion object {
        const val TAG = "VideoClipActivity"
        // Overwritten by saveClip before each trim, so this starting value is only read if nothing
        // has been trimmed.
        var processedVideoPath = "/storage/emulated/0/DCIM/Camera/process.mp4"
        // 跳转方法
        fun start(context: Context, videoPath: String, flag: Boolean) {
            // The extra keys here must match the ones onCreate reads: "data" for the path and
            // "falg" for the flag.
            context.launchActivityNoFlags(VideoClipActivity::class.java) {
                putExtra("data", videoPath) // 添加Intent参数
                putExtra("falg", flag) // 添加Intent参数
            }
        }
    }
}
