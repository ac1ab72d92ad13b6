/*
 * Binds a person card (avatar, nickname and a one-line summary) and applies a fixed scale and
 * vertical offset to each card.
 */
package com.obroria.likes.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.common.DensityUtil
import app.glide.ImageLoader
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.ExVipBean

class ExPerVipPersonAdapater : BaseListAdpater<ExVipBean.PersonBean>(null, null, R.layout.adapter_expervip_person) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val view = holder.binding.root
        val bean = dataList[position]

        // Joins the summary as location, age and height; for example, age 25 and height 170 give
        // "… | 25岁 | 170cm".
        view.findViewById<TextView>(R.id.tv_content).text=bean.location + " | " + bean.age + "岁 | " + bean.height + "cm"
        view.findViewById<TextView>(R.id.tv_nickname).text=bean.nick_name
        ImageLoader.loadRoundImage(bean.avatar, view.findViewById<ImageView>(R.id.img_avatar), 6)
        // Shrinks the card to 90% height and places its top 10dp down in its parent's coordinates;
        // both are reset on every bind.
        view.scaleY=0.9f
        view.y= DensityUtil.dp2px(10f).toFloat()
    }
}
