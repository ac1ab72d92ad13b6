/*
 * Polls a VideoPlayer on a Handler and seeks it back to the start point whenever playback leaves
 * the window; start and stop bracket the polling loop.
 */
package app.player

import android.os.Handler

/**
 * Keeps a player's playback looping between [position] and [duration].
 */
class ProgressTimer(val player: VideoPlayer) {
	
	/**
	 * Created without a Looper argument, so it posts to the looper of the thread that constructed
	 * the timer.
	 */
	var handler: Handler
	var position: Long = 0
	var duration: Long = 0
	private var generation = 0
	
	init {
		handler = Handler()
	}
	
	/**
	 * Re-reads duration from the player when it is 0 or below position. Outside the window it
	 * seeks to position and reschedules only from onSeekDone, so a seek that never completes ends
	 * the loop. With setProgress(2000, 5000), positions 5100 and 1500 both seek to 2000.
	 */
	fun tickFromHandler() {
		val gen = generation
		if (duration == 0L || duration < position) {
			duration = player.getDuration().toLong()
		}
		if (player.getPosition().toLong() > duration) {
			player.seekTo(position, object : SeekCallback {
				override fun onSeekDone() {
					if (gen != generation) return
					player.start()
					handler.postDelayed({ tickFromHandler() }, 16)
				}
			})
			player.start()
			return
		} else if (player.getPosition().toLong() < position) {
			player.seekTo(position, object : SeekCallback {
				override fun onSeekDone() {
					if (gen != generation) return
					player.start()
					handler.postDelayed({ tickFromHandler() }, 16)
				}
			})
			return
		}
		handler.postDelayed({ tickFromHandler() }, 16)
	}
	
	fun setProgress(position: Long, duration: Long) {
		this.position = position
		this.duration = duration
	}
	
	/**
	 * The first tick waits 500 ms; calling start twice runs two polling chains.
	 */
	fun start() {
		handler.postDelayed({ tickFromHandler() }, 500)
	}
	
	fun stop() {
		generation++
		handler.removeCallbacksAndMessages(null)
	}
}
