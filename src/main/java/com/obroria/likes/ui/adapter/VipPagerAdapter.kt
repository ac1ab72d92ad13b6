/*
 * Binds VIP plan pages: the title, a price with a bold size-17 ¥ sign, the original price prefixed
 * with 原价￥ and struck through, and a remark line from recg_description. Each item's isSelect
 * drives the row's selected state. The row root goes to setItemClick, and only position 0 shows
 * the tip label.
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

class VipPagerAdapter : BaseListAdpater<PayTypeBean.RechargeListBean>(layoutId = R.layout.item_vip_page_list) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        var record = data[position]
        var view = holder.binding.root

        // 标题
        var titleView = view.findViewById<TextView>(R.id.tv_vip_title)
        titleView.text = record.product_name

        // 折扣价
        var price = view.findViewById<TextView>(R.id.tv_vip_real_price)
        // The price text is the whole-number part; for example, "128.5" shows 128.
        var priceST = SpannableBuilder().appendAbsoluteSize("¥", 17, true).appendText("${record.price.toDouble().toInt()}").text
        price.text = priceST

        // 原价
        var tvOriginal = view.findViewById<TextView>(R.id.tv_vip_original_price)
        // Default_value is truncated the same way, so "198.0" gives 原价￥198, and strike-through
        // is added to the paint's existing flags.
        tvOriginal.text = "原价￥" + record.default_value.toDouble().toInt()
        tvOriginal.paint.flags = tvOriginal.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        // 背景色
        var rootview = view.findViewById<LinearLayout>(R.id.rootview)
        rootview.isSelected = record.isSelect
        addClickView(rootview, position)

        // 标签
        var tipTag = view.findViewById<TextView>(R.id.tv_vip_tip)
        tipTag.visibility = if (position == 0) View.VISIBLE else View.GONE

        // 备注
        val tvDate = view.findViewById<TextView>(R.id.tv_date)
        // The remark is shown as given, and its visibility is never changed, so the view stays
        // visible even when the text is empty.
        tvDate.text = record.recg_description
    }
}
