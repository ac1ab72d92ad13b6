package app.callback

import com.common.lib.ui.recyclerview.adapter.BaseListAdpater

/**
 * ActionCallback that is also told which entry of a list was picked. As the list page behind the
 * observer controllers (app.callback6.BaseController) it also reloads, drops a row and takes a
 * loaded page.
 */
open class IndexCallback : ActionCallback() {
    open fun onIndexChanged(index: Int) {}

    open fun refresh() {}

    open fun <T> removeData(adapter: BaseListAdpater<T>, item: T) {}

    open fun <T> setMultipleData(adapter: BaseListAdpater<T>, list: List<T>) {}
}
