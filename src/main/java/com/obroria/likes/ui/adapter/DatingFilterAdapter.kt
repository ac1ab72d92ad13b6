/*
 * Binds a list of filter options. Each row shows its title, and its selected state mirrors the
 * bean's state flag, so toggling that flag and rebinding changes how the option looks.
 */
package com.obroria.likes.ui.adapter

import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.SimpleStrStateBean

class DatingFilterAdapter : BaseListAdpater<SimpleStrStateBean>(
    layoutId = R.layout.ad_dating_filter
) {

    override fun onBindItem(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindItem(holder, position, payloads)
        val view = holder.binding.root
        val data = dataList[position]
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = data.title
        // Setting isSelected lets any selected-state styling in the row's layout follow the state
        // flag.
        tvTitle.isSelected = data.state
    }
}
