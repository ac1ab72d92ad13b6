/*
 * Binds a props-shop chat card row: the recharge name as the title, and the value after a "￥" sign
 * set at absolute size 12. Only the first row shows the img_chaozhi badge.
 */
package com.obroria.likes.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.PropsBean
import text.span.SpannableBuilder

/**
 * 字数卡Adapter
 */
@SuppressLint("SetTextI18n")
class ChatCardAdapater : BaseListAdpater<PropsBean.PropGoodsItem>(layoutId = R.layout.adapter_chatcard) {

    override fun onBindItem(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindItem(holder, position, payloads)
        val propGoodsItem = dataList[position]
        val root = holder.dataBinding.root
        root.findViewById<TextView>(R.id.tv_title).text = propGoodsItem.recharge_name.toString()
        root.findViewById<TextView>(R.id.tv_price).text = SpannableBuilder()
            .appendAbsoluteSize("￥", 12, true)
            .appendText(propGoodsItem.value.toString()).text
        val imgChaozhi = root.findViewById<ImageView>(R.id.img_chaozhi)
        // The badge is tied to position 0, so it appears on whichever item the list puts first,
        // and recycled rows have it hidden again.
        imgChaozhi.visibility = if (position == 0) View.VISIBLE else View.GONE
    }
}
