/*
 * One user's dynamics, opened from a profile or the "mine" tab (extra "id", the user; none for the
 * signed-in user's own): paged as the list is pulled or scrolled to its end and kept in step with
 * likes, deletions and blocks made elsewhere; a dynamic's buttons go through DynamicMoreMenu.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import app.callback.IndexCallback
import app.callback6.ControllerBuilder
import app.dynamic.action.DynamicMoreMenu
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.databinding.BaseListxBinding
import com.obroria.likes.model.AccountBean
import com.obroria.likes.ui.adapter.DynamicAdpater
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import com.torlaren.maskproject.viewmodels.request.DynamicRequestViewModel
import observer.DynamicObserverController
import preview.ItemClickCallback

class DynamicListActivity : BaseListXActivity() {

    private lateinit var binding: BaseListxBinding
    private val dynamicViewModel: DynamicRequestViewModel by viewModels()
    private val commonViewModel: CommonRequestViewModel by viewModels()
    private lateinit var dynamicAdapter: DynamicAdpater
    private var userId = ""

    /** What the observer controller does to this list. */
    private val listInterface = object : IndexCallback() {
        override fun refresh() = this@DynamicListActivity.refresh()

        override fun <T> removeData(adapter: BaseListAdpater<T>, item: T) = removeIndex(adapter) { it == item }

        override fun <T> setMultipleData(adapter: BaseListAdpater<T>, list: List<T>) {
            loadListData(adapter, list)
            binding.rvRefreshlayout.finishRefresh()
            binding.rvRefreshlayout.finishLoadMore()
            if (adapter.dataList.isEmpty()) binding.rvStatelayout.showEmpty() else binding.rvStatelayout.showContent()
        }
    }

    override fun initVB() {
        binding = BaseListxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val id = intent.getStringExtra("id")
        userId = id ?: AccountBean.getInstance().user_id.toString()
        initTitle(if (id == null) "我的动态" else "TA的动态")
    }

    override fun initData() {
        dynamicAdapter = DynamicAdpater(ItemClickCallback.create(this))
        dynamicAdapter.setOnItemClickListener { view, _, dynamic ->
            DynamicMoreMenu(this, dynamic).onMenuItemClick(view.id, dynamicViewModel, commonViewModel)
        }
        dynamicAdapter.bindRecyclerView(binding.rvList)
        ControllerBuilder(this, this, listInterface).apply(DynamicObserverController(dynamicAdapter)) {
            it.observeBlackList().observeDynamics(binding.rvList)
                .bindDynamicList(dynamicViewModel, binding.rvStatelayout, binding.rvRefreshlayout)
        }
        binding.rvRefreshlayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
            override fun onLoadMore(refreshLayout: RefreshLayout) = this@DynamicListActivity.onRefresh(true, false)
        })
        refresh()
    }

    override fun onLoadData() {
        dynamicViewModel.getDynamicsList(mPage, userId, 0)
    }
}
