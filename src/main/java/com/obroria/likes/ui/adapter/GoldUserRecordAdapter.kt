/*
 * Lists gold transactions, one row per GoldUserRecordBean, showing its operation type, amount and
 * creation time as given.
 */
package com.obroria.likes.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.GoldUserRecordBean

class GoldUserRecordAdapter() :
    BaseListAdpater<GoldUserRecordBean>(layoutId = R.layout.adapter_gold_user_record) {
    override fun bindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        super.bindViewHolder(holder, position, payloads)
        holder.binding.root.apply {
            val item = getDataList()[position]

            val tvTitle = findViewById<TextView>(R.id.tv_title)
            tvTitle.text = item.operate_type

            val tvPrice = findViewById<TextView>(R.id.tv_price)
            tvPrice.text = item.gold
            // An income_type of 1 colours the amount #E5B360, and every other value, including
            // unknown ones, gets #464646. Both branches set the colour so a reused row never keeps
            // the previous one.
            if (item.income_type == 1){
                tvPrice.setTextColor(Color.parseColor("#E5B360"))
            }else{
                tvPrice.setTextColor(Color.parseColor("#464646"))
            }

            val tvTime = findViewById<TextView>(R.id.tv_time)
            tvTime.text = item.create_time
        }
    }
}
