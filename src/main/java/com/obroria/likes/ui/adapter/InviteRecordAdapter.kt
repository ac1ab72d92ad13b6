/*
 * Binds invite record rows by filling the nickname, avatar, creation time and amount in one
 * chained AppHelper call per row.
 */
package com.obroria.likes.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.InviteRecordBean

class InviteRecordAdapter:BaseListAdpater<InviteRecordBean>(layoutId = R.layout.item_invite_record) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        var item=mData[position]
        var view=holder.binding.root

        // Views are looked up on every bind instead of being cached. Because of the explicit
        // non-null TextView and ImageView types, an id missing from item_invite_record fails right
        // at the assignment.
        val tv_nickname:TextView=view.findViewById(R.id.tv_nickname)
        val img_avatar:ImageView=view.findViewById(R.id.img_avatar)
        val tv_time:TextView=view.findViewById(R.id.tv_time)
        val tv_price:TextView=view.findViewById(R.id.tv_price)

        // Each setter's return value carries the next call, so the four views are filled in order.
        AppHelper.setTextOrDefault(tv_nickname,item.nick_name)
            .setAvatarImage(img_avatar,item.avatar)
            .setTextOrDefault(tv_time,item.create_time)
            .setTextOrDefault(tv_price,item.amount)


    }
}
