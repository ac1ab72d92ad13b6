/*
 * The dating broadcast, opened from the messages tab: who published which dating event, newest
 * first (dating/broadcast_list), paged as the list is pulled or scrolled to its end.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import com.obroria.likes.databinding.BaseListxBinding
import com.obroria.likes.ui.adapter.DatingBroadcastAdapter
import com.obroria.likes.viewmodel.request.DatingRequestViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.ex.handlerResponse
import ui.recycler.setupLinearBaseAdapter

class DatingBroadcastActivity : BaseListXActivity() {

    private lateinit var binding: BaseListxBinding
    private val adapter = DatingBroadcastAdapter()
    private val viewModel: DatingRequestViewModel by viewModels()

    override fun initVB() {
        binding = BaseListxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("约会广播")
    }

    override fun initViewModels() {
        viewModel.handlerResponse(this)
        viewModel.getRoadcastListLiveData().observe(this) { list ->
            loadListData(adapter, list)
            binding.rvRefreshlayout.finishRefresh()
            binding.rvRefreshlayout.finishLoadMore()
            if (adapter.dataList.isEmpty()) binding.rvStatelayout.showEmpty() else binding.rvStatelayout.showContent()
        }
    }

    override fun initLinester() {
        binding.rvRefreshlayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
            override fun onLoadMore(refreshLayout: RefreshLayout) = this@DatingBroadcastActivity.onRefresh(true, false)
        })
    }

    override fun initData() {
        adapter.setupLinearBaseAdapter(binding.rvList)
        refresh()
    }

    override fun onLoadData() {
        viewModel.broadcastList(mPage)
    }
}
