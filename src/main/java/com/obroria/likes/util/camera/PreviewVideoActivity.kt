/*
 * Plays a recorded video so the user can accept or discard it, following the same launch and
 * confirm flow as the image preview. start passes the path in the "previewvideo" extra and weakly
 * remembers the launcher. Confirm publishes the path to the identification video LiveData,
 * finishes the launcher, then finishes this screen. initView creates an ExoVideoPlayer bound to
 * the layout's player view and starts playback at once when a path is present. onDestroy pauses
 * and releases the player, so it lives from onCreate to onDestroy.
 */
package com.obroria.likes.util.camera

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obroria.likes.databinding.ActivityPreviewVideoBinding
import com.obroria.likes.viewmodel.global.IdentificationGlobalVideModel
import java.lang.ref.WeakReference
import app.player.ExoVideoPlayer
import app.input.keyboard.SafeViewUtil

class PreviewVideoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPreviewVideoBinding
    private lateinit var videoPlayer: ExoVideoPlayer

    companion object {
        /**
         * Static and weak; each start replaces it, and confirm finishes whatever it still points
         * to.
         */
        private var activityRef: WeakReference<AppCompatActivity>? = null

        fun start(mContext: AppCompatActivity, videoPath: String?) {
            val intent = Intent(mContext, PreviewVideoActivity::class.java)
            intent.putExtra("previewvideo", videoPath)
            mContext.startActivity(intent)
            activityRef = WeakReference(mContext)
        }

        fun onBackClick(activity: PreviewVideoActivity, view: View) {
            activity.finish()
        }

        fun onConfirmClick(activity: PreviewVideoActivity, view: View) {
            IdentificationGlobalVideModel.identificationVideoLiveData
                .setValue(activity.intent.getStringExtra("previewvideo"))
            activityRef?.get()?.finish()
            activity.finish()
        }

        fun onPlayClick(view: View) {
        }
    }

    private fun initView() {
        binding.btnBack.setOnClickListener { view ->
            onBackClick(this, view)
        }
        binding.btnFinish.setOnClickListener { view ->
            onConfirmClick(this, view)
        }
        binding.btnPlay.setOnClickListener { view ->
            onPlayClick(view)
        }

        // 初始化 ExoVideoPlayer
        videoPlayer = ExoVideoPlayer(binding.playerView)

        val videoPath = intent.getStringExtra("previewvideo")
        if (videoPath != null) {
            // 播放视频
            if (videoPlayer.isPlaying()) {
                videoPlayer.release()
            }
            // prepare takes this activity as its context and runs before play on the same path.
            videoPlayer.prepare(this, videoPath)
            videoPlayer.play()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SafeViewUtil.setupEdgeToEdge(window, false, false)
        SafeViewUtil.applyMargins(binding.btnBack, bottom = true)
        SafeViewUtil.applyMargins(binding.btnPlay, bottom = true)
        SafeViewUtil.applyMargins(binding.btnFinish, bottom = true)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 暂停播放视频
        if (videoPlayer.isPlaying()) {
            videoPlayer.pause()
        }
        // 释放资源
        videoPlayer.release()
    }
}
