/*
 * Takes one image from the camera or the picker and moves it through an optional size check, a
 * square crop and compression, then hands the result to onImageReady for subclasses. A dialog
 * method stores the mode and starts either the camera or the picker. Results come back through the
 * picker launcher callback or onActivityResult, and both lead into handleImagePath or the crop and
 * compress steps. mCurrentFile is shared state: openCamera sets it to the capture target,
 * handleImagePath sets it to the picked file, and cropImage replaces it with the crop destination.
 * photoPickerLauncher must be created in onCreate before openPicker runs.
 */
package com.torlaren.libs.base

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import app.blur.ValueListener
import app.common.Logger
import app.common2.AppConstants
import app.compress.CompressorProvider
import app.compress.CompressCallback as FileCompressListener
import app.permission.ToastUtil
import com.torlaren.libs.kit.photoselect.PhotoPickerLauncher
import com.torlaren.maskproject.base.BaseViewActivity
import com.luck.picture.lib.entity.LocalMedia
import com.obroria.likes.R
import com.obroria.likes.manager.PermissionHelper
import com.obroria.likes.ui.dialog.CommonDialog
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import top.zibin.luban.Luban as ImageCompressor
import java.io.File
import java.io.FileInputStream
import java.util.Locale

abstract class PhotoVideoActivity : BaseViewActivity() {
    companion object {
        const val TAG = "PhotoVideoActivity"

        /**
         * Mode values are only compared with each other and with the value stored by the dialog
         * methods. MODE_DIRECT skips cropping, and MODE_CROP adds a size check before cropping.
         */
        var MODE_PICK = 20480
        var MODE_CROP = 20481
        var MODE_DIRECT = 20482

        /** The avatar: a square crop, after the size check that wants a clear photo of oneself. */
        val TYPE_AVATAR get() = MODE_CROP

        /** The mode a screen starts in, before a dialog sets another. */
        fun defaultAlbumConfig() = MODE_PICK
    }

    /**
     * Result hooks for compressFile. Both are empty by default, so callers override only the ones
     * they need.
     */
    abstract class CompressCallback {
        open fun onError() {
        }

        open fun onSuccess(mCurrentFile: File) {
        }
    }

    /**
     * Assigned in onCreate, and reading it before then throws because it is lateinit.
     */
    lateinit var photoPickerLauncher: PhotoPickerLauncher

    var mCurrentFile: File? = null
    protected var imagePath: String? = ""
    /**
     * Request codes matched in onActivityResult. Each must stay distinct, or a result would go to
     * the wrong branch.
     */
    var requestCamera = 0x1005
    var requestPick = 0x1002
    var requestCrop = 0x1003

    /**
     * Set by the dialog methods and read when a result arrives, so it decides the routing for the
     * whole round trip.
     */
    private var mode = MODE_PICK

    /**
     * Returns false when mCurrentFile is null, for gifs, for images under 300 pixels on either
     * side, and for files of at most 40 KB. For example, 299x800 fails and 400x400 at 50 KB
     * passes. With inJustDecodeBounds only the header is read, so no bitmap is allocated.
     */
    private fun isValidImageSize(): Boolean {
        val file = mCurrentFile ?: return false
        if (file.path.endsWith(".gif")) {
            ToastUtil.showShortToast("不支持gif格式")
            return false
        }
        val option = BitmapFactory.Options()
        option.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, option)
        val height = option.outHeight
        val width = option.outWidth
        Logger.error("图片格式====$height------$width------${getFileSize(file)}")
        return if (height < 300 || width < 300 || getFileSize(file) <= 40 * 1024) {
            ToastUtil.showShortToast("照片尺寸太小了，请换张清晰本人照片")
            false
        } else {
            true
        }
    }

    protected fun openPicker() {
        photoPickerLauncher.pickImage()
    }

    /**
     * On success the compressed file goes to onImageReady, and a null compressed file ends the
     * flow without a call. On error the uncompressed source is passed on instead, so a failed
     * compression still delivers an image.
     */
    private fun compressImage(imageFile: File) {
        CompressorProvider.INSTANCE.getCompressor().compress(
            this,
            imageFile.absolutePath,
            object : FileCompressListener {
                override fun onSuccess(compressedFile: File?, integer: Int?) {
                    compressedFile?.let {
                        onImageReady(it)
                    }
                }

                override fun onError(e: Throwable?, integer: Int?) {
                    onImageReady(imageFile)
                }

                override fun onProgress(integer: Int?) {
                }

            },
            null
        )
    }

    /**
     * Separate from the picker flow: it compresses with ImageCompressor and reports through
     * CompressCallbackWrapper. A null file reports onError at once, without starting any
     * compression.
     */
    fun compressFile(file: File?, mCompressionCallBack: CompressCallback) {
        if (file == null) {
            mCompressionCallBack.onError()
            return
        }
        ImageCompressor.with(this)
            .load(file)
            .ignoreBy(100)
            .filter {
                // Only paths that are non-empty and don't end in .gif, compared in lowercase, pass
                // the filter.
                !TextUtils.isEmpty(it) && !it!!.lowercase(Locale.getDefault()).endsWith(".gif")
            }
            .setCompressListener(CompressCallbackWrapper(mCompressionCallBack)).launch()
    }

    /**
     * Subclass hook for the final image. It receives the compressed file, or the cropped or source
     * file when compression failed.
     */
    protected open fun onImageReady(mCurrentFile: File) {
    }

    /**
     * Returns 0 for a missing file. Otherwise it returns the stream's available() count, which is
     * used as the size in bytes.
     */
    private fun getFileSize(f: File): Long {
        var size: Long = 0
        if (f.exists()) {
            FileInputStream(f).use { fis ->
                size = fis.available().toLong()
            }
        }
        return size
    }

    /**
     * From API 24 the camera gets a content URI from the app's FileProvider authority, because
     * file URIs can't be shared with other apps there. Older versions get a plain file URI.
     * mCurrentFile must already be set, as openCamera does first.
     */
    private fun getCameraUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                this, "$packageName.app.fileprovider", mCurrentFile!!
            )
        } else {
            Uri.fromFile(mCurrentFile)
        }
    }

    /**
     * Stores the path as mCurrentFile before any check. MODE_DIRECT, or shouldCrop() returning
     * false, goes straight to compression. Any other mode except MODE_CROP crops at once.
     * MODE_CROP crops only if isValidImageSize passes; otherwise the flow stops after its toast.
     */
    private fun handleImagePath(path: String) {
        val file = File(path)
        mCurrentFile = file
        if (file.path.endsWith(".gif", true)) {
            ToastUtil.showShortToast("不支持gif格式")
            return
        }
        when {
            mode == MODE_DIRECT -> mCurrentFile?.let {
                compressImage(it)
            }

            !shouldCrop() -> mCurrentFile?.let {
                compressImage(it)
            }

            mode != MODE_CROP -> cropImage(mCurrentFile?.path)
            isValidImageSize() -> cropImage(mCurrentFile?.path)
        }
    }

    /**
     * Stores the mode, then shows the albumOnlyOptions dialog. Choice 0 opens the camera once the
     * photo permission is granted, choice 1 opens the picker, and other values do nothing.
     */
    fun showCameraOrAlbumDialog(mode: Int) {
        this.mode = mode

        CommonDialog.show(
            this@PhotoVideoActivity,
            AppConstants.albumOnlyOptions,
            object : ValueListener {
                override fun onValueChanged(value: Int) {
                    when (value) {
                        0 -> {
                            PermissionHelper.requestTakePhoto(this@PhotoVideoActivity, {
                                openCamera()
                            })
                        }

                        1 -> {
                            openPicker()
                        }
                    }
                }
            })
    }

    /**
     * Handles the mode the same way as above, but only choice 0 has an effect, and it opens the
     * picker.
     */
    fun showAlbumDialog(mode: Int) {
        this@PhotoVideoActivity.mode = mode

        CommonDialog.show(
            this@PhotoVideoActivity,
            AppConstants.reportBlockOptions,
            object : ValueListener {
                override fun onValueChanged(value: Int) {
                    if (value == 0) {
                        openPicker()
                    }
                }
            })
    }

    /**
     * Subclasses return false to send picked images straight to compression. The camera result
     * branch never consults this.
     */
    protected open fun shouldCrop(): Boolean = true

    //裁剪
    protected fun cropImage(imagePath: String?) {
        // Rejects a null, empty or missing source path with a toast before any crop request is
        // built.
        if (imagePath == null || imagePath.isEmpty()) {
            ToastUtil.showShortToast("图片路径无效")
            return
        }

        val file = File(imagePath)
        if (!file.exists()) {
            ToastUtil.showShortToast("图片文件不存在")
            return
        }

        val sourceUri = Uri.fromFile(file)

        // Sets a square 1:1 crop, capped at 1000x1000 and saved as PNG. All gestures are allowed
        // on every tab, and the bottom controls and crop frame are hidden.
        val ucrop = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.PNG)
            withMaxResultSize(1000, 1000)
            withAspectRatio(1f, 1f)
            setCropGridColor(0xFFFFFF)
            setCircleDimmedLayer(false)
            setCropGridColor(0xFFFFFF)
            setAllowedGestures(
                UCropActivity.ALL,
                UCropActivity.ALL,
                UCropActivity.ALL
            )
            setToolbarTitle("　")

            setHideBottomControls(true)

            setStatusBarColor(resources.getColor(R.color.colorPrimary))
            setToolbarColor(resources.getColor(R.color.colorPrimary))

            setShowCropFrame(false)
        }

        //裁剪后的图片存放在缓存目录的 img/ 下
        this.imagePath = cacheDir.toString() + "/img/"
        val filepath = File(this.imagePath)
        Log.e(TAG, "mImagePath====>${this.imagePath}")
        // mkdir creates only the last directory level, which is enough because cacheDir already
        // exists.
        if (!filepath.exists()) {
            filepath.mkdir()
        }

        //裁剪后图片的绝对路径
        val cameraScalePath = this.imagePath + (System.currentTimeMillis() / 1) + ".jpg"
        // The destination file is named by the current time in milliseconds. mCurrentFile now
        // points to it, so the requestCrop branch compresses the cropped output rather than the
        // source.
        val uCropFile = File(cameraScalePath)
        mCurrentFile = uCropFile
        Log.e(TAG, "mCurrentFile====>${uCropFile.path}")
        val destinationUri = Uri.fromFile(uCropFile)

        //初始化UCrop配置
        UCrop.of(sourceUri, destinationUri)
            .withOptions(ucrop)
            .start(this, requestCrop)
    }

    /**
     * The launcher is built here so that openPicker can use it. Its callback takes the path of the
     * first selected item, and an empty result does nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { state ->
            mode = state.getInt("photo_mode", mode)
            state.getString("photo_current_file")?.let { mCurrentFile = File(it) }
        }
        photoPickerLauncher =
            PhotoPickerLauncher(this, this, this, { result ->
                (result.firstOrNull() as LocalMedia?)?.path?.let {
                    handleImagePath(it)
                }
            }, compressEnabled = false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("photo_mode", mode)
        mCurrentFile?.let { outState.putString("photo_current_file", it.path) }
    }

    /**
     * Only RESULT_OK is handled, so cancelled results leave all state unchanged. requestPick
     * passes the returned URI's path to handleImagePath. requestCrop compresses the file cropImage
     * chose. requestCamera repeats handleImagePath's mode routing but skips the shouldCrop check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                requestPick -> {
                    data?.data?.path?.let {
                        handleImagePath(it)
                    }
                }

                requestCrop -> {
                    Log.e(TAG, "裁剪成功===>${mCurrentFile}")
                    mCurrentFile?.let {
                        compressImage(it)
                    }
                }

                requestCamera -> {
                    val path = mCurrentFile?.path!!
                    if (path.endsWith(".gif")) {
                        ToastUtil.showShortToast("不支持gif格式")
                        return
                    }
                    if (mode == MODE_DIRECT) {
                        mCurrentFile?.let {
                            compressImage(it)
                        }
                    } else {
                        if (mode == MODE_CROP) {
                            if (isValidImageSize()) {
                                cropImage(mCurrentFile?.path)
                            }
                        } else {
                            cropImage(mCurrentFile?.path)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no app can handle the capture intent. Otherwise it makes sure cacheDir/img
     * exists and names the target file by the current time. The file's URI goes in EXTRA_OUTPUT so
     * the camera writes the full image there, and onActivityResult then reads it through
     * mCurrentFile.
     */
    protected fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        imagePath = cacheDir.toString() + "/img/"

        if (intent.resolveActivity(packageManager) != null) {
            val file = File(imagePath)
            if (!file.exists()) {
                file.mkdir()
            }

            mCurrentFile = File(imagePath, "${System.currentTimeMillis()}.jpg")
            val cameraUri = getCameraUri()

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)

            startActivityForResult(intent, requestCamera)
        }
    }


}
