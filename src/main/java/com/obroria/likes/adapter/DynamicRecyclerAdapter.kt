/*
 * RecyclerView adapter for a dynamic feed. It holds an untyped item list, and the list is changed
 * only through add, set and remove, each of which refreshes the whole list. Every row is inflated
 * from one data-binding layout. Each item and fresh listener objects are bound by numeric variable
 * id, with pending bindings executed at once.
 */
package com.obroria.likes.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolderFactory
import com.torlaren.libs.base.recyclerview.BaseViewHolder
import com.torlaren.libs.widget.ExpandTextView
import com.obroria.likes.R

/**
 * @description 动态列表适配器
 */
class DynamicRecyclerAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Item position matches list index. Each mutator below ends with notifyDataSetChanged.
     */
    private val items = mutableListOf<Any>()

    /**
     * Position 0 reports TYPE_HEADER (1), and any other position reports TYPE_ITEM (2).
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER
            else -> TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is not read here, so header and item rows get the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BindingViewHolderFactory.createViewHolder(R.layout.adapter_dynmics_item, parent)
    }

    /**
     * New listener instances are created for every bind rather than reused across rows.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // data-binding variable ids of the item layout
        holder.binding.setVariable(4, items[position])
        holder.binding.setVariable(3, ItemActionListener())
        holder.binding.setVariable(5, ExpandTextListener())
        holder.binding.executePendingBindings()
    }

    /**
     * Appends after existing items. An empty list still triggers a full refresh.
     */
    fun addData(dataList: List<Any>) {
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun setData(dataList: List<Any>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }


    /**
     * Removes only the first element equal to data. If there is no match, the list is unchanged
     * but still refreshed.
     */
    fun removeData(data: Any) {
        items.remove(data)
        notifyDataSetChanged()
    }

    class ItemActionListener {

        fun onItemClick() {

        }

        fun onItemLongClick() {

        }

        fun onAvatarClick() {

        }

        fun onLikeClick() {

        }

        fun onCommentClick() {

        }

        fun onShareClick() {

        }
    }

    class ExpandTextListener : ExpandTextView.OnExpandStateListener {
        override fun onExpand() {

        }

        override fun onCollapse() {

        }

        override fun onHide() {

        }
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }
}
