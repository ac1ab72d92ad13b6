/*
 * The face check that the server asks for (flag 69, a profile when need_face is 1, a chat limited
 * to checked users). "开始人脸核验" fetches the session (GET user/living), with which the liveness SDK
 * films the face. A face that passes goes on to the server's check (POST user/livingCheck), whose
 * success closes the screen; a face that doesn't, or the server's refusal, opens the error page
 * with its text. Leaving without a check tells the waiting screens (FaceEvents.faceCancel).
 */
package com.obroria.likes.ui.activity

import android.view.View
import androidx.activity.viewModels
import app.livebus.events.FaceEvents
import app.permission.ToastUtil
import com.obroria.likes.R
import com.obroria.likes.model.AccountBean
import com.obroria.likes.viewmodel.request.FaceAuthRequestViewModel
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import liveness.FaceLivenessSdk
import ui.click.setOnClickAction

class FaceAuthActivity : BaseViewXActivity() {

    private val viewModel: FaceAuthRequestViewModel by viewModels()
    private var passed = false

    override fun initVB() {
        setContentView(R.layout.act_face_auth)
        initTitle("人脸核验")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        viewModel.tokenLiveData.observe(this) { token ->
            FaceLivenessSdk.check(this, token.orderNo, token.nonceStr, token.sign) { faceFilmed, reason ->
                if (!faceFilmed) return@check fail(reason)
                viewModel.faceAuth(token.orderNo, token.nonceStr, {
                    runOnUiThread {
                        passed = true
                        AccountBean.getInstance().need_face = 0
                        ToastUtil.showShortToast("核验成功")
                        finish()
                    }
                }, ::fail)
            }
        }
    }

    private fun fail(tip: String) = runOnUiThread {
        FaceAuthErrorActivity.start(this, tip)
        finish()
    }

    override fun initData() {
        findViewById<View>(R.id.btn_start).setOnClickAction { viewModel.loadFaceConfig() }
    }

    override fun onDestroy() {
        if (!passed) FaceEvents.INSTANCE.faceCancel.postValue("")
        super.onDestroy()
    }
}
