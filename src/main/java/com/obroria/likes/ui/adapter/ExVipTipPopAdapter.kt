/*
 * Binds each intro item's name and intro text into a row.
 */
package com.obroria.likes.ui.adapter

import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.ExVipBean

class ExVipTipPopAdapter : BaseListAdpater<ExVipBean.IntroBean>(null, null, R.layout.adapter_expervip_intro){
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val view = holder.binding.root
        val bean = dataList[position]
        view.findViewById<TextView>(R.id.tv_title).text=bean.name
        // Uses the intro field here, where ExPerVipAdapater shows des instead.
        view.findViewById<TextView>(R.id.tv_des).text=bean.intro
    }
}
