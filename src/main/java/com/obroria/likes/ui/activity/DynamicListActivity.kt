/*
 * One user's dynamics, opened from a profile or the "mine" tab (extra "id", the user; none, or the
 * own id from the own profile, for the signed-in user's own): paged as the list is pulled or
 * scrolled to its end and kept in step with likes, deletions and blocks made elsewhere; a
 * dynamic's buttons go through DynamicMoreMenu.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import app.callback.IndexCallback
import app.callback6.ControllerBuilder
import app.dynamic.action.DynamicMoreMenu
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.model.AccountBean
import com.obroria.likes.ui.adapter.DynamicAdpater
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import com.torlaren.maskproject.viewmodels.request.DynamicRequestViewModel
import observer.DynamicObserverController
import preview.ItemClickCallback

class DynamicListActivity : BaseListXActivity() {

    private val dynamicViewModel: DynamicRequestViewModel by viewModels()
    private val commonViewModel: CommonRequestViewModel by viewModels()
    private lateinit var dynamicAdapter: DynamicAdpater
    private var userId = ""

    /** What the observer controller does to this list. */
    private val listInterface = object : IndexCallback() {
        override fun refresh() = this@DynamicListActivity.refresh()

        override fun <T> removeData(adapter: BaseListAdpater<T>, item: T) = removeIndex(adapter) { it == item }

        override fun <T> setMultipleData(adapter: BaseListAdpater<T>, list: List<T>) {
            showListPage(adapter, list)
        }
    }

    override fun initVB() {
        val id = intent.getStringExtra("id")
        userId = id ?: AccountBean.getInstance().user_id.toString()
        setListContent(if (userId == AccountBean.getInstance().user_id.toString()) "我的动态" else "TA的动态")
    }

    override fun initData() {
        dynamicAdapter = DynamicAdpater(ItemClickCallback.create(this))
        dynamicAdapter.setOnItemClickListener { view, _, dynamic ->
            DynamicMoreMenu(this, dynamic).onMenuItemClick(view.id, dynamicViewModel, commonViewModel)
        }
        dynamicAdapter.bindRecyclerView(listBinding.rvList)
        ControllerBuilder(this, this, listInterface).apply(DynamicObserverController(dynamicAdapter)) {
            it.observeBlackList().observeDynamics(listBinding.rvList)
                .bindDynamicList(dynamicViewModel, listBinding.rvStatelayout, listBinding.rvRefreshlayout)
        }
        refresh()
    }

    override fun onLoadData() {
        dynamicViewModel.getDynamicsList(mPage, userId, 0)
    }
}
