/*
 * Writes a feedback ("feedback"), an appeal of a blocked account ("complain") or, opened without a
 * type from the system chat, a suggestion: a text, a contact and photos. "提交" refuses an empty
 * text; otherwise the photos are uploaded first (report/ on COS) and their addresses go with the
 * text to the server, whose answer closes the screen.
 */
package com.obroria.likes.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.permission.ToastUtil
import com.obroria.likes.databinding.ActivityFeedbackBinding
import com.obroria.likes.ui.adapter.GridAddPhotoAdpater
import com.obroria.likes.viewmodel.bucket.BucketViewModel
import com.obroria.likes.viewmodel.request.ReportRequestViewModel
import com.torlaren.libs.base.PhotoVideoActivity
import com.torlaren.maskproject.ex.handlerAll
import ui.click.setOnClickAction
import java.io.File

class FeedbackActivity : PhotoVideoActivity() {

    companion object {
        fun start(activity: Activity?, type: String) {
            activity?.startActivity(Intent(activity, FeedbackActivity::class.java).putExtra("type", type))
        }
    }

    private lateinit var binding: ActivityFeedbackBinding
    private val reportViewModel: ReportRequestViewModel by viewModels()
    private val bucketViewModel: BucketViewModel by viewModels()
    private val type by lazy { intent.getStringExtra("type") ?: "suggestion" }

    /** The picked photos, then "" for the add slot. */
    private val photoAdapter = GridAddPhotoAdpater()

    override fun initVB() {
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle(
            when (type) {
                "complain" -> "申诉"
                "feedback" -> "意见反馈"
                else -> "合理化建议"
            }
        )
    }

    override fun shouldCrop() = false

    override fun initViewModels() {
        reportViewModel.handlerAll(this)
        bucketViewModel.coverListLive.observe(this) { send(it) }
        val done = Observer<Any> {
            ToastUtil.showShortToast("提交成功")
            finish()
        }
        reportViewModel.getFeedback().observe(this, done)
        reportViewModel.getComplain().observe(this, done)
        reportViewModel.getSuggestion().observe(this, done)
    }

    override fun initData() {
        photoAdapter.attach(binding.photoAddList) { showAlbumDialog(MODE_DIRECT) }
        initRightTvBack {
            text = "提交"
            setOnClickAction { submit() }
        }
    }

    override fun onImageReady(mCurrentFile: File) {
        photoAdapter.addPhoto(mCurrentFile.path)
    }

    private fun submit() {
        if (binding.feedbackContent.text.toString().isBlank()) {
            ToastUtil.showShortToast("请输入内容")
            return
        }
        val photos = photoAdapter.photos()
        if (photos.isEmpty()) send(photos) else bucketViewModel.submitCoverList(photos)
    }

    private fun send(photos: List<String>) {
        val content = binding.feedbackContent.text.toString()
        val contact = binding.feedbackPhone.text.toString()
        when (type) {
            "complain" -> reportViewModel.complain(content, contact, photos)
            "feedback" -> reportViewModel.feedback(content, contact, photos)
            else -> reportViewModel.suggestion(content, contact, photos)
        }
    }
}
