/*
 * Shows a full-screen preview of one video and plays it on a loop. The launcher puts the video's
 * address into the intent; the activity reads it back, attaches a surface callback and creates a
 * MediaPlayer. Each time the surface is created, the player is reset, bound to that surface and
 * prepared without blocking. Playback starts once preparation finishes, and the player is released
 * when the activity is destroyed.
 */
package com.common.lib.kit.photoselect

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.input.keyboard.SafeViewUtil
import com.common.lib.databinding.ActivityPreviewVideoBinding
import java.io.IOException

class VideoPreviewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPreviewVideoBinding
    private var videoUrl: String? = null
    private var mediaPlayer: MediaPlayer? = null
    private var surfaceHolder: SurfaceHolder? = null

    companion object {
        private val EXTRA_DATA = "DATA"
        /**
         * Exposes the private key so callers can build or read the intent extra themselves.
         */
        val extraKey: String get() = EXTRA_DATA
        fun start(context: Context?, videoUrl: String?) {
            // A null context makes this do nothing, so no activity is started.
            context?.let {
                val intent = Intent(it, VideoPreviewActivity::class.java).apply {
                    putExtra(extraKey, videoUrl)
                }
                it.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityPreviewVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SafeViewUtil.setupEdgeToEdge(window, false, false)
        SafeViewUtil.applyInsetsToView(binding.topBar)
        initView()
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }
        videoUrl = intent?.getStringExtra(EXTRA_DATA)
        surfaceHolder = binding.videoView.holder
        // Playback setup waits for this callback, because the player needs a live surface to draw
        // into.
        surfaceHolder?.addCallback(SurfaceCallback())
        mediaPlayer = MediaPlayer()
    }


    private fun prepareVideo() {
        try {
            // setDataSource is only valid on a player in the idle state, which the reset in
            // surfaceCreated guarantees.
            mediaPlayer?.setDataSource(this, Uri.parse(videoUrl))
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener {
                // The spinner shown in surfaceCreated stays visible until preparation succeeds or
                // the data source cannot be opened.
                binding.progressBar.visibility = View.GONE
                mediaPlayer?.start()
                mediaPlayer?.isLooping = true
            }
        } catch (e: IOException) {
            e.printStackTrace()
            binding.progressBar.visibility = View.GONE
            Toast.makeText(this, "视频无法播放", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.let {
            // stop is only called while playing; release then frees the player in any state.
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            // The surface can be created more than once, for example after the activity returns to
            // the foreground, so reset brings the player back to idle before it is set up again.
            mediaPlayer?.reset()
            mediaPlayer?.setDisplay(holder)
            binding.progressBar.visibility = View.VISIBLE
            prepareVideo()
        }

        override fun surfaceChanged(
            holder: SurfaceHolder, format: Int, width: Int, height: Int
        ) {
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
        }
    }
}
