/*
 * Binds recharge packages from GoldBean.RechargeListBean to cards. Each card shows the gold
 * amount, a price prefixed with a yuan sign, an optional discount label and the item's selected
 * flag.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.GoldBean

class GoldGoodsAdapter() : BaseListAdpater<GoldBean.RechargeListBean>(layoutId = R.layout.adapter_goldgoods) {

    override fun bindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        super.bindViewHolder(holder, position, payloads)
        holder.binding.root.apply {

            val item = getDataList()[position]

            val tvCount = findViewById<TextView>(R.id.tv_gold)
            tvCount.text = item.gold

            val tvPrice = findViewById<TextView>(R.id.tv_price)
            tvPrice.text = "￥ ${item.value}"

            val tvCost = findViewById<TextView>(R.id.tv_cost)
            // A null or empty discount hides the label entirely. Otherwise the label is filled and
            // shown again, since a recycled card may have hidden it.
            if (item.discount.isNullOrEmpty()) {
                tvCost.visibility = View.GONE
            } else {
                tvCost.text = item.discount
                tvCost.visibility = View.VISIBLE
            }

            val mRootView = findViewById<ConstraintLayout>(R.id.rootview)
            mRootView.apply {
                // Selection comes only from item.isSelect, so changing the chosen package means
                // updating the beans and rebinding.
                isSelected = item.isSelect
            }
        }
    }
}
