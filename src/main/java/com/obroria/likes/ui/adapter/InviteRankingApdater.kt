/*
 * Binds invite ranking rows that show a nickname, an avatar and an amount, plus either a rank
 * number or a medal icon chosen by the row's position. The first three positions get gold, silver
 * and copper drawables.
 */
package com.obroria.likes.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.InviteBean

class InviteRankingApdater : BaseListAdpater<InviteBean.InviteRankingBean>(layoutId = R.layout.item_invite_ranking) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val view = holder.binding.root

        var item =mData[position]
        // tv_number shows the rank, one more than the zero-based position: the fourth row shows "4".
        val tv_number = view.findViewById<TextView>(R.id.tv_number)
        val img_icon = view.findViewById<ImageView>(R.id.img_icon)
        val tv_name=view.findViewById<TextView>(R.id.tv_name)
        val img_avatar=view.findViewById<ImageView>(R.id.img_avatar)
        val tv_amount=view.findViewById<TextView>(R.id.tv_amount)

        // the top three show a medal icon, the rest show their number
        AppHelper
            .setNameOrVisitor(tv_name,item.nick_name)
            .setAvatarImage(img_avatar,item.avatar)
            .setTextOrDefault(tv_amount,item.amount)
            .setHighlight(tv_number,position>2)
            .setHighlight(img_icon,position<3)
            .setTextOrDefault(tv_number,(position + 1).toString())

        // Only positions 0, 1 and 2 assign a drawable to img_icon. For position 3 and above the
        // else branch does nothing, and those rows differ only through the setHighlight calls
        // above.
        when(position) {
            0 -> {
                img_icon.setImageDrawable(view.resources.getDrawable(R.drawable.ic_rank_gold))
            }

            1 -> {
                img_icon.setImageDrawable(view.resources.getDrawable(R.drawable.ic_rank_silver))
            }

            2 -> {
                img_icon.setImageDrawable(view.resources.getDrawable(R.drawable.ic_rank_copper))
            }

            else -> { }
        }

    }
}
