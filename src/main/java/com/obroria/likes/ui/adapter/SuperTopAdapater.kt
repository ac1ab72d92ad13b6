/*
 * Binds super-top product rows from PropsBean.PropGoodsItem: the use count with a 次 suffix, the
 * product name, and a price made of a bold size-12 currency sign followed by the value. Only the
 * first row shows the highlight badge.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.PropsBean
import text.span.SpannableBuilder

/**
 * 超置顶
 */
class SuperTopAdapater : BaseListAdpater<PropsBean.PropGoodsItem>(layoutId = R.layout.adapter_supertop) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val skillItem = data[position] as PropsBean.PropGoodsItem
        val view = holder.binding.root

        // 次数
        val tvNum = view.findViewById<TextView>(R.id.tv_num)
        tvNum.text = "${skillItem.times}次"

        // 名称
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "${skillItem.recharge_name}"

        // 价格
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        // The currency sign gets its own absolute size in dip, and the value is appended
        // as plain text; for example, a value of 30 renders as ￥30.
        val price = SpannableBuilder().appendAbsoluteSize("￥", 12, true).appendText("${skillItem.value}").text
        tvPrice.text = price

        // 标记
        val img = view.findViewById<ImageView>(R.id.img_chaozhi)
        img.visibility = if (position == 0) View.VISIBLE else View.GONE

    }
}
