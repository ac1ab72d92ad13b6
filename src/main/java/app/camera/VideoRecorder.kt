/*
 * Records camera video to a file through one shared MediaRecorder, reached via instance.
 * startRecording acts as a toggle: when prepared is already true it stops and returns null.
 * Otherwise it configures the recorder for the given Camera and preview surface, starts it and
 * returns the output path. stopRecording releases and drops the recorder, and the next start
 * builds a fresh one through resetRecorder.
 */
package app.camera

import android.content.Context
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.view.SurfaceHolder
import app.common.DisplayUtils
import app.common.Logger
import app.manager.VideoFileManager

class VideoRecorder private constructor() {
	private var recorder: MediaRecorder? = null

	var prepared = false

	var frontCamera = false

	companion object {
		val instance: VideoRecorder
			get() = SingletonHolder.instance
	}

	private object SingletonHolder {
		val instance = VideoRecorder()
	}

	init {
		resetRecorder()
	}

	/**
	 * Creates the recorder when it is null, as it is after stopRecording; otherwise it reuses the
	 * recorder after reset().
	 */
	fun resetRecorder() {
		if (recorder == null) {
			recorder = MediaRecorder()
		} else {
			recorder?.reset()
		}
	}

	fun startRecording(mCamera: Camera?, mHolder: SurfaceHolder?, mContext: Context): String? {
		// Without a camera or a surface nothing is recorded and null is returned, whatever the
		// prepared state.
		if (mCamera == null || mHolder == null) {
			return null
		}

		if (prepared) {
			stopRecording()
			return null
		} else {
			resetRecorder()
			val recorderPath = VideoFileManager.createOutputPath(mContext) ?: return null
			recorder?.run {
				try {
					reset()
					Logger.error("mCamera1")
					// Assumes a 9:16 portrait frame from the screen width (1080 wide gives 1920
					// high) and picks the closest supported video size for it.
					val height: Int = DisplayUtils.getScreenWidth(mContext) * 16 / 9

					val width: Int =
						DisplayUtils.getScreenWidth(mContext)
					val sizes = mCamera.parameters.supportedVideoSizes as List<Camera.Size>
					val size = CameraUtil.getInstance()
						.findOptimalPreviewSizeAlt(
							width,
							height,
							sizes
						)
					val profile: CamcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH)
					// Twice the chosen size's pixel count; for example, 1280x720 gives 1,843,200.
					profile.videoBitRate = 2 * size.width * size.height

					setCamera(mCamera)
					Logger.error("mCamera==" + mCamera.parameters)
					setVideoSource(MediaRecorder.VideoSource.CAMERA)
					setAudioSource(MediaRecorder.AudioSource.MIC)
					setProfile(profile)
					setVideoEncodingBitRate(5 * 1024 * 1024) //设置码率
					setVideoFrameRate(60)
					setOutputFile(recorderPath)
					setPreviewDisplay(mHolder.surface)
					// Rotation hint for playback: 270 degrees for the front camera, 90 for the
					// back.
					if (frontCamera)//前置镜头
					{
						setOrientationHint(270)
					} else {
						setOrientationHint(90)
					}
					prepare()
				} catch (e: Exception) {
					Logger.error("prepare---" + e.message)
					return null
				}
				try {
					start()
				} catch (e: Exception) {
					Logger.error("start---" + e.message)
					return null
				}
			}
			// Set only once prepare() and start() have succeeded, so the next call takes the
			// stop branch.
			prepared = true
			return recorderPath
		}
	}

	fun stopRecording() {
		if (prepared) {
			if (recorder != null) {
				try {
					recorder?.let {
						it.stop()
					}
				} catch (e: Exception) {
					e.printStackTrace()
					Logger.error("停止错误" + e.message)
				} finally {
					recorder?.let {
						it.reset()
						it.release()
					}
				}
			}
			// Cleared whether or not stop() threw, so the state always returns to idle.
			recorder = null
			prepared = false
		}
	}

}
