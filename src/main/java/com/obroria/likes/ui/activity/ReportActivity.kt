/*
 * Reports a user (extra "id"): a type picked in ReportTypeActivity, a text and evidence photos.
 * "提交" needs the type and the text; the photos are uploaded first (report/ on COS), then the
 * report goes to the server, whose answer closes the screen.
 */
package com.obroria.likes.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import app.permission.ToastUtil
import com.obroria.likes.databinding.ActivityReportBinding
import com.obroria.likes.model.ReportTypeBean
import com.obroria.likes.ui.adapter.GridAddPhotoAdpater
import com.obroria.likes.viewmodel.bucket.BucketViewModel
import com.obroria.likes.viewmodel.global.ReportGlobalViewModel
import com.obroria.likes.viewmodel.request.ReportRequestViewModel
import com.torlaren.libs.base.PhotoVideoActivity
import com.torlaren.maskproject.ex.handlerAll
import ui.click.setOnClickAction
import java.io.File

/**
 * Controls run submit, then either send straight away or, with photos, the upload, whose answer in
 * coverListLive calls send, and the server's answer in getReported closes the screen.
 */
class ReportActivity : PhotoVideoActivity() {

    /**
     * Request code for the type picker; onActivityResult ignores results that carry another code.
     */
    private val requestType = 0x2001

    private lateinit var binding: ActivityReportBinding
    private val reportViewModel: ReportRequestViewModel by viewModels()
    private val bucketViewModel: BucketViewModel by viewModels()
    /**
     * A missing "id" extra becomes an empty string, which is sent as the target as it is.
     */
    private val targetId by lazy { intent.getStringExtra("id") ?: "" }
    private var reportType: ReportTypeBean? = null

    /** The picked photos, then "" for the add slot. */
    private val photoAdapter = GridAddPhotoAdpater()

    override fun initVB() {
        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("举报")
    }

    override fun shouldCrop() = false

    override fun initViewModels() {
        reportViewModel.handlerAll(this)
        // The upload's answer, not the local paths, is what send puts in the report.
        bucketViewModel.coverListLive.observe(this) { send(it) }
        reportViewModel.getReported().observe(this) {
            ToastUtil.showShortToast("举报成功")
            // A report from the WeChat card ("falg") closes that card's dialog.
            if (intent.getBooleanExtra("falg", false)) ReportGlobalViewModel.INSTANCE.closeWxTipDialogLiveData.postValue("")
            finish()
        }
    }

    override fun initData() {
        binding.typeRow.setOnClickAction {
            startActivityForResult(Intent(this, ReportTypeActivity::class.java), requestType)
        }
        // Tapping the add slot opens the album dialog; shouldCrop being false keeps photos
        // uncropped.
        photoAdapter.attach(binding.photoList) { showAlbumDialog(MODE_DIRECT) }
        initRightTvBack {
            text = "提交"
            setOnClickAction { submit() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestType && resultCode == RESULT_OK) {
            // A cancelled pick fails the RESULT_OK check and keeps the earlier type. A missing
            // extra casts to null, so submit asks for a type again.
            reportType = data?.getSerializableExtra("data") as ReportTypeBean?
            binding.typeText.text = reportType?.name
        }
    }

    override fun onImageReady(mCurrentFile: File) {
        photoAdapter.addPhoto(mCurrentFile.path)
    }

    private fun submit() {
        if (reportType == null) {
            ToastUtil.showShortToast("请选择举报类型")
            return
        }
        if (binding.content.text.toString().isBlank()) {
            ToastUtil.showShortToast("请输入举报内容")
            return
        }
        // With no photos the upload is skipped and send gets the empty list at once.
        val photos = photoAdapter.photos()
        if (photos.isEmpty()) send(photos) else bucketViewModel.submitCoverList(photos)
    }

    private fun send(photos: List<String>) {
        // The text is read again here, so after an upload the report carries the field as it is
        // when the upload ends. reportType was checked in submit before either path reached here.
        reportViewModel.reported(targetId, binding.content.text.toString(), reportType?.type.toString(), photos)
    }
}
