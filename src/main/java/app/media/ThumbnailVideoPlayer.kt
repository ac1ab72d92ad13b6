/*
 * Adds thumbnails to the player: the first play() starts a background coroutine that takes
 * frameCount frames from videoPath and posts each to the container on the main thread. release()
 * stops the player and then cancels that coroutine. This init runs after the parent's, so its two
 * calls on player come after the parent's setup.
 */
package app.media

import android.content.Context
import app.common.VideoFrameUtil
import com.google.android.exoplayer2.ui.PlayerView
import com.torlaren.libs.widget.ClipContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 带缩略图的视频播放器
 *
 * - 缩略图自动生成和管理
 * - 帧捕获和更新
 */
class ThumbnailVideoPlayer(
        context: Context,
        playerView: PlayerView,
        private val thumbnailContainer: ClipContainer,
        private val videoPath: String,
        private val frameCount: Int
) : ExoVideoPlayer(context, playerView) {

    private var checkTimeJob: Job? = null

    /**
     * 添加缩略图特有的配置
     */
    init {
        player.volume = 0f

        player.repeatMode = 0
    }

    override fun play() {
        super.play()
        startFrameCapture()
    }

    /**
     * 开始帧捕获并更新缩略图容器
     */
    fun startFrameCapture() {
        // Only the first call launches capture, because checkTimeJob stays non-null afterwards,
        // even once cancelled.
        if (checkTimeJob == null) {
            checkTimeJob = GlobalScope.launch {
                for (i in 0 until frameCount) {
                    // Frame i is requested at i seconds, so the frames are evenly spaced.
                    val bitmap = VideoFrameUtil.getFrame(videoPath, i * 1000L)
                    // 切换到主线程更新UI
                    launch(Dispatchers.Main) {
                        thumbnailContainer.addThumbnail(i, bitmap)
                    }
                    delay(50)
                }
            }
            checkTimeJob?.start()
        }
    }

    /**
     * 释放资源，包括取消帧捕获任务
     */
    override fun release() {
        super.release()
        checkTimeJob?.cancel()
    }
}
