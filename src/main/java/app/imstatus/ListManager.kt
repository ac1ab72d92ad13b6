/*
 * Drives paged loading for a list shown inside a SmartRefreshLayout with a StateLayout. Callers
 * bind the views, set the load listener, then call resetPaging. A refresh gesture resets to page
 * 1, a load-more gesture moves to the next page, and both pass the page number to the listener.
 * When results arrive, onPageLoaded or onDataLoaded replaces the adapter data on page 1 or appends
 * it on later pages, closes the matching indicator and switches the state view between empty and
 * content.
 */
package app.imstatus

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.common.lib.ui.recyclerview.adapter.BaseListBindingAdpater
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.concurrent.CopyOnWriteArrayList
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.torlaren.viewlib.statelayout.StateLayout

class ListManager {
    private var refreshLayout: SmartRefreshLayout? = null
    private var stateView: StateLayout? = null
    /**
     * One-based page number passed to the load listener. Page 1 means the data is replaced, and
     * any higher page means it is appended.
     */
    private var page = 1
    /**
     * Stored so the finish helpers only close the indicators for features that are turned on.
     */
    private var refreshEnabled = true
    private var loadMoreEnabled = true
    private  var onLoadListener: (Int) -> Unit = { }

    companion object {
        private val TAG = ListManager::class.java.simpleName
    }

    fun bind(
        refreshLayout: SmartRefreshLayout?= null,
        stateView: StateLayout?= null
    ): ListManager {
        this.refreshLayout = refreshLayout
        this.stateView = stateView
        // The overrides send a refresh gesture to resetPaging with the current flags and a
        // load-more gesture to loadNextPage.
        refreshLayout?.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                this@ListManager.resetPaging(this@ListManager.refreshEnabled, this@ListManager.loadMoreEnabled)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                this@ListManager.loadNextPage()
            }
        })
        return this

    }

    fun setOnLoadListener(onLoad: (Int) -> Unit = { }): ListManager {
        this.onLoadListener = onLoad
        return this
    }

    private fun loadNextPage() {
        this.page++
        this.requestPage()
    }

    /**
     * Both flags are stored and applied to the layout before page 1 is requested, so the data
     * callbacks later see the same settings.
     */
    fun resetPaging(refreshEnable: Boolean = true, loadMoreEnable: Boolean = true) {
        this.page = 1
        this.refreshEnabled = refreshEnable
        this.loadMoreEnabled = loadMoreEnable
        this.refreshLayout?.scrollTo(0, 0)  // 还原列表原有的位置
        if (loadMoreEnable) this.refreshLayout?.setEnableLoadMore(true)
        else this.refreshLayout?.setEnableLoadMore(false)
        if (refreshEnable) this.refreshLayout?.setEnableRefresh(true)
        else this.refreshLayout?.setEnableRefresh(false)
        this.requestPage()
    }

    private fun requestPage() {
        this.onLoadListener.invoke(this.page)
    }

    fun <T, VB : ViewBinding> replaceData(adpater: BaseListBindingAdpater<T, VB>, dataList: List<T>) {
        this.updateEmptyState(dataList)
        adpater.setData(dataList)
    }

    /**
     * Meant for lists fetched in one go: load-more is always closed with no-more-data. An empty
     * list shows the empty view but leaves the old adapter data in place.
     */
    fun <T, VB : ViewBinding> replaceDataAndFinish(adpater: BaseListBindingAdpater<T, VB>, dataList: List<T>) {
        if (this.refreshEnabled) this.refreshLayout?.finishRefresh()
        if (dataList.size == 0) this.stateView?.showEmpty()
        else {
            adpater.setData(dataList)
            this.stateView?.showContent()
        }
        if (this.loadMoreEnabled) this.refreshLayout?.finishLoadMoreWithNoMoreData()
    }

    fun <T, VB : ViewBinding> onPageLoaded(adpater: BaseListBindingAdpater<T, VB>, dataList: List<T>) {
        // Example: page 1 with 0 items shows the empty view and stops load-more. Page 3 with 0
        // items only marks that there is no more data, so the earlier pages stay visible.
        if (this.page == 1) {
            if (dataList.size == 0) {
                this.stateView?.showEmpty()
                if (this.loadMoreEnabled) this.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                // Page 1 uses submitList here, while onDataLoaded uses setData and then scrolls
                // back to the top.
                adpater.submitList(dataList)
                this.stateView?.showContent()
            }
            if (this.refreshEnabled) this.refreshLayout?.finishRefresh()
        } else {
            if (dataList.size != 0) {
                adpater.addData(dataList)
                if (this.loadMoreEnabled) this.refreshLayout?.finishLoadMore()
            } else if (this.loadMoreEnabled) this.refreshLayout?.finishLoadMoreWithNoMoreData()
        }
    }
    fun <T, VB : ViewBinding> indexOfFirstMatch(adapter: BaseListBindingAdpater<T, VB>, find: (T) -> Boolean): Int {
        // iterate over a snapshot of the adapter's data
        for ((index, item) in CopyOnWriteArrayList(adapter.getDataList()).withIndex()) {
            if (find.invoke(item)) {
                return index
            }
        }
        return -1
    }

    fun <T, VB : ViewBinding> addItem(adpater: BaseListBindingAdpater<T, VB>, item: T) {
        adpater.addItem(item)
        this.updateEmptyState(adpater.getDataList())
    }

    /**
     * Delegates to refreshItem at the given position and leaves the empty state untouched.
     */
    fun <T, VB : ViewBinding> insertItem(adapter: BaseListBindingAdpater<T, VB>, item: T, position: Int) {
        adapter.refreshItem(item, position)
    }

    fun <T, VB : ViewBinding> removeItem(adpater: BaseListBindingAdpater<T, VB>, item: T) {
        // The item is removed only when it is currently in the list. The empty state is refreshed
        // either way.
        val pos = adpater.getDataList().indexOf(item)
        if (pos >= 0) {
            adpater.removeItem(item)
        }
        this.updateEmptyState(adpater.getDataList())
    }
    fun <T, VB : ViewBinding> removeFirstMatching(adpater: BaseListBindingAdpater<T, VB>, find: (T) -> Boolean) {
        val pos = this.indexOfFirstMatch(adpater, find)
        // The bounds check covers the case where the adapter list has shrunk since the snapshot
        // index was taken.
        if (pos >= 0 && pos < adpater.getDataList().size)
            adpater.removeItem(adpater.getDataList()[pos])
        this.updateEmptyState(adpater.getDataList())
    }
    fun <T, VB : ViewBinding> updateItem(adpater: BaseListBindingAdpater<T, VB>, position: Int, item: T) {
        adpater.setItem(position, item)
        this.updateEmptyState(adpater.getDataList())
    }


    fun <T> updateEmptyState(dataList: List<T>) {
        if (dataList.size == 0) this.stateView?.showEmpty()
        else this.stateView?.showContent()
    }
    /**
     * The action runs before refreshItem, so the redraw at the snapshot index shows the changed
     * item.
     */
    fun <T, VB : ViewBinding> forEachMatching(adapter: BaseListBindingAdpater<T, VB>, find: (T) -> Boolean, action: (T) -> Unit) {
        for ((index, item) in CopyOnWriteArrayList(adapter.getDataList()).withIndex()) {
            if (find.invoke(item)) {
                action.invoke(item)
                adapter.refreshItem(item, index)
            }
        }
    }

    fun <T, VB : ViewBinding> onDataLoaded(adpater: BaseListBindingAdpater<T, VB>, dataList: List<T>, view: RecyclerView?) {
        if (this.page == 1) {
            // Here the refresh indicator is closed before the data is applied, and the list is
            // scrolled to position 0 after setData.
            if (this.refreshEnabled) this.refreshLayout?.finishRefresh()
            if (dataList.size == 0) {
                this.stateView?.showEmpty()
                if (this.loadMoreEnabled) this.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                adpater.setData(dataList)
                view?.scrollToPosition(0)
                this.stateView?.showContent()
            }
        } else {
            if (dataList.size != 0) {
                adpater.addData(dataList)
                if (this.loadMoreEnabled) this.refreshLayout?.finishLoadMore()
            } else if (this.loadMoreEnabled) this.refreshLayout?.finishLoadMoreWithNoMoreData()
        }
    }

    fun <T, VB : ViewBinding> removeMatching(adpater: BaseListBindingAdpater<T, VB>, find: (T) -> Boolean) {
        // Iterating over a snapshot lets removeItem shrink the adapter list during the loop. Every
        // match is removed, not just the first.
        for ((_, item) in CopyOnWriteArrayList(adpater.getDataList()).withIndex()) {
            if (find.invoke(item)) {
                adpater.removeItem(item)
            }
        }
        this.updateEmptyState(adpater.getDataList())
    }

    fun getPage(): Int {
        return this.page
    }

    /**
     * Changes the page counter without requesting data. The next load-more asks for page + 1.
     */
    fun setPage(page: Int) {
        this.page = page
    }


    fun autoRefresh(){
        this.refreshLayout?.autoRefresh()
    }
}
