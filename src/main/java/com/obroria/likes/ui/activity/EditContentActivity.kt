/*
 * Edits one text of the own profile: the nickname, the signature or the WeChat id. "保存" sends the
 * text to user/updateUserBaseInfo under the field of its type; once the server keeps it, the
 * account is cached again and the text goes back to the caller with its type (EditActivity shows
 * it), and the screen closes. An empty nickname is refused here; what the server refuses is shown
 * as its message, and the screen stays.
 */
package com.obroria.likes.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import app.permission.ToastUtil
import com.obroria.likes.databinding.ActivitySigntureBinding
import com.obroria.likes.model.AccountBean
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.viewmodels.request.UserRequestViewModel
import com.torlaren.maskproject.viewmodels.request.updateUserInfo
import ui.click.setOnClickAction

open class EditContentActivity : BaseViewXActivity() {

    companion object {
        const val TYPE_NAME = "nick"
        const val TYPE_SIGNATURE = "signature"
        const val typeWechat = "wechat"

        /** What the server asks for with flag 44: the own WeChat id. */
        const val type = typeWechat
        const val REQUEST_CODE = 1001
        const val RESULT_CODE = 1002
        const val EXTRA_TYPE = "type"
        const val EXTRA_CONTENT = "content"

        fun start(activity: Activity?, type: String, content: String?) {
            activity?.startActivity(intent(activity, EditContentActivity::class.java, type, content))
        }

        fun startForResult(activity: Activity, type: String, content: String?) {
            activity.startActivityForResult(intent(activity, EditContentActivity::class.java, type, content), REQUEST_CODE)
        }

        fun intent(activity: Activity, clazz: Class<*>, type: String, content: String?): Intent =
            Intent(activity, clazz).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_CONTENT, content)
    }

    private lateinit var binding: ActivitySigntureBinding
    private val viewModel: UserRequestViewModel by viewModels()
    private val editType by lazy { intent.getStringExtra(EXTRA_TYPE) ?: TYPE_NAME }

    override fun initVB() {
        binding = ActivitySigntureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle(
            when (editType) {
                TYPE_SIGNATURE -> "个性签名"
                typeWechat -> "微信号"
                else -> "昵称"
            }
        )
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
    }

    override fun initData() {
        binding.editContent.setText(intent.getStringExtra(EXTRA_CONTENT) ?: "")
        binding.editTip.text = when (editType) {
            TYPE_SIGNATURE -> "写下你的个性签名"
            typeWechat -> "填写微信号，解锁你的人会看到它"
            else -> "昵称1-12个字"
        }
        initRightTvBack {
            text = "保存"
            setOnClickAction { save(binding.editContent.text.toString()) }
        }
    }

    private fun save(content: String) {
        if (editType == TYPE_NAME && content.isBlank()) {
            ToastUtil.showShortToast("昵称不能为空")
            return
        }
        viewModel.launchWithLoading({
            viewModel.updateUserInfo(
                content.takeIf { editType == TYPE_NAME }, null, null, null, null,
                content.takeIf { editType == TYPE_SIGNATURE }, null, null, null, null, null,
                content.takeIf { editType == typeWechat }
            )
        }, {
            AccountBean.writeToCache(it)
            setResult(RESULT_CODE, Intent().putExtra(EXTRA_TYPE, editType).putExtra(EXTRA_CONTENT, content))
            finish()
        })
    }
}
