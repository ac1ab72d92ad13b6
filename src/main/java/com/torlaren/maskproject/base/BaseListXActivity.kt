package com.torlaren.maskproject.base

import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.databinding.BaseListxBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.torlaren.viewlib.statelayout.StateLayout

/** A screen showing one paged list. */
abstract class BaseListXActivity : BaseViewActivity(), BaseListPage {
    override var mPage = 1

    /** The paged list of base_listx, for the screens that show it through setListContent. */
    protected lateinit var listBinding: BaseListxBinding

    /** Shows base_listx under the title: pulling it refreshes, pushing past its end loads the next page. */
    protected fun setListContent(title: String) {
        listBinding = BaseListxBinding.inflate(layoutInflater)
        setContentView(listBinding.root)
        initTitle(title)
        pageOnPull(listBinding.rvRefreshlayout)
    }

    /** Pulling the list refreshes it, pushing past its end loads the next page. */
    protected fun pageOnPull(refreshLayout: SmartRefreshLayout) {
        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
            override fun onLoadMore(refreshLayout: RefreshLayout) = onRefresh(true, false)
        })
    }

    /** Puts a page into the list of setListContent, ends its refresh or load and shows the rows or the empty state. */
    protected fun <T> showListPage(adapter: BaseListAdpater<T>, list: List<T>?) =
        showListPage(adapter, list, listBinding.rvRefreshlayout, listBinding.rvStatelayout)

    /** showListPage for a screen with its own list layout. */
    protected fun <T> showListPage(adapter: BaseListAdpater<T>, list: List<T>?, refreshLayout: SmartRefreshLayout, stateLayout: StateLayout) {
        loadListData(adapter, list)
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (adapter.dataList.isEmpty()) stateLayout.showEmpty() else stateLayout.showContent()
    }
}
