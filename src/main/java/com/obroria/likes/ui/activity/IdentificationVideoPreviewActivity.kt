/*
 * Plays a bundled raw video in a loop on a SurfaceView sized from the screen width, with a back
 * button that finishes. The player is only created in surfaceCreated, so every lifecycle method
 * checks for null. onPause pauses it, onResume restarts a paused player, and surfaceDestroyed and
 * onDestroy release it and clear the field.
 */
package com.obroria.likes.ui.activity

import android.media.MediaPlayer
import android.view.SurfaceHolder
import app.common.DisplayUtils
import app.common.LayoutUtil
import app.input.keyboard.SafeViewUtil
import com.torlaren.libs.base.BaseViewXActivity
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityIdentificationVideopreviewBinding

class IdentificationVideoPreviewActivity : BaseViewXActivity(), SurfaceHolder.Callback {

    private var mediaPlayer: MediaPlayer? = null
    private lateinit var binding: ActivityIdentificationVideopreviewBinding

    override fun initVB() {
        binding = ActivityIdentificationVideopreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        SafeViewUtil.applyInsetsToView(binding.btnBack)
        binding.surfaceView.holder.addCallback(this)
        val width = DisplayUtils.getScreenWidth(this)
        // Height keeps the 960 to 720 ratio to width in integer math, e.g. a width of 1080 gives
        // 960*1080/720 = 1440.
        val height = 960 * width / 720
        LayoutUtil.setSize(binding.surfaceView, width, height)
        binding.btnBack.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the player is usually still null, so nothing happens here and
        // playback starts in surfaceCreated instead.
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
            mediaPlayer!!.start() // 继续播放
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            val file = resources.openRawResourceFd(R.raw.video_auth)
            if (file != null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setDataSource(
                    file.fileDescriptor,
                    file.startOffset,
                    file.length
                )
                file.close()
                mediaPlayer!!.setDisplay(holder)
                mediaPlayer!!.isLooping = true
                // prepare() is synchronous, so loading happens on the main thread before start().
                // Any exception below is only printed and leaves no video shown.
                mediaPlayer!!.prepare()
                mediaPlayer!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
