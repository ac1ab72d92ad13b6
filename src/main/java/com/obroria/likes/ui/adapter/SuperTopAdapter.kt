/*
 * Binds SuperTopBean.SuperGoodsItem rows: a price with a bold size-14 currency sign, the count
 * with a 次 suffix, the selected state of the root layout from isSelect, and a label that only the
 * first row shows. No click is wired here, so any change of selection is up to the caller, which
 * must update isSelect and rebind.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.SuperTopBean
import text.span.SpannableBuilder

class SuperTopAdapter : BaseListAdpater<SuperTopBean.SuperGoodsItem>(layoutId = R.layout.adapter_supertop_item) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        var skillItem = data[position] as SuperTopBean.SuperGoodsItem
        var view = holder.binding.root

        // 价格
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        // Value goes through toInt, so the price shows no fraction part.
        val price = SpannableBuilder().appendAbsoluteSize("￥", 14, true).appendText("${skillItem.value.toInt()}").text
        tvPrice.text = price

        // 次数
        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        tvTime.text = "${skillItem.num}次"

        // 背景
        val rootview = view.findViewById<ConstraintLayout>(R.id.rootview)
        rootview.isSelected = skillItem.isSelect

        // 标签
        val imgTag = view.findViewById<TextView>(R.id.tv_lable)
        imgTag.visibility = if (position == 0) View.VISIBLE else View.GONE
    }
}
