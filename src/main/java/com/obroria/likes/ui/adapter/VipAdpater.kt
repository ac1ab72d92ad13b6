/*
 * Binds VIP plan rows: the product name, a discounted price with a small bold ¥ sign, the original
 * price struck through, the row's selected state, and a tip label shown only on the first row. The
 * row root goes to the base adapter's setItemClick, and each item's isSelect decides which row
 * looks selected.
 */
package com.obroria.likes.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.PayTypeBean
import text.span.SpannableBuilder

/**
 * vip 展示
 */
class VipAdpater : BaseListAdpater<PayTypeBean.RechargeListBean>(layoutId = R.layout.item_vip_list) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        val record = data[position]
        val view = holder.binding.root

        // 标题
        val titleView = view.findViewById<TextView>(R.id.tv_vip_title)
        titleView.text = record.product_name

        // 折扣价
        val price = view.findViewById<TextView>(R.id.tv_vip_real_price)
        // Price and default_value are parsed as doubles and then truncated, so both must hold
        // numeric text; for example, "68.80" shows 68.
        val priceST = SpannableBuilder().appendAbsoluteSize("¥", 9, true)
            .appendText("${record.price.toDouble().toInt()}").text
        price.text = priceST

        // 原价
        val tvOriginal = view.findViewById<TextView>(R.id.tv_vip_original_price)
        tvOriginal.text = "${record.default_value.toDouble().toInt()}"
        // The strike-through flag is added to the paint's existing flags.
        tvOriginal.paint.flags = tvOriginal.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG  // 中划线

        // 点击选择背景
        val rootview = view.findViewById<LinearLayout>(R.id.rootview)
        rootview.isSelected = record.isSelect
        addClickView(rootview, position)

        // 标签
        val tipTag = view.findViewById<TextView>(R.id.tv_vip_tip)
        tipTag.visibility = if (position == 0) View.VISIBLE else View.GONE
    }
}
