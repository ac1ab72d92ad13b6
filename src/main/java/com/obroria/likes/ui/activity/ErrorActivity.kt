/*
 * Shows error log text passed in the "data" extra, with a fallback message when none is present.
 * openErrorPage starts it from the application object, so callers need no activity.
 */
package com.obroria.likes.ui.activity

import android.content.Intent
import android.os.Bundle
import app.launch.launchActivity
import com.torlaren.maskproject.base.BaseViewActivity
import com.obroria.likes.App
import com.obroria.likes.databinding.ActivityErrorBinding

class ErrorActivity : BaseViewActivity() {
    private lateinit var binding: ActivityErrorBinding

    override fun initVB() {
        binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        initTitle("错误日志")
        // A missing intent or a missing extra both fall back to the default text.
        binding.errorText.text = intent?.getStringExtra("data")?:"没有获取到错误日志"
    }

    companion object {
        fun openErrorPage(error: String) {
            val application = App.getApp()
            application.launchActivity(ErrorActivity::class.java) {
                putErrorExtra(error, this)
            }
        }



        /**
         * message may be null, and the extra is then stored as null, so initData shows the
         * fallback.
         */
        private fun putErrorExtra(message: String?, intent: Intent) {
            intent.putExtra("data", message)
        }

        private val TAG: String = ErrorActivity::class.java.simpleName
    }
}
