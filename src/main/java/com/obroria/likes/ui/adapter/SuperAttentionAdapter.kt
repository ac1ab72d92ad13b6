/*
 * Binds super-attention entries: avatar, content text, creation time and an optional photo, then
 * wires two clicks. A tap on the avatar opens the card for attention_user_id. A tap anywhere else
 * on the row opens the linked resource through PageNavigator, chosen by type. The companion holds
 * both navigation helpers, so they need no adapter instance.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.AttentionInfoBean
import app.glide.ImageLoader
import ui.click.setOnClickAction
import app.callback5.PageNavigator

/**
 * 超级关注
 */
class SuperAttentionAdapter : BaseListAdpater<AttentionInfoBean>(layoutId = R.layout.ad_super_attention) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val item = data[position] as AttentionInfoBean
        val view = holder.binding.root

        // 头像
        val imgAvatar = view.findViewById<ImageView>(R.id.img_avatar)
        ImageLoader.load(item.avatar, imgAvatar)

        // 操作内容
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        tvContent.text = item.content
        // 时间
        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        tvTime.text = item.create_time

        // 看用户
        imgAvatar.setOnClickAction { openUserProfile(view, item, it) }
        val imgPhoto = view.findViewById<ImageView>(R.id.img_photo)
        // The photo shows only when value is non-empty. Both branches set visibility because
        // recycled rows keep their last state.
        if (item.value.isNullOrEmpty()) {
            imgPhoto.visibility = View.GONE
        } else {
            val photoUrl = item.value
            ImageLoader.load(photoUrl, imgPhoto)
            imgPhoto.visibility = View.VISIBLE
        }

        // 看动态
        view.setOnClickAction { openResourceByType(item, view, it) }
    }

    companion object {
        fun openUserProfile(view: View, item: AttentionInfoBean, it: View) {
            PageNavigator.openPersonDetail(view.context, item.attention_user_id)
        }

        /**
         * Type 1 opens a dating detail and type 2 a dynamics detail, both by resource_id; any
         * other type makes the tap do nothing.
         */
        fun openResourceByType(item: AttentionInfoBean, view: View, it: View) {
            if (item.type == 1) {
                PageNavigator.openDatingDetail(view.context, item.resource_id)
            } else if (item.type == 2) {
                PageNavigator.openDynamicsDetail(view.context, item.resource_id)
            }
        }
    }
}
