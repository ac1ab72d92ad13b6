/*
 * Binds one chat-card package row from a ChatCardGoodsItem: a price after a size-14 "￥", a name
 * and a description. isSelect drives both the root's selected state and a check icon. The optional
 * day_price and discount texts show only when they are non-empty and are hidden otherwise, so
 * recycled rows stay correct. Only the first row shows tv_lable.
 */
package com.obroria.likes.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.ChatCardBean
import text.span.SpannableBuilder

/**
 * 字数卡Adapter
 */
@SuppressLint("SetTextI18n")
class ChatCardAdapter : BaseListAdpater<ChatCardBean.ChatCardGoodsItem>(layoutId = R.layout.adapter_chatcard_item) {

    override fun onBindItem(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindItem(holder, position, payloads)
        val chatCardGoodsItem = dataList.get(position)
        val rootView = holder.dataBinding.root
        val tvPrice = rootView.findViewById<TextView>(R.id.tv_price)
        // The value goes through toInt() before it is shown, so the price text has no decimal
        // part.
        tvPrice.text = SpannableBuilder()
            .appendAbsoluteSize("￥", 14, true)
            .appendText(chatCardGoodsItem.value.toInt().toString()).text
        rootView.findViewById<TextView>(R.id.tv_time).text = chatCardGoodsItem.recharge_name.toString()
        rootView.findViewById<TextView>(R.id.tv_content).text = chatCardGoodsItem.recharge_description
        val rootViews = rootView.findViewById<ConstraintLayout>(R.id.rootview)
        // The highlight comes from the bean's isSelect, so the owner of the list must update it
        // and rebind.
        rootViews.isSelected = chatCardGoodsItem.isSelect
        val tvLable = rootView.findViewById<TextView>(R.id.tv_lable)
        tvLable.visibility = if (position == 0) View.VISIBLE else View.GONE
        //价格折扣价日价 (默认45度旋转)
        val tvCostPrice = rootView.findViewById<TextView>(R.id.tv_cost_price)
        if (chatCardGoodsItem.day_price?.isNotEmpty() == true) {
            tvCostPrice.visibility = View.VISIBLE
            tvCostPrice.rotation = 45f
            var text: String = chatCardGoodsItem.day_price
            // Splitting on "天" puts each part on its own line inside the rotated label. For
            // example, "3天1元" becomes "3天" over "1元". With no "天", or with more than one, the text
            // stays as it is.
            val split = text.split("天").toTypedArray()
            if (split.size == 2) {
                text = "${split[0]}天\n${split[1]}"
            } else {
                text = chatCardGoodsItem.day_price
            }
            tvCostPrice.text = text
        } else {
            tvCostPrice.visibility = View.GONE
        }
        //价格折扣描述
        val tvCost = rootView.findViewById<TextView>(R.id.tv_cost)
        if (chatCardGoodsItem.discount?.isNotEmpty() == true) {
            tvCost.visibility = View.VISIBLE
            tvCost.text = chatCardGoodsItem.discount
        } else {
            tvCost.visibility = View.GONE
        }
        val imgSelect = rootView.findViewById<ImageView>(R.id.img_select)
        imgSelect.visibility = if (chatCardGoodsItem.isSelect) View.VISIBLE else View.GONE
    }
}
