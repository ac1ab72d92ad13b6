/*
 * Shows a camera preview and either takes one photo or records a short video, then opens a preview
 * screen for the saved file. onCreate inflates the layout and applies insets, and initView
 * registers listeners and creates the executor. Work that needs the view's display is posted to
 * viewFinder: it sets the labels, wires the clicks and binds the camera. bindCamera gets the
 * camera provider, and bindUseCases binds the preview plus the use cases for recordMode. The
 * record button hides the controls; the capture callbacks restore them and open the result, and
 * toggleMode flips recordMode and rebinds.
 */
package com.obroria.likes.util.camera

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import capture.RecordMode
import app.common.ImageSaver
import app.input.keyboard.SafeViewUtil
import com.common.lib.ui.view.AutoCenterHorizontalScrollView
import com.obroria.likes.R
import com.obroria.likes.databinding.ActCamerax2Binding
import com.obroria.likes.model.AuthBean
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("RestrictedApi")
class CameraXActivity2 : AppCompatActivity(),
    AutoCenterHorizontalScrollView.OnPageSelectedListener, View.OnClickListener {

    companion object {
        const val TAG = "CameraXActivity"
        const val DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        const val PHOTO_EXTENSION = ".jpg"
        const val VIDEO_EXTENSION = ".mp4"
        /**
         * Reference ratios (long side over short side) that pickAspectRatio compares the screen
         * against.
         */
        const val RATIO_4_3_VALUE = 4.0 / 3.0
        const val RATIO_16_9_VALUE = 16.0 / 9.0

        /**
         * Names the file after the current time formatted with the given pattern in Locale.US,
         * plus the extension, inside baseFolder; the file is not created here.
         */
        private fun createOutputFile(
            baseFolder: File, format: String, extension: String
        ) = File(
            baseFolder, SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis())
                    + extension
        )
    }

    private lateinit var binding: ActCamerax2Binding
    private lateinit var outputDirectory: File

    /**
     * Holds the camera from the most recent successful bindUseCases call; a failed bind leaves the
     * previous value in place.
     */
    private var camera: Camera? = null
    /**
     * imageCapture and videoCapture keep the last object built for each mode, even after the other
     * mode is bound; startCaptureOrRecord picks one by recordMode.
     */
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    private var recording: Recording? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var preview: Preview? = null
    /**
     * A single thread receives the analyzer frames and the photo and video callbacks, so those
     * callbacks must switch to the main thread before touching views.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Never reassigned here, so the selector always requires the front lens and photos are always
     * marked as mirrored.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    private lateinit var broadcastManager: LocalBroadcastManager

    /**
     * Video is the starting mode; toggleMode switches between VIDEO and IMAGE, and bindCamera and
     * refreshUi branch on it.
     */
    private var recordMode = RecordMode.VIDEO
    private var previewView: Int = 0
    private var isEnabled = true
    private val displayManager by lazy {
        getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    private val keyEventReceiver = KeyEventReceiver()

    private val displayListener = DisplayChangeListener()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Add the keep screen on feature
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActCamerax2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        SafeViewUtil.setupEdgeToEdge(window, false, false)
        SafeViewUtil.applyInsetsToView(binding.btnBack)
        SafeViewUtil.applyInsetsToView(binding.tvTitle)
        SafeViewUtil.applyMargins(binding.btnRecord, bottom = true)
        initView()
    }


    /**
     * 初始化视图
     */
    private fun initView() {
        // A null handler delivers display callbacks on the calling thread's looper, which here is
        // the main thread.
        displayManager.registerDisplayListener(displayListener, null)
        broadcastManager = LocalBroadcastManager.getInstance(this)

        val filter = IntentFilter().apply {
            // Only local broadcasts with this action reach keyEventReceiver, and they are
            // unregistered in releaseResources.
            addAction("key_event_action")
        }
        broadcastManager.registerReceiver(keyEventReceiver, filter)

        cameraExecutor = Executors.newSingleThreadExecutor()
        // Photos and videos are both written into this directory.
        outputDirectory = ImageSaver.getOutputDirectory(this)

        // Posting defers the work until viewFinder is attached, because bindCamera reads
        // viewFinder.display, which is null before that.
        binding.viewFinder.post {
            refreshUi()
            setupClickListeners()
            updateLayout()
        }
    }

    override fun onPageSelected(position: Int) {
    }

    /** Returns the CameraX aspect ratio closest to the given dimensions. */
    fun pickAspectRatio(width: Int, height: Int): Int {
        // Dividing the long side by the short one makes the result the same in portrait and
        // landscape. For example, 1080x2340 gives about 2.17, which is 0.83 from 4/3 and 0.39 from
        // 16/9, so the result is 16:9. A 1080x1440 screen gives exactly 4/3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // A ratio equally close to both references gives 4:3 because the comparison uses <=.
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    private fun setupClickListeners() {
        binding.run {
            btnBack.setOnClickListener(this@CameraXActivity2)
            btnRecord.setOnClickListener(this@CameraXActivity2)
            btnIdentityModel.setOnClickListener(this@CameraXActivity2)
        }
    }

    private fun updateLayout() {
        bindCamera()
    }

    private fun bindCamera() {
        // Metrics and rotation are read before the asynchronous provider callback, so all use
        // cases share the display state from the moment of the call.
        val metrics = DisplayMetrics().also { binding.viewFinder.display.getMetrics(it) }
        val screenAspectRatio = pickAspectRatio(
            metrics.widthPixels, metrics.heightPixels
        )
        val rotation = binding.viewFinder.display.rotation

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        val providerFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor once the provider is ready, so setting the use
        // case fields and binding happen on the main thread.
        providerFuture.addListener({
            val cameraProvider: ProcessCameraProvider = providerFuture.get()
            // A new Preview is built on every bind and kept in the field, because bindUseCases
            // binds it alongside the mode's use cases.
            preview = Preview.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()
            when (recordMode) {
                RecordMode.IMAGE -> {
                    imageCapture = ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .setTargetAspectRatio(screenAspectRatio)
                        .setTargetRotation(rotation)
                        .build()
                    // Image mode also binds an analysis stream whose analyzer only closes each
                    // frame.
                    val analysis = ImageAnalysis.Builder()
                        .setTargetAspectRatio(screenAspectRatio)
                        .setTargetRotation(rotation)
                        .build()
                    analysis.setAnalyzer(cameraExecutor, FrameCloser())
                    imageAnalysis = analysis
                    bindUseCases(cameraProvider, cameraSelector, imageCapture, analysis)
                }
                RecordMode.VIDEO -> {
                    // The video use case is built with the same ratio and rotation as the preview.
                    videoCapture = VideoCapture.Builder(Recorder.Builder().setAspectRatio(screenAspectRatio).build())
                        .setTargetRotation(rotation)
                        .build()
                    bindUseCases(cameraProvider, cameraSelector, videoCapture)
                }
            }
        }, ContextCompat.getMainExecutor(this))
    }


    fun bindUseCases(
        provider: ProcessCameraProvider, selector: CameraSelector, vararg ucs: UseCase?
    ) {
        // Unbinding everything first ensures that a rebind after a mode switch or onStart carries
        // only the current preview and use cases.
        provider.unbindAll()
        try {
            // Null entries in ucs are passed through with the spread operator along with the
            // preview.
            camera = provider.bindToLifecycle(
                this, selector, preview, *ucs
            )
            camera?.let {
                binding.viewFinder.scaleType = PreviewView.ScaleType.FILL_CENTER
                binding.viewFinder.implementationMode =
                    PreviewView.ImplementationMode.COMPATIBLE
                // The surface provider is attached only after a successful bind, using the bound
                // camera's info.
                preview?.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            }
        } catch (e: Exception) {
            // Any bind failure is only logged, so the screen stays without a working camera until
            // the next bind.
            Log.e(TAG, "Use case binding failed", e)
        }
    }

    fun hideControls() {
        // Callers may run off the main thread, so the view changes are switched onto Main. The
        // record button stays visible but stops taking clicks.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                binding.btnRecord.isClickable = false
                binding.btnIdentityModel.visibility = View.GONE
                binding.btnBack.visibility = View.GONE
            }
        }
    }

    private fun startCaptureOrRecord() {
        if (recordMode == RecordMode.VIDEO) {
            // Recording starts first, then a main-thread coroutine runs the countdown and stops
            // the recording when it ends.
            recordVideo(createOutputFile(outputDirectory, DATE_FORMAT, VIDEO_EXTENSION))
            GlobalScope.launch(Dispatchers.Main) {
                countdown()
                stopRecording()
            }
        } else {
            takePhoto()
        }
    }

    private fun stopRecording() {
        recording?.stop()
        recording = null
        Log.e(TAG, "recordStop")
    }


    private fun recordVideo(file: File?) {
        // A null file is logged and nothing else happens, so the controls stay visible.
        if (file == null) {
            Log.e(TAG, "recordVideo error =======>file is null")
        }
        file?.let {
            // 隐藏按钮
            hideControls()
            // Completion comes through the callback on cameraExecutor; videoCapture is null if
            // video mode was never bound, and then nothing records.
            recording = videoCapture?.output?.prepareRecording(this, FileOutputOptions.Builder(it).build())
                ?.apply { if (ContextCompat.checkSelfPermission(this@CameraXActivity2, android.Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED) withAudioEnabled() }
                ?.start(cameraExecutor) { event ->
                    if (event !is VideoRecordEvent.Finalize) return@start
                    if (event.hasError()) {
                        val message = "${event.error}: ${event.cause?.message}"
                        // Each callback moves to Main, then resets the button text and brings back
                        // the controls.
                        GlobalScope.launch(Dispatchers.Main) {
                            Log.e(TAG, "recordVideo error  =======>message:$message")
                            binding.btnRecord.setText(R.string.record_video_start)
                            releaseView()
                        }
                    } else {
                        GlobalScope.launch(Dispatchers.Main) {
                            Log.e(TAG, "recordVideo success =======>file path:${it.absolutePath}")
                            binding.btnRecord.setText(R.string.record_video_start)
                            releaseView()
                            // The preview screen is opened only after the file has been saved, and
                            // it receives the absolute path.
                            PreviewVideoActivity.start(this@CameraXActivity2, it.absolutePath)
                        }
                    }
                }
        }
    }


    private fun releaseView() {
        // Undoes hideControls on the main thread; both photo and video callbacks call it on
        // success and on error.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                binding.btnRecord.isClickable = true
                binding.btnBack.visibility = View.VISIBLE
                binding.btnIdentityModel.visibility = View.VISIBLE
            }
        }
    }

    private fun showSavedUri(uri: Uri) {
        // The photo callback runs on cameraExecutor, so opening the preview screen is moved to the
        // UI thread.
        runOnUiThread {
            PreviewImageActivity.start(this, uri.path)
        }
    }

    private class DisplayChangeListener : DisplayManager.DisplayListener {

        override fun onDisplayAdded(displayId: Int) {}

        override fun onDisplayRemoved(displayId: Int) {}

        override fun onDisplayChanged(displayId: Int) {}
    }

    private fun closeActivity() {
        finish()
    }

    private fun toggleMode() {
        // Selecting the button means image mode and clearing it means video mode, so the selected
        // state and recordMode stay in step.
        binding.btnIdentityModel.run { this.isSelected = !this.isSelected }
        recordMode = if (binding.btnIdentityModel.isSelected) {
            binding.btnIdentityModel.text = resources.getText(R.string.record_video_model_video)
            RecordMode.IMAGE
        } else {
            binding.btnIdentityModel.text = resources.getText(R.string.record_video_model_img)
            RecordMode.VIDEO
        }

        // The posted work updates the labels and rebinds, so the new mode's use cases replace the
        // old ones.
        binding.viewFinder.post {
            refreshUi()
            updateLayout()
        }
    }

    private fun takePhoto() {
        hideControls()
        imageCapture?.let { imageCapture ->
            // Create the output file to hold the image
            val photoFile =
                createOutputFile(outputDirectory, DATE_FORMAT, PHOTO_EXTENSION)
            // Create output options object which contains file + metadata
            val metadata = ImageCapture.Metadata().apply {
                // Marks the saved image as mirrored whenever the front lens is selected.
                isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
            }
            // The image is written to the timestamped file in outputDirectory, and takePicture
            // reports back on cameraExecutor.
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                .setMetadata(metadata).build()
            // Setup image capture listener which is triggered after photo has been taken
            imageCapture.takePicture(
                outputOptions, cameraExecutor,
                object : ImageCapture.OnImageSavedCallback {

                    override fun onError(exc: ImageCaptureException) {
                        Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                        releaseView()
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        releaseView()
                        // When the result carries no URI, a file URI is built from photoFile, and
                        // only its path reaches the preview screen.
                        val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                        showSavedUri(savedUri)
                    }
                })
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshUi()
    }

    private fun refreshUi() {
        // The code from the shared AuthBean instance is shown on every refresh, in both modes.
        binding.tvRecordNumber.text = AuthBean.getInstance().digital_code.toString()
        if (recordMode == RecordMode.VIDEO) {
            binding.tvTitle.setText(resources.getText(R.string.record_video_title))
            binding.btnRecord.setText(resources.getText(R.string.record_video_start))
            binding.titleTip.setText(resources.getText(R.string.record_video_tip))
            // bgFaceBroad is shown only in video mode and hidden in image mode.
            binding.bgFaceBroad.visibility = View.VISIBLE
        } else {
            binding.tvTitle.setText(resources.getText(R.string.record_img_title))
            binding.btnRecord.setText(resources.getText(R.string.record_image_start))
            binding.titleTip.setText(resources.getText(R.string.record_img_tip))
            binding.bgFaceBroad.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
    }

    private fun releaseResources() {
        // The executor is shut down and both listeners registered in initView are removed.
        cameraExecutor.shutdown()
        broadcastManager.unregisterReceiver(keyEventReceiver)
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key's down event returns false without reaching the superclass; every other key
        // goes to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private class KeyEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The extra is read with a default of 0, and the value is not stored.
            intent.getIntExtra("key_event_extra", 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // On the first start viewFinder has no display yet, so binding is left to the post in
        // initView; later starts rebind here.
        if (binding.viewFinder.display == null) {
            return
        }
        updateLayout()
    }

    override fun onClick(view: View?) {
        // Clicks are dispatched by comparing the clicked view with each bound button.
        if (view == binding.btnBack) {
            closeActivity()
        } else if (view == binding.btnRecord) {
            startCaptureOrRecord()
        } else if (view == binding.btnIdentityModel) {
            toggleMode()
        }
    }


    /** Analyzer that discards every frame it receives */
    private class FrameCloser : ImageAnalysis.Analyzer {
        override fun analyze(image: ImageProxy) {
            // Close the image to make ImageAnalysis able to get next one
            image.close()
        }
    }


    private suspend fun countdown() {
        // Counts from 5 down to 0 inclusive, which is six steps of 1000 ms each, so recording
        // stops about six seconds after it starts.
        for (i in 5 downTo 0) {
            // Runs on Main because startCaptureOrRecord launches it there, which lets it set the
            // button text directly.
            binding.btnRecord.text = String.format(
                resources.getString(R.string.record_video_ing), i
            )
            delay(1000)
        }
    }
}
