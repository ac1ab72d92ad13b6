/*
 * Binds the top section of a city picker inside a DatingLocationDialog from a list of strings. An
 * empty entry shows a location button, and a non-empty entry shows that city as text, highlighted
 * when it contains a non-empty currentCity. Each bound row also builds a four-column grid of fixed
 * hot cities. Picking one of them posts the city name to DatingGlobalViewModel's shared LiveData
 * and then dismisses the dialog.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.CityBean
import com.obroria.likes.ui.dialog.DatingLocationDialog
import com.obroria.likes.viewmodel.global.DatingGlobalViewModel
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener
import ui.recycler.setupBaseAdapter

class FilterLocationCityTopAdapter(
    private val mActivity: DatingLocationDialog,
    private val currentCity: String = ""
) :
    BaseListAdpater<String>(layoutId = R.layout.adapter_filter_location_citytop) {
    /**
     * These hot-city names fill the inner grid in this order and are not taken from the adapter's
     * own data list.
     */
    private val cityList = listOf(
        "北京", "西安", "上海", "广州",
        "深圳", "杭州", "南京", "成都",
        "武汉", "重庆"
    )

    override fun bindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        super.bindViewHolder(holder, position, payloads)

        holder.binding.root.apply {

            val mBtnLocation = findViewById<TextView>(R.id.btn_location)
            // Both views have their visibility set in each branch because holders are reused, so a
            // row that once showed a city hides the button again.
            if (getDataList()[position].isEmpty()) {
                mBtnLocation.visibility = View.VISIBLE
                addClickView(mBtnLocation, position)
            } else {
                mBtnLocation.visibility = View.GONE
            }

            val mTvLocation = findViewById<TextView>(R.id.tv_location)
            if (getDataList()[position].isEmpty()) {
                mTvLocation.visibility = View.GONE
            } else {
                mTvLocation.visibility = View.VISIBLE
                mTvLocation.text = getDataList()[position]
                mTvLocation.isSelected =
                    currentCity.isNotEmpty() && getDataList()[position].contains(currentCity)
                addClickView(mTvLocation, position)
            }

            val mBtnRefresh = findViewById<View>(R.id.btn_refresh)
            addClickView(mBtnRefresh, position)

            val mRvList = findViewById<RecyclerView>(R.id.rv_list)
            val mAdapter = FilterLocationCityAdapter(currentCity)
            // Four columns per row, so the ten cities lay out as rows of 4, 4 and 2.
            mAdapter.setupBaseAdapter(mRvList, GridLayoutManager(mRvList.context, 4))
            mAdapter.setData(cityList.map {
                CityBean(
                    it
                )
            }.toMutableList())
            mAdapter.setOnItemClickListener(object : OnItemClickListener<CityBean> {
                override fun onItemClick(
                    v: View,
                    position: Int,
                    data: CityBean
                ) {
                    // postValue queues the city for observers on the main thread, and the dialog
                    // is dismissed right after without waiting for them.
                    DatingGlobalViewModel.INSTANCE.engagmentFilterCityLiveData.postValue(data.city)
                    mActivity.dismiss()
                }

            })
        }
    }

}
