/*
 * Shows one coupon per row: type, title, expiry text ending in "到期", a minimum-spend line and a
 * discount amount after a size-11 "￥". canotUse chooses between two looks: full colours with an
 * enabled use button, or a single grey with a disabled one. The button's clicks are passed with
 * the row position to bindChildClick.
 */
package com.obroria.likes.ui.adapter

import android.graphics.Color
import android.widget.Button
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.CouponBean
import text.span.SpannableBuilder

//优惠券 adapter
class CouponAdapter : BaseListAdpater<CouponBean>(layoutId = R.layout.item_coupon) {

    /////////////////////////////////////////////////////////////////////////////
    // override methods
    /////////////////////////////////////////////////////////////////////////////
    val disabledColor = Color.parseColor("#e6e6e6")
    override fun onBindItem(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindItem(holder, position, payloads)
        val data = dataList[position]
        holder.dataBinding.root.apply {
            val tv_type = findViewById<TextView>(R.id.tv_type)
            val tv_title = findViewById<TextView>(R.id.tv_title)
            val tv_time = findViewById<TextView>(R.id.tv_time)
            val tv_limit = findViewById<TextView>(R.id.tv_limit)
            val btn_use = findViewById<Button>(R.id.btn_use)
            val tv_price = findViewById<TextView>(R.id.tv_price)

            AppHelper.setTextOrDefault(tv_type, data.type_str)
            AppHelper.setTextOrDefault(tv_title, data.title)
            AppHelper.setTextOrDefault(tv_time, data.expire_time + "到期")
            // For example, money 100 gives "满100可用".
            AppHelper.setTextOrDefault(tv_limit, "满" + data.money + "可用")
            addClickView(btn_use, position)
            tv_price.text = SpannableBuilder()
                .appendAbsoluteSize("￥", 11, true)
                .appendText(data.preferential.toString()).text
            // Both branches set every colour and the enabled state, because a recycled row may
            // last have shown a coupon of the other kind.
            if (!data.canotUse) {
                tv_type.setTextColor(Color.parseColor("#e8662c"))
                tv_title.setTextColor(Color.parseColor("#000000"))
                tv_time.setTextColor(Color.parseColor("#545253"))
                tv_limit.setTextColor(Color.parseColor("#9f9f9f"))
                tv_price.setTextColor(Color.parseColor("#e8662c"))
                btn_use.isEnabled = true
            } else {
                tv_type.setTextColor(disabledColor)
                tv_price.setTextColor(disabledColor)
                tv_title.setTextColor(disabledColor)
                tv_time.setTextColor(disabledColor)
                tv_limit.setTextColor(disabledColor)
                tv_price.setTextColor(disabledColor)
                btn_use.isEnabled = false
            }
        }
    }
}
