/*
 * Binds SimpleStrStateBean items to single text rows, showing each title and mirroring its state
 * flag as the view's selected state.
 */
package com.obroria.likes.ui.adapter

import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.SimpleStrStateBean

class FilterLocationIndexAdapter() :
    BaseListAdpater<SimpleStrStateBean>(layoutId = R.layout.adapter_filter_location_index) {

    override fun bindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        super.bindViewHolder(holder, position, payloads)
        val bean = getDataList()[position]
        val mTvName = holder.binding.root.findViewById<TextView>(R.id.tv_name)
        // Both fields are set on every bind, so a reused row never keeps the previous item's
        // highlight.
        mTvName.apply {
            text = bean.title
            isSelected = bean.state
        }
    }

    companion object {
        const val logTag = "FilterLoca"
    }

}
