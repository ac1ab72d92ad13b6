/*
 * Binds dynamic-post entries with a cover at corner radius 6, the author's avatar and the post
 * content. The content goes into the tv_nickname view. A play button is shown only for posts whose
 * type is 3.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.WorldBean

internal class WorldDynamicAdapter: BaseListAdpater<WorldBean.DynamicList>(
    layoutId = R.layout.adapter_world_dynamic,
  ) {
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val data = data[position]
        val view =  holder.binding.root
        ImageLoader.loadImage(data.img_url, view.findViewById<ImageView>(R.id.img_cover), 6)
        ImageLoader.loadAvatar(data.avatar, view.findViewById<ImageView>(R.id.img_avatar))
        // Both branches set the visibility, so a recycled row never keeps the play button from an
        // earlier type-3 item.
        if(data.type==3){
            view.findViewById<ImageView>(R.id.btn_play).visibility = View.VISIBLE
        }else{
            view.findViewById<ImageView>(R.id.btn_play).visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.tv_nickname).text = data.content
    }
}
