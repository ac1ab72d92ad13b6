/*
 * Wraps a player built in the property initializer and bound to the given PlayerView in init, and
 * maps the Player interface onto it. play and pause pass true and false to the same call.
 * setDataSource builds a media source for the path from a factory keyed by the package name, hands
 * it to the player and then calls the overridable play(), so subclasses hook in there.
 */
package app.media

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

/**
 * ExoPlayer统一视频播放器
 */
open class ExoVideoPlayer(
        private val context: Context,
        private val playerView: PlayerView,
) : Player {
    val player: ExoPlayer = ExoPlayer.Builder(context, DefaultRenderersFactory(context))
            .setTrackSelector(DefaultTrackSelector(context)).setLoadControl(DefaultLoadControl()).build()

    companion object {
        const val TAG = "VideoPlayer"
    }

    override fun getPosition(): Long {
        return player.getCurrentPosition()
    }

    override fun play() {
        player.playWhenReady = true
    }

    override fun setDataSource(path: String) {
        val dataSourceFactory = DefaultDataSourceFactory(context, context.applicationContext.packageName)
        val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(path)))
        player.setMediaSource(mediaSource)
        player.prepare()
        play()
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun pause() {
        player.playWhenReady = false
    }

    override fun isPlaying(): Boolean {
        return player.playWhenReady && player.playbackState == 3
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
        player.repeatMode = 2
        player.playWhenReady = true
    }
}
