/*
 * Shows each string of the data list as a city name, one text view per row, with the strings
 * displayed exactly as given.
 */
package com.obroria.likes.ui.adapter

import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R

class FilterLocationSearchAdapter() :
    BaseListAdpater<String>(layoutId = R.layout.adapter_filter_location_search) {
    override fun bindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        super.bindViewHolder(holder, position, payloads)
        holder.binding.root.apply {
            val bean = getDataList()[position]
            val mTvCity = findViewById<TextView>(R.id.tv_city)
            mTvCity.text = bean
        }

    }
}
