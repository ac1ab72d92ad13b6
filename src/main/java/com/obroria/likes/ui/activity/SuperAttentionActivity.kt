/*
 * The special-attention feed: what the users under special attention did (datings, dynamics), a
 * page of user/attentionList at a time; pulling reloads from the first page and scrolling to the
 * end loads the next. A row opens what it tells of, its avatar the user.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import com.obroria.likes.ui.adapter.SuperAttentionAdapter
import com.obroria.likes.viewmodel.request.SuperAttentionViewModel
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.ex.handlerAll

class SuperAttentionActivity : BaseListXActivity() {

    private val viewModel: SuperAttentionViewModel by viewModels()
    private val adapter = SuperAttentionAdapter()

    override fun initVB() {
        setListContent("特别关注")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        viewModel.attentionList.observe(this) { list ->
            showListPage(adapter, list)
        }
    }

    override fun initData() {
        adapter.bindRecyclerView(listBinding.rvList)
        refresh()
    }

    override fun onLoadData() {
        viewModel.loadAttentionList(mPage)
    }
}
