/*
 * Binds a top-up exposure package row: the hours, followed by a smaller "hx" and the count, a
 * "N次曝光" line, and a buy button labelled with the price. The button's clicks are passed with the
 * row position to bindChildClick.
 */
package com.obroria.likes.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.ChatCardBean
import text.span.SpannableBuilder

/**
 * 字数卡Adapter
 */
@SuppressLint("SetTextI18n")
class ChatCardSuperAdapter : BaseListAdpater<ChatCardBean.TopItem>(layoutId = R.layout.adapter_chacard_super) {
    override fun onBindItem(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindItem(holder, position, payloads)
        val item = dataList[position]
        val rootView = holder.dataBinding.root
        // For example, hours 24 and num 3 give "24" followed by "hx3" at absolute size 14.
        rootView.findViewById<TextView>(R.id.tv_price).text = SpannableBuilder()
            .appendText(item.hours.toString())
            .appendAbsoluteSize("hx${item.num}", 14, true)
            .text
        rootView.findViewById<TextView>(R.id.tv_num).text = "${item.num}次曝光"
        rootView.findViewById<TextView>(R.id.btn_buy).text = "￥" + item.value.toString()
        addClickView(rootView.findViewById<View>(R.id.btn_buy), position)
    }
}
