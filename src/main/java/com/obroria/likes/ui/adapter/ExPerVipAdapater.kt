/*
 * Binds each intro item's icon, name and description into one row.
 */
package com.obroria.likes.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.ExVipBean

class ExPerVipAdapater : BaseListAdpater<ExVipBean.IntroBean?>(null, null, R.layout.adapter_expervip){

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val view = holder.binding.root
        val bean = dataList[position]
        // The list element type is nullable, so !! throws a NullPointerException if the list holds
        // a null entry.
        ImageLoader.loadImage(bean!!.icon,view.findViewById<ImageView>(R.id.img_icon))

        view.findViewById<TextView>(R.id.tv_title).text=bean!!.name
        view.findViewById<TextView>(R.id.tv_tip).text=bean!!.des
    }
}
