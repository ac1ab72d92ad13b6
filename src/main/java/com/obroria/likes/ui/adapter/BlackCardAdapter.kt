/*
 * Shows one black-card privilege per row: an icon, a title, a description and a check mark. The
 * icon is loaded from the configured image prefix joined to the item's icon path. The check mark
 * is selected only when the item's state equals 1.
 */
package com.obroria.likes.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.BaseConfig
import com.obroria.likes.model.BlackCardBean
import app.glide.ImageLoader

/**
 *  BlackCard Adapter
 */
class BlackCardAdapter :
    BaseListAdpater<BlackCardBean.BlackCardProductBean>(layoutId = R.layout.adapter_black_vip) {

    override fun onBindItem(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindItem(holder, position, payloads)
        val root = holder.dataBinding.root
        val obj = dataList[position]
        // image_first is put in front of icon unchanged, so icon must be a path relative to that
        // prefix.
        ImageLoader.loadImage(
            BaseConfig.getInstance().image_first + obj.icon,
            root.findViewById<ImageView>(R.id.img_icon)
        )
        root.findViewById<TextView>(R.id.tv_title).text = obj.title
        root.findViewById<TextView>(R.id.tv_content).text = obj.des
        root.findViewById<ImageView>(R.id.img_sure).isSelected = obj.state == 1
    }
}
