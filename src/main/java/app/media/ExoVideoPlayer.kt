/*
 * Wraps a player built in the property initializer and bound to the given PlayerView in init, and
 * maps the Player interface onto it. play and pause pass true and false to the same call.
 * setDataSource builds a media source for the path from a factory keyed by the package name, hands
 * it to the player and then calls the overridable play(), so subclasses hook in there.
 */
package app.media

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import o000o0o.Oooo000_2
import o000o0o.OooOo00_2
import o000o0o.o000OO_2
import o000o0o.o0OoOo0_2
import oo0o0O0.o00O0O_2

/**
 * ExoPlayer统一视频播放器
 */
open class ExoVideoPlayer(
        private val context: Context,
        private val playerView: PlayerView,
) : Player {
    val player: o000OO_2 =
            o0OoOo0_2.OooO(Oooo000_2(context), DefaultTrackSelector(), OooOo00_2())

    companion object {
        const val TAG = "VideoPlayer"
    }

    override fun getPosition(): Long {
        return player.getCurrentPosition()
    }

    override fun play() {
        player.OooOo0(true)
    }

    override fun setDataSource(path: String) {
        val dataSourceFactory = o00O0O_2(context, context.applicationContext.packageName)
        val mediaSource =
                o00O00O.o00O0O_2.OooO0o_2(dataSourceFactory).OooO0O0(Uri.parse(path))
        player.OoooOo0(mediaSource)
        play()
    }

    override fun seekTo(position: Long) {
        player.OooO0Oo(position)
    }

    override fun pause() {
        player.OooOo0(false)
    }

    override fun isPlaying(): Boolean {
        return player.Oooo0O0() && player.OooO00o() == 3
    }

    override fun release() {
        player.release()
    }

    /**
     * This runs after the player property is set because initializers run in declaration order. A
     * subclass's init blocks run after this one, so its settings follow these.
     */
    init {
        playerView.setPlayer(player)
        player.OooO0o0(2)
        player.OooOo0(true)
    }
}
