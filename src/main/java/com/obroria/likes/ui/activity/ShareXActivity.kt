/*
 * The invite centre: the income and number of invited users and the invite ranking of user/invite.
 * Sharing fetches the poster templates (user/shareInfo) and opens them on the promotion page; the
 * record button opens the invite income list and the cash button the withdrawal page. start keeps
 * the invite web address (with the user's mob id and token) the caller built, for the invite-way
 * button.
 */
package com.obroria.likes.ui.activity

import android.content.Context
import androidx.activity.viewModels
import app.launch.launchActivityNoFlags
import app.launch.startFragmentActivity
import com.obroria.likes.databinding.ActivityShareBinding
import com.obroria.likes.ui.adapter.InviteRankingApdater
import com.obroria.likes.viewmodel.request.InviteRequestViewModel
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerAll
import ui.click.setOnClickAction
import ui.recycler.setupLinearBaseAdapter

class ShareXActivity : BaseViewActivity() {

    private lateinit var binding: ActivityShareBinding
    private val viewModel: InviteRequestViewModel by viewModels()
    private val adapter = InviteRankingApdater()

    override fun initVB() {
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("邀请好友")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        viewModel.inviteLiveData.observe(this) { bean ->
            binding.tvAmount.setNewNumber(bean.income_total)
            binding.tvNum.setNewNumber(bean.invite_num.toString())
            adapter.setData(bean.ranking_list)
        }
        viewModel.shareLiveData.observe(this) { bean ->
            startFragmentActivity(PromotionActivity::class.java) { putExtra("data", bean) }
        }
    }

    override fun initLinester() {
        binding.btnShare.setOnClickAction { viewModel.shareInfo() }
        binding.btnRecord.setOnClickAction { startFragmentActivity(InviteRecordActivity::class.java) }
        binding.btnShareCash.setOnClickAction { startFragmentActivity(InviteWithdrawActivity::class.java) }
        binding.btnInviteWay.setOnClickAction {
            WebActivity.launch(this, intent.getStringExtra(WebActivity.EXTRA_URL) ?: "", "")
        }
    }

    override fun initData() {
        adapter.setupLinearBaseAdapter(binding.rvList)
        viewModel.invite()
    }

    companion object {
        fun start(context: Context, url: String) {
            context.launchActivityNoFlags(ShareXActivity::class.java) { putExtra(WebActivity.EXTRA_URL, url) }
        }
    }
}
