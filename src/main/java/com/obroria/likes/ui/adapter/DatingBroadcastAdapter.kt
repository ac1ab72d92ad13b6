/*
 * Binds dating broadcast rows with item type 1. Binding does no more than the base class, plus
 * registering the avatar and the whole row as clickable, so a click listener can handle either
 * view.
 */
package com.obroria.likes.ui.adapter

import android.widget.ImageView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.DatingBroadcastBean

class DatingBroadcastAdapter : BaseListAdpater<DatingBroadcastBean>(
    itemType = 1,
    layoutId = R.layout.item_dating_broadcast
) {

    override fun onBindItem(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindItem(holder, position, payloads)
        addClickView(holder.binding.root.findViewById<ImageView>(R.id.img_avatar), position)
        // The avatar and the row are registered under the same position, so the two are told apart
        // by the clicked view and not by the index.
        addClickView(holder.itemView, position)
    }
}
