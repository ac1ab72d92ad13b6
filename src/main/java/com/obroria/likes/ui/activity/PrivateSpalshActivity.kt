/*
 * Shows a screen of four buttons, each opening PrivateWebActivity in a different mode:
 * permissions, privacy policy, third-party SDK usage, or the SDK sharing list. initData reads the
 * binding that initVB assigns, so initVB must have run first or the lateinit access throws.
 */
package com.obroria.likes.ui.activity

import android.os.Bundle
import com.torlaren.libs.base.BaseViewXActivity
import com.obroria.likes.databinding.ActivityPrivateSplashBinding

class PrivateSpalshActivity : BaseViewXActivity() {

    private lateinit var binding: ActivityPrivateSplashBinding

    override fun initVB() {
        binding = ActivityPrivateSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun prepareData(savedInstanceState: Bundle?) {
        initTitle("用户和隐私权限说明")
    }

    override fun initData() {
        binding.btnPermission.setOnClickListener { PrivateWebActivity.openPage(this, PrivateWebActivity.MODE_PERMISSIONS) }
        binding.btnPrivate.setOnClickListener { PrivateWebActivity.openPage(this, PrivateWebActivity.MODE_PRIVACY) }
        binding.btnLib.setOnClickListener { PrivateWebActivity.openPage(this, PrivateWebActivity.MODE_THIRD_PARTY_SDK) }
        // The btnThird2 button opens the shared-list mode, not a second SDK page.
        binding.btnThird2.setOnClickListener { PrivateWebActivity.openPage(this, PrivateWebActivity.MODE_SHARED_LIST) }
    }
}
