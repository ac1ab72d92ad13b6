/*
 * The income of the invited users, a page of user/inviteIncomeList at a time: pulling reloads
 * from the first page and scrolling to the end loads the next.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import com.obroria.likes.ui.adapter.InviteRecordAdapter
import com.obroria.likes.viewmodel.request.InviteRequestViewModel
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.ex.handlerAll

class InviteRecordActivity : BaseListXActivity() {

    private val viewModel: InviteRequestViewModel by viewModels()
    private val adapter = InviteRecordAdapter()

    override fun initVB() {
        setListContent("邀请记录")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        viewModel.incomeListLiveData.observe(this) { list ->
            showListPage(adapter, list)
        }
    }

    override fun initData() {
        adapter.bindRecyclerView(listBinding.rvList)
        refresh()
    }

    override fun onLoadData() {
        viewModel.inviteIncomeList(mPage)
    }
}
