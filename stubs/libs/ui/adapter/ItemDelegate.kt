/*
 * Stand-in for EasyAdapter's ItemDelegate (com.github.li-xiaojun:EasyAdapter, JitPack only, not
 * served), in the package where the tree holds that library's ItemDelegateManager: one kind of
 * list item, its layout, which items it takes and how it binds them.
 */
package ui.adapter

import com.lxj.easyadapter.ViewHolder

interface ItemDelegate<T> {
    val layoutId: Int

    fun isForViewType(item: T, position: Int): Boolean

    fun convert(holder: ViewHolder, t: T, position: Int)
}
