/*
 * The dating broadcast, opened from the messages tab: who published which dating event, newest
 * first (dating/broadcast_list), paged as the list is pulled or scrolled to its end.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import com.obroria.likes.ui.adapter.DatingBroadcastAdapter
import com.obroria.likes.viewmodel.request.DatingRequestViewModel
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.ex.handlerResponse
import ui.recycler.setupLinearBaseAdapter

class DatingBroadcastActivity : BaseListXActivity() {

    private val adapter = DatingBroadcastAdapter()
    private val viewModel: DatingRequestViewModel by viewModels()

    override fun initVB() {
        setListContent("约会广播")
    }

    override fun initViewModels() {
        viewModel.handlerResponse(this)
        viewModel.getRoadcastListLiveData().observe(this) { list ->
            showListPage(adapter, list)
        }
    }

    override fun initData() {
        adapter.setupLinearBaseAdapter(listBinding.rvList)
        refresh()
    }

    override fun onLoadData() {
        viewModel.broadcastList(mPage)
    }
}
