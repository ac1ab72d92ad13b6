package com.torlaren.maskproject.base

import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.databinding.BaseListxBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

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
        listBinding.rvRefreshlayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
            override fun onLoadMore(refreshLayout: RefreshLayout) = onRefresh(true, false)
        })
    }

    /** Puts a page into the list of setListContent, ends its refresh or load and shows the rows or the empty state. */
    protected fun <T> showListPage(adapter: BaseListAdpater<T>, list: List<T>?) {
        loadListData(adapter, list)
        listBinding.rvRefreshlayout.finishRefresh()
        listBinding.rvRefreshlayout.finishLoadMore()
        if (adapter.dataList.isEmpty()) listBinding.rvStatelayout.showEmpty() else listBinding.rvStatelayout.showContent()
    }
}
