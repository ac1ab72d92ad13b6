/*
 * The gold records of the gold page's 明细 (pyed/goldList), a page at a time: gold bought and gold
 * spent on locked actions. Pulling reloads from the first page and scrolling to the end loads the
 * next.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import com.obroria.likes.databinding.ActivityGolduserreocrdBinding
import com.obroria.likes.ui.adapter.GoldUserRecordAdapter
import com.obroria.likes.viewmodel.request.GoldRequestViewModel
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.ex.handlerAll

class GoldUserRecordActivity : BaseListXActivity() {

    private lateinit var binding: ActivityGolduserreocrdBinding
    private val viewModel: GoldRequestViewModel by viewModels()
    private val adapter = GoldUserRecordAdapter()

    override fun initVB() {
        binding = ActivityGolduserreocrdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("金币明细")
        pageOnPull(binding.rvRefreshlayout)
    }

    override fun initViewModels() {
        handlerAll(viewModel, this, null, null, null, binding.rvStatelayout, binding.rvRefreshlayout)
        viewModel.goldListLiveData.observe(this) { list ->
            showListPage(adapter, list, binding.rvRefreshlayout, binding.rvStatelayout)
        }
    }

    override fun initData() {
        adapter.bindRecyclerView(binding.rvList)
        refresh()
    }

    override fun onLoadData() {
        viewModel.loadGoldList(mPage)
    }
}
