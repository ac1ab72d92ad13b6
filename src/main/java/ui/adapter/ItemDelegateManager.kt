/*
 * Keeps a registry of item delegates in a SparseArray keyed by integer view type and sends list
 * items to them. getItemViewType picks the type for an item, and getItemLayoutId and
 * getItemDelegate look up that type's delegate. convert binds the holder through the last
 * delegate that accepts the item. The registration methods return this so calls can be chained.
 */
package ui.adapter

import android.util.SparseArray

import com.lxj.easyadapter.ViewHolder

class ItemDelegateManager<T> {
    var delegates = SparseArray<ItemDelegate<T>>()

    fun removeDelegateAt(viewType: Int): ItemDelegateManager<T> {
        val index = delegates.indexOfKey(viewType)
        if (index >= 0) {
            delegates.removeAt(index)
        }
        return this
    }

    fun addDelegate(viewType: Int, delegate: ItemDelegate<T>): ItemDelegateManager<T> {
        // A view type that is already in use is rejected, and the error message names the delegate
        // that holds it.
        if (delegates[viewType] != null) {
            throw IllegalArgumentException(
                "An ItemDelegate is already registered for the viewType = "
                        + viewType
                        + ". Already registered ItemDelegate is "
                        + delegates[viewType]
            )
        }
        delegates.put(viewType, delegate)
        return this
    }

    fun addAutoDelegate(delegate: ItemDelegate<T>): ItemDelegateManager<T> {
        // the next view type is the current delegate count; an existing entry is overwritten
        val viewType = delegates.size()
        delegates.put(viewType, delegate)
        return this
    }

    fun convert(holder: ViewHolder, t: T, position: Int) {
        // Scans keys in descending order, as getItemViewType does, so the delegate that binds
        // an item is the one whose view type was chosen.
        for (i in delegates.size() - 1 downTo 0) {
            val delegate = delegates.valueAt(i)
            if (delegate.isForViewType(t, position)) {
                delegate.convert(holder, t, position)
                return
            }
        }
        throw IllegalArgumentException(
            "No ItemDelegateManager added that matches position=" + position + " in data source"
        )
    }

    fun getItemLayoutId(viewType: Int): Int =
        getItemDelegate(viewType).layoutId

    fun getItemCount(): Int =
        delegates.size()

    /**
     * The !! throws a NullPointerException when no delegate is registered for viewType.
     */
    fun getItemDelegate(viewType: Int): ItemDelegate<T> =
        delegates.get(viewType)!!

    fun getItemViewType(t: T, position: Int): Int {
        for (i in delegates.size() - 1 downTo 0) {
            val delegate = delegates.valueAt(i)
            if (delegate.isForViewType(t, position)) {
                return delegates.keyAt(i)
            }
        }
        throw IllegalArgumentException(
            "No ItemDelegate added that matches position=" + position + " in data source"
        )
    }

    /**
     * Returns a negative index when the delegate is not registered, and SparseArray compares
     * values by reference.
     */
    fun indexOfDelegate(itemViewDelegate: ItemDelegate<T>): Int =
        delegates.indexOfValue(itemViewDelegate)

    fun removeDelegate(delegate: ItemDelegate<T>): ItemDelegateManager<T> {
        val index = delegates.indexOfValue(delegate)
        if (index >= 0) {
            delegates.removeAt(index)
        }
        return this
    }
}
