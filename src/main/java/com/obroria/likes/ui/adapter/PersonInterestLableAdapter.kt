/*
 * Binds interest groups. Each row shows the group name and fills a TagFlowLayout with the group's
 * child strings, building one bordered, rounded label view per string through createLabelView.
 */
package com.obroria.likes.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.common.DensityUtil
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.torlaren.libs.widget.LableView
import com.obroria.likes.R
import com.obroria.likes.model.InterestLabelBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class PersonInterestLableAdapter : BaseListAdpater<InterestLabelBean>(layoutId = R.layout.binder_interest) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val item = mData[position]
        val view = holder.binding.root

        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val tab_lable = view.findViewById<TagFlowLayout>(R.id.tab_lable)
        tv_title.text = item.name
        // A new TagAdapter is set on each bind, so a recycled row always shows the current item's
        // children. Inside getView, the position parameter shadows the row position and refers to
        // the index within item.child.
        tab_lable.adapter = object : TagAdapter<String>(item.child) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                return createLabelView(s,view.context)
            }

        }

    }

    /**
     * Padding and radius go through DensityUtil.dpToPx, while the 13f text size and the border
     * width of 1 are passed unchanged, so only padding and radius are scaled by that conversion.
     */
    private fun createLabelView(s: String,context:Context): View {
        val lableView = LableView(context)
        lableView.setText(s)
        lableView.setTextColor(Color.parseColor("#232628"))
        lableView.setPadding(DensityUtil.dp2px(11f), DensityUtil.dp2px(5f), DensityUtil.dp2px(11f), DensityUtil.dp2px(5f))
        lableView.setTextSize(13f)
        lableView.setBgColor(Color.WHITE)
        lableView.setHasBorder(true)
        lableView.setBorderWidth(1)
        lableView.setBorderColor(Color.parseColor("#E6E6E6"))
        lableView.setRadius(DensityUtil.dp2px(8f))

        return lableView
    }
}
