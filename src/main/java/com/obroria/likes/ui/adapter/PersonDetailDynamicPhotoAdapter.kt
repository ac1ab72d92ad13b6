/*
 * Binds photo thumbnails with a corner value of 4 and shows the tv_myself label only on items
 * whose is_real is 1.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.TextView
import app.glide.ImageLoader
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.PhotoListBean

class PersonDetailDynamicPhotoAdapter : BaseListAdpater<PhotoListBean>(layoutId = R.layout.adapter_persondetail_dynamic_photo) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        val view = holder.binding.root

        var item = mData[position]
        ImageLoader.loadWithCorner(item.url,view.findViewById(R.id.img_avatar),4)
        // Visibility is set on every bind in both directions, so a recycled holder never keeps the
        // label from an earlier item. GONE also removes the label's layout space.
        view.findViewById<TextView>(R.id.tv_myself).run { visibility = if (item.is_real == 1) View.VISIBLE else View.GONE }

    }
}
