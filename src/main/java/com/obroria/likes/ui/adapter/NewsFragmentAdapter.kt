/*
 * Binds news cards: it loads the cover image, sets the title and subtitle, and marks the like
 * control as selected when is_praise equals 1. The like control is registered for clicks by
 * position.
 */
package com.obroria.likes.ui.adapter

import android.widget.FrameLayout
import android.widget.TextView
import app.glide.ImageLoader
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.NewsBean

class NewsFragmentAdapter : BaseListAdpater<NewsBean>(layoutId = R.layout.adapter_news_fragment) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        val view=holder.binding.root
        var item=mData[position]

        ImageLoader.load(item.cover,view.findViewById(R.id.imgBg))
        view.findViewById<TextView>(R.id.tv_content).setText(item.sub_title)
        view.findViewById<TextView>(R.id.tv_title).setText(item.title)

        view.findViewById<TextView>(R.id.tv_title).setText(item.title)

        var img_like=view.findViewById<FrameLayout>(R.id.img_like)
        // Selection follows is_praise only when it is exactly 1, and 0 or any other value leaves
        // the control unselected. After a like toggles, the item must change and be rebound for
        // the new state to show.
        img_like.setSelected(item.is_praise==1)
        addClickView(img_like,position)
    }

}
