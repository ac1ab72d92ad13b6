/*
 * Shows a chosen image full screen so the user can accept or discard it. start launches the screen
 * with the path in the "previewpath" extra and keeps a weak reference to the launcher. Confirm
 * publishes the path to the identification image LiveData, then finishes both the launcher and
 * this screen. Back only closes this screen. A path naming an existing file is shown through a
 * file Uri, and any other path goes to ImageLoader.
 */
package com.obroria.likes.util.camera

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obroria.likes.databinding.ActivityPreviewImageBinding
import com.obroria.likes.viewmodel.global.IdentificationGlobalVideModel
import java.io.File
import java.lang.ref.WeakReference
import app.glide.ImageLoader
import app.input.keyboard.SafeViewUtil

/**
 * 图片预览 Activity
 * 1. 磁盘文件优先：直接用 Uri 加载（URI 直接可用）
 * 2. 其他路径：交给 ImageLoader 加载
 */
class PreviewImageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPreviewImageBinding

    companion object {
        /**
         * Held weakly so this static field does not keep the caller alive. Each start overwrites
         * it, so confirm finishes only the most recent caller.
         */
        private var activityRef: WeakReference<AppCompatActivity>? = null

        fun start(mContext: AppCompatActivity, previewpath: String?) {
            val intent = Intent(mContext, PreviewImageActivity::class.java)
            intent.putExtra("previewpath", previewpath)
            mContext.startActivity(intent)
            activityRef = WeakReference(mContext)
        }

        fun onBackClick(activity: PreviewImageActivity, view: View) {
            activity.finish()
        }

        fun onConfirmClick(activity: PreviewImageActivity, view: View) {
            IdentificationGlobalVideModel.identificationImageLiveData
                .setValue(activity.intent.getStringExtra("previewpath"))
            // The path is set before the finishes. If the caller has already been collected, get
            // returns null and only this screen closes.
            activityRef?.get()?.finish()
            activity.finish()
        }
    }

    private fun initView() {
        binding.btnBack.setOnClickListener { view: View ->
            onBackClick(this, view)
        }
        binding.btnFinish.setOnClickListener { view: View ->
            onConfirmClick(this, view)
        }
        // 获取传入的预览路径
        val pathTag = intent.getStringExtra("previewpath")
        // A null extra leaves the image view empty, but confirm still publishes null.
        if (pathTag != null) {
            // 检查是否是本地文件
            val file = File(pathTag)
            // The choice rests on existence on disk: an existing "/sdcard/a.jpg" goes through
            // setImageURI, while a URL or a missing file path goes to ImageLoader.
            if (file.exists()) {
                // 本地文件，直接用 Uri 加载
                val imageUri: Uri? = Uri.fromFile(file)
                binding.imgView.setImageURI(imageUri)
            } else {
                // 非本地文件，使用 ImageLoader 加载
                ImageLoader.load(pathTag, binding.imgView)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        SafeViewUtil.setupEdgeToEdge(window, false, false)
        SafeViewUtil.applyMargins(binding.btnBack, bottom = true)
        SafeViewUtil.applyMargins(binding.btnPlay, bottom = true)
        SafeViewUtil.applyMargins(binding.btnFinish, bottom = true)

        initView()
    }
}
