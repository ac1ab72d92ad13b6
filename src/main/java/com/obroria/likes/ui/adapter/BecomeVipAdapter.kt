/*
 * Binds one row of a VIP recharge option list from a PayTypeBean.RechargeListBean. Each bind looks
 * up the row's views by id and fills in the name, the description, a struck-through default value
 * and a spannable current price. It then copies the bean's isSelect flag onto the root and the
 * text views, so the row looks different when that option is chosen.
 */
package com.obroria.likes.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.PayTypeBean
import text.span.SpannableBuilder

class BecomeVipAdapter :
    BaseListAdpater<PayTypeBean.RechargeListBean>(layoutId = R.layout.binder_becomevip) {

    override fun onBindItem(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindItem(holder, position, payloads)
        val rechargeListBean = dataList[position]
        val tv_vip_day = holder.dataBinding.root.findViewById<TextView>(R.id.binder_vip_day)
        val tv_vip_money = holder.dataBinding.root.findViewById<TextView>(R.id.binder_vip_money)
        val tv_vip_member = holder.dataBinding.root.findViewById<TextView>(R.id.binder_vip_member)
        val root_view = holder.dataBinding.root.findViewById<FrameLayout>(R.id.binder_rootview)
        val tv_vip_cheap_sale =
            holder.dataBinding.root.findViewById<TextView>(R.id.binder_vip_cheap_sale)
        val tv_vip_default_money =
            holder.dataBinding.root.findViewById<TextView>(R.id.binder_vip_default_money)
        // Only the fourth row (index 3) shows the sale tag. Both branches set visibility because
        // rows are recycled and would otherwise keep the previous row's state.
        if (position == 3) {
            tv_vip_cheap_sale.visibility = View.VISIBLE
        } else {
            tv_vip_cheap_sale.visibility = View.GONE
        }
        tv_vip_day.text = rechargeListBean.product_name
        tv_vip_member.text = rechargeListBean.product_description.toString()
        tv_vip_default_money.text = rechargeListBean.default_value.toString()
        // The default value is drawn crossed out, so it reads as the price before the current one.
        tv_vip_default_money.paint.flags = tv_vip_default_money.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        val spannableBuilder = SpannableBuilder()
        // The currency sign is drawn at 0.6 of the normal text size ahead of the price. For
        // example, a price of 30 shows a small "￥" followed by "30".
        spannableBuilder.appendSize("￥", 0.6f).appendText(rechargeListBean.price.toString())
        tv_vip_money.text = spannableBuilder.text
        // Selection is read from the bean, so the owner of the list must change isSelect and
        // rebind before the highlight moves.
        root_view.isSelected = rechargeListBean.isSelect
        tv_vip_day.isSelected = rechargeListBean.isSelect
        tv_vip_money.isSelected = rechargeListBean.isSelect
        tv_vip_member.isSelected = rechargeListBean.isSelect
    }
}
