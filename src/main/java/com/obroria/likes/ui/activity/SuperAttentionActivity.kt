/*
 * The special-attention feed: what the users under special attention did (datings, dynamics), a
 * page of user/attentionList at a time; pulling reloads from the first page and scrolling to the
 * end loads the next. A row opens what it tells of, its avatar the user.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import com.obroria.likes.databinding.BaseListxBinding
import com.obroria.likes.ui.adapter.SuperAttentionAdapter
import com.obroria.likes.viewmodel.request.SuperAttentionViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.ex.handlerAll

class SuperAttentionActivity : BaseListXActivity() {

    private lateinit var binding: BaseListxBinding
    private val viewModel: SuperAttentionViewModel by viewModels()
    private val adapter = SuperAttentionAdapter()

    override fun initVB() {
        binding = BaseListxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("特别关注")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        viewModel.attentionList.observe(this) { list ->
            loadListData(adapter, list)
            binding.rvRefreshlayout.finishRefresh()
            binding.rvRefreshlayout.finishLoadMore()
        }
    }

    override fun initLinester() {
        binding.rvRefreshlayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
            override fun onLoadMore(refreshLayout: RefreshLayout) = this@SuperAttentionActivity.onRefresh(true, false)
        })
    }

    override fun initData() {
        adapter.bindRecyclerView(binding.rvList)
        refresh()
    }

    override fun onLoadData() {
        viewModel.loadAttentionList(mPage)
    }
}
