/*
 * Keeps its own item list and turns each item into a row: onCreateViewHolder wraps the subclass's
 * inflate result in a Holder, and onBindViewHolder hands that binding, the item at the position
 * and the position to bind. Every list operation first edits the list and then sends the matching
 * notify call, so the list and the shown rows agree.
 */
package com.common.lib.ui.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter whose rows are view bindings: subclasses inflate the row binding and fill it; the
 * list operations below change the rows and tell the list which ones changed.
 */
abstract class BaseListBindingAdpater<T, VB : ViewBinding> :
    RecyclerView.Adapter<BaseListBindingAdpater.Holder<VB>>() {

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    private val dataList = mutableListOf<T>()

    abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun bind(binding: VB, item: T, position: Int)

    fun getDataList(): List<T> = dataList

    fun setData(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun submitList(list: List<T>) = setData(list)

    fun addData(list: List<T>) {
        // start is read before addAll: with 3 items and 2 added, rows 3 and 4 are reported as
        // inserted.
        val start = dataList.size
        dataList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun addItem(item: T) = addData(listOf(item))

    fun setItem(position: Int, item: T) = refreshItem(item, position)

    fun refreshItem(item: T, position: Int) {
        dataList[position] = item
        notifyItemChanged(position)
    }

    fun removeItem(item: T) {
        // Only the first equal item is removed; an item not in the list changes nothing and sends
        // no notice.
        val index = dataList.indexOf(item)
        if (index >= 0) {
            dataList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) = bind(holder.binding, dataList[position], position)
}
