/*
 * The face check that the server asks for (flag 69, a profile when need_face is 1, a chat limited
 * to checked users). "开始人脸核验" fetches the session (GET user/living); the liveness SDK that would
 * film the face has no counterpart on this host, so the session goes straight to the server's
 * check (POST user/livingCheck). Its success closes the screen; its refusal opens the error page
 * with the server's text. Leaving without a check tells the waiting screens (FaceEvents.faceCancel).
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
            viewModel.faceAuth(token.orderNo, token.nonceStr, {
                runOnUiThread {
                    passed = true
                    AccountBean.getInstance().need_face = 0
                    ToastUtil.showShortToast("核验成功")
                    finish()
                }
            }, { tip ->
                runOnUiThread {
                    FaceAuthErrorActivity.start(this, tip)
                    finish()
                }
            })
        }
    }

    override fun initData() {
        findViewById<View>(R.id.btn_start).setOnClickAction { viewModel.loadFaceConfig() }
    }

    override fun onDestroy() {
        if (!passed) FaceEvents.INSTANCE.faceCancel.postValue("")
        super.onDestroy()
    }
}
