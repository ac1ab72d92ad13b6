/*
 * The real-name check, opened from a chat the server keeps for verified users (flag 75) and from
 * the verification centre: the name, the ID card number and a photo of the card. The photo is
 * uploaded first (auth/ on COS), then all go to POST user/identityAuthentication, and the screen
 * closes when the server has them.
 */
package com.obroria.likes.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import app.glide.ImageLoader
import app.permission.ToastUtil
import com.obroria.likes.R
import com.obroria.likes.viewmodel.bucket.BucketViewModel
import com.torlaren.libs.base.PhotoVideoActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.http.manager.ApiRepository
import com.torlaren.maskproject.viewmodels.request.UserRequestViewModel
import ui.click.setOnClickAction
import java.io.File

class RealIdentityActivity : PhotoVideoActivity() {

    private val viewModel: UserRequestViewModel by viewModels()
    private val bucketViewModel: BucketViewModel by viewModels()
    private lateinit var name: EditText
    private lateinit var idCard: EditText
    private var cardPhoto: String? = null

    override fun initVB() {
        setContentView(R.layout.act_real_identity)
        initTitle("实名认证")
    }

    override fun shouldCrop() = false

    override fun initViewModels() {
        viewModel.handlerAll(this)
        bucketViewModel.photoListLive.observe(this) { urls ->
            viewModel.launchWithLoading({
                ApiRepository().identityAuthentication(idCard.text.toString().trim(), name.text.toString().trim(), urls)
            }, {
                ToastUtil.showShortToast("提交成功")
                finish()
            })
        }
    }

    override fun initData() {
        name = findViewById(R.id.et_name)
        idCard = findViewById(R.id.et_id_card)
        findViewById<View>(R.id.iv_card).setOnClickAction { showAlbumDialog(MODE_DIRECT) }
        findViewById<View>(R.id.btn_submit).setOnClickAction {
            val photo = cardPhoto
            if (name.text.isBlank() || idCard.text.isBlank()) {
                ToastUtil.showShortToast("请填写姓名和身份证号")
            } else if (photo == null) {
                ToastUtil.showShortToast("请上传身份证照片")
            } else {
                bucketViewModel.submitListPhotos(listOf(photo))
            }
        }
    }

    override fun onImageReady(mCurrentFile: File) {
        cardPhoto = mCurrentFile.path
        ImageLoader.load(mCurrentFile.path, findViewById<ImageView>(R.id.iv_card))
    }
}
