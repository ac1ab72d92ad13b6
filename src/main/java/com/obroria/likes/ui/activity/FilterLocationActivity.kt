/*
 * The location step of the home filter (FiltrateActivity, for VIP users): provinces of the bundled
 * province2.json on the left, with "全部" first, and the tapped province's cities on the right. A
 * tapped city, or "全部", becomes the pick shown in tv_select_location; dialog_sure posts it on
 * HomeGlobalViewModel.homeFilterLocationLiveData, which FiltrateActivity shows and saves, and
 * closes the screen.
 */
package com.obroria.likes.ui.activity

import android.content.Context
import android.content.Intent
import app.common.AssetReader
import com.google.gson.Gson
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.libs.kit.picker.AdressBean
import com.torlaren.maskproject.viewmodels.global.HomeGlobalViewModel
import com.obroria.likes.databinding.ActFilterCityBinding
import com.obroria.likes.model.SimpleStrStateBean
import com.obroria.likes.ui.adapter.FilterLocationIndexAdapter
import ui.recycler.setupLinearBaseAdapter

class FilterLocationActivity : BaseViewXActivity() {

    private lateinit var binding: ActFilterCityBinding
    private val provinceAdapter = FilterLocationIndexAdapter()
    private val cityAdapter = FilterLocationIndexAdapter()
    private var provinces: List<AdressBean> = emptyList()

    /** The pick so far: "全部" or a city name, as FiltrateBean.city keeps it. */
    private var location = ALL

    override fun initVB() {
        binding = ActFilterCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("选择地区")
    }

    override fun initData() {
        location = intent.getStringExtra("data") ?: ALL
        binding.tvSelectLocation.text = location
        val json = AssetReader().readAssetFile(this, "province2.json")
        provinces = listOf(AdressBean(ALL)) + Gson().fromJson(json, Array<AdressBean>::class.java)

        provinceAdapter.setupLinearBaseAdapter(binding.rvProvince)
        cityAdapter.setupLinearBaseAdapter(binding.rvCity)
        provinceAdapter.setOnItemClickListener { _, position, _ ->
            if (position == 0) select(ALL)
            showProvince(position)
        }
        cityAdapter.setOnItemClickListener { _, _, data -> select(data.title) }
        binding.dialogSure.setOnClickListener {
            HomeGlobalViewModel.homeFilterLocationLiveData.postValue(location)
            finish()
        }
        // Opens on the province of the current pick, or on "全部".
        showProvince(provinces.indexOfFirst { province -> province.city.any { it.name == location } }.coerceAtLeast(0))
    }

    private fun showProvince(position: Int) {
        provinceAdapter.setData(provinces.mapIndexed { index, province -> SimpleStrStateBean(province.name, index == position) })
        cityAdapter.setData(provinces[position].city.map { SimpleStrStateBean(it.name, it.name == location) })
    }

    private fun select(city: String) {
        location = city
        binding.tvSelectLocation.text = city
        cityAdapter.setData(cityAdapter.getData().map { SimpleStrStateBean(it.title, it.title == city) })
    }

    companion object {
        private const val ALL = "全部"

        fun start(context: Context, location: String) {
            context.startActivity(Intent(context, FilterLocationActivity::class.java).putExtra("data", location))
        }
    }
}
