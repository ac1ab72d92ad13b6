/*
 * Adapts android.media.MediaPlayer to the VideoPlayer interface that ProgressTimer polls.
 * createPlayer must run first: until then every call is a no-op and the getters return 0 or false.
 * Rendering starts once the SurfaceView reports a surface change, and that holder is kept so a
 * recreated player attaches to it at once.
 */
package app.player

import android.annotation.TargetApi
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException

class MediaPlayerController(val surfaceView: SurfaceView) : VideoPlayer {
	
	var mediaPlayer: MediaPlayer? = null
	var surfaceHolder: SurfaceHolder? = null
	private var surfaceCallback: SurfaceHolder.Callback? = null
	
	override fun onAttach() {
		
	}
	
	@Throws(IOException::class)
	override fun setDataSource(context: Context, mediaPath: String) {
		mediaPlayer?.setDataSource(mediaPath)
		mediaPlayer?.prepare()
		mediaPlayer?.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp ->
			mediaPlayer!!.start()
			mediaPlayer!!.isLooping = true
		})
	}
	
	/**
	 * Each call releases the previous MediaPlayer, makes a new one and replaces the surface callback;
	 * the callback reads the field, so the newest player gets the display.
	 */
	override fun createPlayer() {
		mediaPlayer?.release()
		mediaPlayer = MediaPlayer()
		val surfaceHolder = surfaceView.holder
		surfaceCallback?.let { surfaceHolder.removeCallback(it) }
		val call_back: SurfaceHolder.Callback = object : SurfaceHolder.Callback {
			
			override fun surfaceCreated(holder: SurfaceHolder) {
			}
			
			override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
				mediaPlayer!!.setDisplay(holder)
				this@MediaPlayerController.surfaceHolder = holder
			}
			
			override fun surfaceDestroyed(holder: SurfaceHolder) {
			}
		}
		if (this.surfaceHolder != null) {
			mediaPlayer!!.setDisplay(this.surfaceHolder)
		}
		surfaceHolder.addCallback(call_back)
		surfaceCallback = call_back
	}
	
	override fun pause() {
		mediaPlayer?.pause()
	}
	
	override fun stopAndReset() {
		mediaPlayer?.stop()
		mediaPlayer?.reset()
	}
	
	override fun getPosition(): Int {
		return if (mediaPlayer == null) {
			0
		} else mediaPlayer!!.currentPosition
	}
	
	/**
	 * Seeks to the closest frame on Android O and later; earlier versions truncate the
	 * milliseconds to Int. The completion listener replaces any earlier one, so only the latest
	 * callback is notified.
	 */
	override fun seekTo(l: Long, callback: SeekCallback?) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) mediaPlayer?.seekTo(l, MediaPlayer.SEEK_CLOSEST)
		else {
			Log.e("VideoPlayTimeController", "seekTo=="+l.toInt()+"")
			mediaPlayer?.seekTo(l.toInt())
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) mediaPlayer?.setOnSeekCompleteListener({ mediaPlayer ->
			callback?.onSeekDone()
		})
		else mediaPlayer?.setOnSeekCompleteListener({ callback?.onSeekDone() })
	}
	
	override fun start() {
		mediaPlayer?.start()
	}
	
	override fun getDuration(): Int {
		return if (mediaPlayer == null) {
			0
		} else mediaPlayer!!.duration
	}
	
	override fun isPlaying(): Boolean {
		return if (mediaPlayer == null) {
			false
		} else mediaPlayer!!.isPlaying
	}
	
	override fun setSpeed2(speed: Float) {
		applySpeed(speed)
	}
	
	@TargetApi(Build.VERSION_CODES.M)
	fun applySpeed(speed: Float) {
		val mediaPlayer = mediaPlayer ?: return
		if (mediaPlayer.isPlaying) {
			val playbackParams = mediaPlayer.playbackParams
			mediaPlayer.playbackParams = playbackParams.setSpeed(speed)
			mediaPlayer.start()
		} else {
			val playbackParams = mediaPlayer.playbackParams
			mediaPlayer.playbackParams = playbackParams.setSpeed(speed)
			mediaPlayer.pause()
		}
	}
}
