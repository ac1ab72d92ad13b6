/*
 * Shows a share screen whose button hands a ShareBean, received as the serializable "data" extra,
 * to ShareHelper. When that extra is absent, the button just closes the screen.
 */
package com.obroria.likes.ui.activity

import com.torlaren.maskproject.base.BaseViewActivity
import com.obroria.likes.databinding.ActivityPromotionBinding
import com.obroria.likes.model.ShareBean
import app.share.ShareHelper

class PromotionActivity : BaseViewActivity() {
    private var shareBean: ShareBean? = null
    private lateinit var binding: ActivityPromotionBinding

    override fun initVB() {
        binding = ActivityPromotionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("分享")
    }

    override fun initData() {
        // The cast to a nullable ShareBean gives null when the extra is absent, but a value of
        // another type throws ClassCastException.
        shareBean = intent?.getSerializableExtra("data") as ShareBean?
        initLeftBack {
            setOnClickListener { finish() }
        }

        binding.btnGo.setOnClickListener {
            if(shareBean==null){
                finish()
                return@setOnClickListener
            }
            // The !! cannot fail here, because the null case returned above and the private field
            // is assigned only in initData.
            ShareHelper.shareBean(this@PromotionActivity, shareBean!!)
        }
    }
}
