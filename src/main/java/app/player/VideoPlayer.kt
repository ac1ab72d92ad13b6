/*
 * The player contract that ProgressTimer polls, implemented by ExoVideoPlayer (ExoPlayer) and
 * MediaPlayerController (MediaPlayer). Calls an implementation has no use for do nothing.
 */
package app.player

import android.content.Context

interface VideoPlayer {
    fun onAttach() {}
    fun createPlayer() {}
    fun prepare(context: Context, mediaPath: String) {}
    fun setDataSource(context: Context, mediaPath: String) {}
    fun play() {}
    fun start() = play()
    fun pause()
    fun stop() {}
    fun reset() {}
    fun stopAndReset() {}
    fun release() {}
    fun setVolume(volume: Float) {}
    fun setSpeed2(speed: Float) {}
    fun seekTo(position: Long, callback: SeekCallback?)
    fun getPosition(): Int
    fun getDuration(): Int
    fun isPlaying(): Boolean
}

/** Told when a seek has finished. */
interface SeekCallback {
    fun onSeekDone()
}

/** Made before each player that createPlayer builds; it holds nothing. */
class PlayerInitializer
