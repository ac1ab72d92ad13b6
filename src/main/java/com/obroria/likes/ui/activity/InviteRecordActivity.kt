/*
 * The income of the invited users, a page of user/inviteIncomeList at a time: pulling reloads
 * from the first page and scrolling to the end loads the next.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import com.obroria.likes.databinding.BaseListxBinding
import com.obroria.likes.ui.adapter.InviteRecordAdapter
import com.obroria.likes.viewmodel.request.InviteRequestViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.ex.handlerAll

class InviteRecordActivity : BaseListXActivity() {

    private lateinit var binding: BaseListxBinding
    private val viewModel: InviteRequestViewModel by viewModels()
    private val adapter = InviteRecordAdapter()

    override fun initVB() {
        binding = BaseListxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("邀请记录")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        viewModel.incomeListLiveData.observe(this) { list ->
            loadListData(adapter, list)
            binding.rvRefreshlayout.finishRefresh()
            binding.rvRefreshlayout.finishLoadMore()
        }
    }

    override fun initLinester() {
        binding.rvRefreshlayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
            override fun onLoadMore(refreshLayout: RefreshLayout) = this@InviteRecordActivity.onRefresh(true, false)
        })
    }

    override fun initData() {
        adapter.bindRecyclerView(binding.rvList)
        refresh()
    }

    override fun onLoadData() {
        viewModel.inviteIncomeList(mPage)
    }
}
