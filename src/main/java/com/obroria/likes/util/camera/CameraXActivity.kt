/*
 * Shows a live camera preview in a full-screen activity using CameraX, with still-capture and
 * frame-analysis use cases bound alongside it. onCreate inflates the layout and calls initView,
 * which registers display and local-broadcast listeners, creates the analysis executor and posts
 * startCamera until the preview view is attached to a display. startCamera measures that display,
 * picks the nearest aspect ratio and the current rotation, then waits for the camera provider and
 * binds preview, capture and analysis to the activity lifecycle on the main thread. onStart
 * repeats the binding on later starts, and onDestroy releases the executor and listeners through
 * cleanup.
 */
package com.obroria.likes.util.camera

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.ImageSaver
import app.input.keyboard.SafeViewUtil
import com.common.lib.ui.view.AutoCenterHorizontalScrollView
import com.google.common.util.concurrent.ListenableFuture
import com.obroria.likes.databinding.ActCamerax2Binding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 *  CameraX的适配
 */
class CameraXActivity:
    AppCompatActivity(),
    AutoCenterHorizontalScrollView.OnSelectChangeListener,
    View.OnClickListener{

    /**
     * Inflated in onCreate before any other method runs; every view reference in the activity goes
     * through it.
     */
    lateinit var binding : ActCamerax2Binding

    /**
     * Runs the analyzer callbacks on one background thread; created in initView before any binding
     * and shut down in cleanup.
     */
    lateinit var cameraExecutor: ExecutorService
    /**
     * Rebuilt on every bind, and the old instance is dropped by unbindAll, so a reference kept
     * from before the last startCamera no longer captures.
     */
    var imageCapture: ImageCapture? = null              //拍摄
    lateinit var outputDirectory: File
    var imageAnalysis: ImageAnalysis? = null
    var camera: Camera? = null

    /**
     * Read each time startCamera builds its selector, so a new value takes effect on the next
     * startCamera call; starts as the front lens.
     */
    var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    var previewRotation = Surface.ROTATION_0//预览旋转--屏幕旋转

    lateinit var broadcastManager: LocalBroadcastManager
    var preview: Preview? = null    //预览

    /**
     * Holds the preview view's display id once the view is laid out; -1 until the post in initView
     * runs.
     */
    private var displayId: Int = -1

    /**
     * Display listener registered while the activity is alive.
     */
    private val displayListener = DisplayChangeListener()

    /**
     * Resolved on first use, the register call in initView; cleanup unregisters through the same
     * instance.
     */
    private val displayManager by lazy { getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }

    /**
     * 建立广播接收者，接收音量事件
     */
    private val keyEventReceiver = KeyEventReceiver()


    /**
     * Registered for the key_event_action filter in initView and unregistered in cleanup; reads
     * the key_event_extra code, with KEYCODE_UNKNOWN when the extra is absent.
     */
    private class KeyEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getIntExtra("key_event_extra", KeyEvent.KEYCODE_UNKNOWN)
        }
    }

    class DisplayChangeListener : DisplayManager.DisplayListener {

        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        override fun onDisplayChanged(displayId: Int) = Unit

    }

    companion object CameraCompanion {
        const val TAG = "CameraXActivity"
        /**
         * Reference ratios that aspectRatio compares against the display's long side divided by
         * its short side.
         */
        const val RATIO_4_3 = 4.0 / 3.0
        const val RATIO_16_9 = 16.0 / 9.0
        const val DATE_PATTERN = "yyyy-MM-dd-HH-mm-ss-SSS"
        const val PHOTO_EXTENSION = ".jpg"

        /**
         * Builds a File in outputDirectory without creating it on disk, named by the current time
         * in datePattern plus photoExtension; Locale.US keeps the digits ASCII whatever the device
         * locale, and with DATE_PATTERN two calls in the same millisecond yield the same name.
         */
        fun createImageFile(
            outputDirectory: File,
            datePattern: String,
            photoExtension: String
        ): File {
            return File(
                outputDirectory,
                SimpleDateFormat(
                    datePattern,
                    Locale.US
                )
                    .format(System.currentTimeMillis())
                        + photoExtension
            )
        }


    }

    /**
     * Runs as the provider future's listener, so get() returns the already completed provider
     * without blocking the main thread. Preview, capture and analysis are all built with the
     * aspect ratio and rotation chosen in startCamera.
     */
    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, screenAspectRatio: Int, rotation: Int, cameraSelector:CameraSelector) {
        cameraProviderFuture.let { future ->
            // CameraProvider
            val cameraProvider: ProcessCameraProvider = future.get()

            // Preview 预览
            preview = Preview.Builder()
                // We request aspect ratio but no resolution
                .setTargetAspectRatio(screenAspectRatio)
                // Set initial target rotation
                .setTargetRotation(rotation)
                .build()

            imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                // We request aspect ratio but no resolution to match preview config, but letting
                // CameraX optimize for whatever specific resolution best fits our use cases
                .setTargetAspectRatio(screenAspectRatio)
                // Set initial target rotation, we will have to call this again if rotation changes
                // during the lifecycle of this use case
                .setTargetRotation(rotation)
                .build()

            // ImageAnalysis   图像分析
            imageAnalysis = ImageAnalysis.Builder()
                // We request aspect ratio but no resolution
                .setTargetAspectRatio(screenAspectRatio)
                // Set initial target rotation, we will have to call this again if rotation changes
                // during the lifecycle of this use case
                .setTargetRotation(rotation)
                .build()
                // The analyzer can then be assigned to the instance
                .also {
                    // Frames are delivered on cameraExecutor, off the main thread.
                    it.setAnalyzer(cameraExecutor, object : ImageAnalysis.Analyzer {
                        // Frames are currently not processed
                        override fun analyze(image: ImageProxy) {
                        }
                    })
                }

            // Must unbind the use-cases before rebinding them
            cameraProvider.unbindAll()

            // Binding to this activity lets CameraX open and close the camera with its lifecycle;
            // the unbindAll just before drops use cases from an earlier call, so repeated
            // startCamera calls do not stack them.
            try {
                // A variable number of use-cases can be passed here 可变数量用例
                // - camera provides access to CameraControl & CameraInfo
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis).also {

                    // Logs how far the sensor is rotated from the device's natural orientation.
                    Log.e(TAG, "ca.cameraInfo====>${it.cameraInfo.sensorRotationDegrees}")

                    // binding 用于告诉相机我们要把相机画面显示到哪个PreviewView上，
                    // 同时需要为相机配置宽高比和旋转角度；

                    //修改显示比例
                    binding.viewFinder.scaleType = PreviewView.ScaleType.FILL_CENTER
                    //PERFORMANCE：首选SurfaceView
                    //COMPATIBLE：TextureView
                    binding.viewFinder.implementationMode =
                        PreviewView.ImplementationMode.COMPATIBLE

                    // Attach the viewfinder's surface provider to preview use case
                    preview?.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }

            } catch (exc: Exception) {
                // A bind failure is only logged; the activity stays open with no preview attached.
                Log.e(TAG, "Use case binding failed", exc)
            }

        }
    }

    private fun setupToolbar() {

    }

    private fun hideSystemUi() {
    }

    fun refreshPreview() {
    }

    /**
     * Routes both buttons to this activity's onClick; called from the post in initView and again
     * on every configuration change.
     */
    private fun setClickListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnRecord.setOnClickListener(this)
    }

    fun initDisplay() {
    }

    // Picks the CameraX aspect ratio closest to the given dimensions
    private fun aspectRatio(width: Int, height: Int): Int {
        // Long side over short side, so orientation does not matter: 1080x2340 gives 2.167,
        // 1440x1080 gives 1.333.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // Closer ratio wins, ties go to 4:3. For 2.167 the distances are 0.833 to 4:3 and 0.389 to
        // 16:9, so 16:9; for 1.333 it is 4:3. A zero side makes the ratio infinite, both distances
        // equal, and 4:3 is returned.
        if (abs(previewRatio - RATIO_4_3) <= abs(previewRatio - RATIO_16_9)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }
    // 往 viewFinder 塞入 预览
    private fun startCamera() {
        Log.e(TAG, "display==>${binding.viewFinder.display}")
        // The view's display is null until it is attached, so startCamera may only run after
        // layout: initView posts it and onStart checks for null first.
        val metrics = DisplayMetrics().also {
            binding.viewFinder.display.getMetrics(it)
        }
        Log.e(TAG, "metrics==>${metrics}")

        val screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels)
        Log.e(TAG, "widthPixels:${metrics.widthPixels}------heightPixels:${metrics.heightPixels}")
        Log.e(TAG, "screenAspectRatio==>$screenAspectRatio")

        // Read once here; the use cases keep this rotation until startCamera runs again.
        val rotation = binding.viewFinder.display.rotation
        Log.e(TAG, "rotation==>${rotation}")

        // CameraSelector for the configured lens facing
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // plumbing up the CameraProvider
        //CameraProvider 是相机和生命周期的绑定
        val cameraProviderFuture  = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor because binding to the lifecycle and touching
        // binding.viewFinder must happen on the main thread.
        cameraProviderFuture.addListener(
            Runnable { bindCameraUseCases(cameraProviderFuture, screenAspectRatio, rotation,cameraSelector) },
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * 释放资源
     */
    private fun cleanup() {
        // Undoes what initView set up: stops the analysis thread and removes both listeners.
        cameraExecutor.shutdown()
        // Unregister the broadcast receivers and listeners
        broadcastManager.unregisterReceiver(keyEventReceiver)
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnBack -> {

            }
            binding.btnRecord -> {

            }
        }

    }

    override fun onSelectChange(position: Int) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reassigns the button listeners; setting the same listener again replaces the previous
        // one.
        setClickListeners()
    }



    /**
     *  初始化View
     */
    private fun initView() {
        initDisplay()

        // With a null handler the display callbacks arrive on the calling thread's looper, the
        // main thread here.
        displayManager.registerDisplayListener(displayListener, null)

        broadcastManager = LocalBroadcastManager.getInstance(this)

        // Set up the intent filter for key events
        val filter = IntentFilter().apply {
            addAction("key_event_action")
        }
        // The local broadcast manager only delivers intents sent inside this app process.
        broadcastManager.registerReceiver(keyEventReceiver, filter)

        // Must exist before the posted startCamera runs, since the analyzer is attached to it
        // during binding.
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Determine the output directory
        outputDirectory = ImageSaver.getOutputDirectory(this)

        // Wait for the views to be properly laid out
        binding.viewFinder.post {
            // Keep track of the display in which this view is attached
            displayId = binding.viewFinder.display.displayId
            // Set up the click listeners
            setClickListeners()
            // Set up the camera and its use cases
            startCamera()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActCamerax2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        with(SafeViewUtil) {
            setupEdgeToEdge(window, false, false)
            applyInsetsToView(binding.btnBack)
            applyInsetsToView(binding.tvTitle, false)
            applyMargins(binding.btnRecord, bottom = true)
        }

        // initView runs last so every view it uses is already inflated and set as content.
        initView()
    }

    override fun onStart() {
        super.onStart()
        // The display is only available once the view is attached
        if (binding.viewFinder.display == null){
            return
        }
        startCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; the camera itself is released by the lifecycle binding, so
        // only the executor and listeners are freed here.
        cleanup()
    }
}
