/*
 * Special attention for one user (a VIP privilege): whether it is on, and which of the user's
 * doings (coming online, a dating, a dynamic) it reports. The page shows the settings of
 * user/specialAttention; each switch sends its change (PUT user/attention, type 1 online, 2
 * dating, 3 dynamics, 4 the attention itself) and shows the settings the server answers. A user
 * without VIP gets the server's VIP prompt and the switches stay as they were.
 */
package com.obroria.likes.ui.activity

import android.content.Context
import android.widget.CheckBox
import androidx.activity.viewModels
import app.launch.launchActivityNoFlags
import com.obroria.likes.R
import com.obroria.likes.viewmodel.request.SuperAttentionViewModel
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerAll

class SuperAttentionSettingActivity : BaseViewActivity() {

    private val viewModel: SuperAttentionViewModel by viewModels()
    private val userId by lazy { intent.getStringExtra("id") ?: "" }
    private val switches by lazy { listOf(R.id.sw_online, R.id.sw_dating, R.id.sw_dynamics, R.id.sw_open).map { findViewById<CheckBox>(it) } }

    override fun initVB() {
        setContentView(R.layout.activity_super_attention_setting)
        initTitle("特别关注")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        viewModel.specialAttention.observe(this) { it?.let { show(it.attention_online, it.attention_dating, it.attention_dynamics, it.is_open) } }
        viewModel.attention.observe(this) { it?.let { show(it.attention_online, it.attention_dating, it.attention_dynamics, it.is_open) } }
    }

    override fun initLinester() {
        switches.forEachIndexed { index, box ->
            box.setOnClickListener {
                // The box shows the server's answer, not the tap, until that answer comes.
                box.isChecked = !box.isChecked
                viewModel.loadAttention(userId, index + 1, if (box.isChecked) 0 else 1)
            }
        }
    }

    override fun initData() {
        viewModel.loadSpecialAttention(userId)
    }

    private fun show(vararg states: Int) {
        switches.forEachIndexed { index, box -> box.isChecked = states[index] == 1 }
    }

    companion object {
        fun start(context: Context, userId: String) {
            context.launchActivityNoFlags(SuperAttentionSettingActivity::class.java) { putExtra("id", userId) }
        }
    }
}
