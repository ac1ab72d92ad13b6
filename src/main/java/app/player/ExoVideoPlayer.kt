/*
 * Wraps a PlayerView behind the VideoPlayer interface. prepare builds a player through
 * createPlayer, passing the view and eventListener, then starts it at once. Every later call
 * forwards to that player only while the field is non-null. After release clears the field,
 * position and duration read as 0, isPlaying returns false, and the other calls do nothing until
 * prepare runs again.
 */
package app.player

import android.content.Context
import android.util.Log
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize

class ExoVideoPlayer(val playerView: PlayerView) : VideoPlayer {


    var player: ExoPlayer? = null
    var startTime = 0L

    /**
     * Starts at UPDATE_INTERVAL_MS (250), and stop switches it to SHORT_INTERVAL_MS (100).
     */
    var mode = UPDATE_INTERVAL_MS

    //当前播放位置
    var playbackPosition: Long = 0

    override fun prepare(context: Context, mediaPath: String) {
        player?.release()
        player = createPlayer(context, mediaPath, playerView, eventListener)
        play()
    }

    override fun reset() {

    }

    override fun setVolume(volume: Float) {
        player?.volume = volume
    }


    override fun stop() {
        mode = SHORT_INTERVAL_MS
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    override fun release() {
        player?.release()
        player = null
    }

    override fun getPosition(): Int {
        return player?.currentPosition?.toInt() ?: 0
    }

    /**
     * Sets playWhenReady just as play does, so playback resumes after every seek.
     * playbackPosition keeps the requested position, not one read back from the player, which
     * reports it at once; the callback is then told the seek is done.
     */
    override fun seekTo(position: Long, callback: SeekCallback?) {
        player?.seekTo(position);
        player?.playWhenReady = true
        playbackPosition = position
        callback?.onSeekDone()
    }

    override fun play() {
        player?.playWhenReady = true
    }

    override fun getDuration(): Int {
        return player?.duration?.toInt() ?: 0
    }

    override fun isPlaying(): Boolean {
        val exoPlayer = player
        // playback state 3 means ready
        return exoPlayer != null && exoPlayer.playWhenReady && exoPlayer.playbackState == 3
    }

    var eventListener: Player.Listener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Log.d(TAG, "player state $playbackState")
        }
    }

    var videoListener: Player.Listener = object : Player.Listener {

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            val width = videoSize.width
            val height = videoSize.height
            // For 720x1280 the method returns early and leaves the resize mode alone, while
            // 1920x1080 or a square frame falls through.
            if (width < height) {
                return
            }
            // resize mode 0: fit
            playerView.resizeMode = 0
        }

        override fun onRenderedFirstFrame() {

        }
    }


    companion object {
        val TAG = "VideoPlayerOfExoPlayer"
        /**
         * Integer division gives 1000/4 = 250 and 1000/10 = 100.
         */
        val UPDATE_INTERVAL_MS = 1000 / 4
        val SHORT_INTERVAL_MS = 1000 / 10
    }
}
