/*
 * Keeps one process-wide MediaPlayer behind a singleton. setVideoSource loads a path and starts
 * playback once asynchronous preparation finishes. releasePlayer frees the player and sets it to
 * null, and the next setVideoSource builds a new one.
 */
package app.camera

import android.media.MediaPlayer

class VideoPlayer private constructor() {
    var mediaPlayer: MediaPlayer? = null

    /**
     * The holder object is created on the first getInstance call, and JVM class loading makes that
     * creation thread-safe.
     */
    private object SingletonHolder {
        private val player = VideoPlayer()

        fun getPlayer() = player

    }

    init {
        mediaPlayer = MediaPlayer()
    }

    companion object {
        fun getInstance() = SingletonHolder.getPlayer()

        private fun startOnPrepared(it: MediaPlayer) {
            it.start()
        }
    }

    fun setVideoSource(source: String?) {
        // Rebuilds the player after releasePlayer has set it to null.
        if (mediaPlayer == null) mediaPlayer = MediaPlayer()
        if (source != null && mediaPlayer != null) {
            try {
                // 设置要播放的文件
                mediaPlayer?.setDataSource(source)
                mediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                // 准备完成后播放
                mediaPlayer?.prepareAsync()
                // When preparation completes, startOnPrepared starts playback.
                mediaPlayer?.setOnPreparedListener { startOnPrepared(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun pausePlayback() {
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
    }

    fun resumePlayback() {
        if (mediaPlayer?.isPlaying == false) mediaPlayer?.start()
    }

    fun releasePlayer() {
        if (mediaPlayer != null) {
            // The player is stopped only while it is playing, is always released, and the field is
            // always cleared.
            if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
            mediaPlayer?.release()
        }
        mediaPlayer = null
    }

    fun stopPlayback() {
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
    }

}
