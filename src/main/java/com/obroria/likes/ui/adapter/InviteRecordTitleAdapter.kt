/*
 * Binds a summary row from an InviteWithdrawBean: it shows income_total and registers the
 * question, withdraw and share buttons with the base adapter's click handling under the row's
 * position.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.InviteWithdrawBean

class InviteRecordTitleAdapter : BaseListAdpater<InviteWithdrawBean>(layoutId = R.layout.item_invite_record_title) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        var item = mData[position]
        var view = holder.binding.root
        val tv_invite_number = view.findViewById<TextView>(R.id.tv_invite_number)
        // income_total is shown through plain toString() with no formatting, so the text is
        // exactly what its type prints.
        tv_invite_number.text=item.income_total.toString()

        val btn_question =view.findViewById<View>(R.id.btn_question)
        // All three buttons are registered with the same position, so the position alone cannot
        // tell which one was tapped.
        addClickView(btn_question,position)

        val btn_withdraw =view.findViewById<View>(R.id.btn_withdraw)
        addClickView(btn_withdraw,position)

        val btn_share =view.findViewById<View>(R.id.btn_share)
        addClickView(btn_share,position)

    }
}
