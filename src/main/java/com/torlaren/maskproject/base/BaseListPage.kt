package com.torlaren.maskproject.base

import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import ui.recycler.setupLinearBaseAdapter

/**
 * Paging of a list screen: onRefresh starts again at page 1, onLoadData requests page mPage, and
 * loadListData puts the answer into the adapter (page 1 replaces the rows, later pages append)
 * and moves to the next page. Scrolling to the end of a list bound with bindRecyclerView asks
 * for the next page. notifyData, removeIndex and removeIndexAllFor change the rows that match.
 */
interface BaseListPage {

    var mPage: Int

    fun onLoadData() {}

    fun onRefresh(loadMore: Boolean, refresh: Boolean) {
        if (refresh) mPage = 1
        if (refresh || loadMore) onLoadData()
    }

    fun refresh() = onRefresh(false, true)

    fun <T> loadListData(adapter: BaseListAdpater<T>, list: List<T>?) {
        if (mPage == 1) {
            adapter.setData(list)
        } else if (!list.isNullOrEmpty()) {
            val start = adapter.dataList.size
            adapter.dataList.addAll(list)
            adapter.notifyItemRangeInserted(start, list.size)
        }
        if (!list.isNullOrEmpty()) mPage++
    }

    fun <T> notifyData(adapter: BaseListAdpater<T>, match: (T) -> Boolean, update: (T) -> Unit) {
        adapter.dataList.forEachIndexed { index, item ->
            if (match(item)) {
                update(item)
                adapter.notifyItemChanged(index)
            }
        }
    }

    fun <T> removeIndex(adapter: BaseListAdpater<T>, match: (T) -> Boolean) {
        val index = adapter.dataList.indexOfFirst(match)
        if (index >= 0) {
            adapter.dataList.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

    fun <T> removeIndexAllFor(adapter: BaseListAdpater<T>, match: (T) -> Boolean) {
        if (adapter.dataList.removeAll(match)) adapter.notifyDataSetChanged()
    }

    fun <T> BaseListAdpater<T>.bindRecyclerView(rv: RecyclerView) {
        setupLinearBaseAdapter(rv)
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    onRefresh(true, false)
                }
            }
        })
    }
}
