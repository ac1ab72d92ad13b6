/*
 * Lays out a grid of city cells. The cell whose city equals currentCity is marked selected, each
 * cell is sized to a quarter of the usable screen width, and a section title appears only for
 * entries that carry one.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.TextView
import app.common.DisplayUtils
import app.common.LayoutUtil
import app.common.DensityUtil
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.CityBean

class FilterLocationCityAdapter constructor(val currentCity: String="") : BaseListAdpater<CityBean>(null, null, R.layout.adapter_filter_location){

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val view = holder.binding.root
        val bean = dataList[position]
        val tvCity = view.findViewById<TextView>(R.id.tv_city)
        // Selection is an exact string match against currentCity, so at most cities with the same
        // name are highlighted.
        tvCity.isSelected=currentCity==bean!!.city
        tvCity.text=bean!!.city
        // four cells per row after the 68dp horizontal margins
        LayoutUtil.setSize(
            tvCity,
            (DisplayUtils.getScreenWidth(tvCity.getContext()) - DensityUtil.dp2px(68f)) / 4,
            DensityUtil.dp2px(36f)
        )
        val tvTip = view.findViewById<TextView>(R.id.tv_title)
        // An empty title hides tv_title with GONE so the row takes no header space; a non-empty
        // one, such as a group letter, is shown above the cell.
        if(bean!!.title.length>0){
            tvTip.text=bean.title
            tvTip.visibility=View.VISIBLE
        }else{
            tvTip.visibility= View.GONE
        }
    }
}
