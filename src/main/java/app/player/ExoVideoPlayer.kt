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
import o000o0o.o000000_2
import o000o0o.o00000_2
import o000o0o.o000OO_2

class ExoVideoPlayer(val playerView: PlayerView) : VideoPlayer {


    var player: o000OO_2? = null
    var startTime = 0L

    /**
     * Starts at UPDATE_INTERVAL_MS (250), and stop switches it to SHORT_INTERVAL_MS (100).
     */
    var mode = UPDATE_INTERVAL_MS

    //当前播放位置
    var playbackPosition: Long = 0

    override fun prepare(context: Context, mediaPath: String) {
        player = createPlayer(context, mediaPath, playerView, eventListener)
        play()
    }

    override fun reset() {

    }

    override fun setVolume(volume: Float) {
        val parameters = o000000_2(volume)
        player?.OooO0OO(parameters)
    }


    override fun stop() {
        mode = SHORT_INTERVAL_MS
    }

    override fun pause() {
        player?.OooOo0(false)
    }

    override fun release() {
        player?.release()
        player = null
    }

    override fun getPosition(): Int {
        return player?.currentPosition?.toInt() ?: 0
    }

    /**
     * Calls OooOo0 with true just as play does, so playback resumes after every seek.
     * playbackPosition keeps the requested position, not one read back from the player.
     */
    override fun seekTo(position: Long, callback: SeekCallback?) {
        player?.OooO0Oo(position);
        player?.OooOo0(true)
        playbackPosition = position
    }

    override fun play() {
        player?.OooOo0(true)
    }

    override fun getDuration(): Int {
        return player?.duration?.toInt() ?: 0
    }

    override fun isPlaying(): Boolean {
        val exoPlayer = player
        // playback state 3 means ready
        return exoPlayer != null && exoPlayer.Oooo0O0() && exoPlayer.OooO00o() == 3
    }

    var eventListener: o00000_2.OooO00o_2 = object : o00000_2.OooO00o_2() {
        override fun Oooo000(playWhenReady: Boolean, playbackState: Int) {
            Log.d(TAG, "player state $playbackState")
        }
    }

    var videoListener: o000OO_2.OooO0OO_2 = object : o000OO_2.OooO0OO_2 {

        override fun OooO0OO(
            width: Int, height: Int,
            unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float
        ) {
            // For 720x1280 the method returns early and leaves the resize mode alone, while
            // 1920x1080 or a square frame falls through.
            if (width < height) {
                return
            }
            // resize mode 0: fit
            playerView.resizeMode = 0
        }

        override fun OooO0o0() {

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
