package com.obroria.likes.ui.activity

import android.content.Context

import app.launch.launchActivity

import com.torlaren.libs.base.BaseViewXActivity
import com.obroria.likes.databinding.ActivityFaceAuthErrorBinding

class FaceAuthErrorActivity : BaseViewXActivity() {

    companion object {
        private var TAG = FaceAuthErrorActivity::class.java.simpleName
        /**
         * Opens this screen with the tip stored under the "data" extra, the same key initData
         * reads back.
         */
        fun start(context: Context, tip: String) {
            context.launchActivity(FaceAuthErrorActivity::class.java) {
                putExtra("data", tip)
            }
        }
    }

    private var errorMessage: String? = null

    lateinit var binding: ActivityFaceAuthErrorBinding


    override fun initVB() {
        // The lateinit binding is assigned only here, so initData would throw if it ran before
        // this.
        binding = ActivityFaceAuthErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("")
    }


    override fun initData() {
        // 错误提示内容
        errorMessage = intent?.getStringExtra("data") ?: "  · 确保本人面部出现在框内\n · 确保脸部与屏幕保持适当距离\n · 保持光线充足和均匀\n · 摘掉眼镜并露出耳朵"
        // A missing extra, or a null intent, shows the built-in face-capture guidance instead of
        // an empty message.
        binding.tvError.text = errorMessage

        // 关闭
        binding.btnClose.setOnClickListener {
            // Closing just ends this activity.
            finish()
        }
    }

}
