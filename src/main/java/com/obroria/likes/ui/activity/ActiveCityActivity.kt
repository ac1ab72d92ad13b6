/*
 * The active cities of one's own profile, opened from EditActivity, starting from the kept ones
 * (user/getEditInfo): the provinces of the bundled province2.json on one list, the cities of the
 * tapped province on the next, and the chosen cities on the third (a tap on a city chooses or
 * drops it). "确定" sends the chosen cities to user/setResidentCity; once the server keeps them,
 * the shared user channel tells EditActivity to reload the profile, and the screen closes. What
 * the server refuses is shown as its message.
 */
package com.obroria.likes.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AssetReader
import com.common.lib.ui.recyclerview.adapter.BaseListBindingAdpater
import com.google.gson.Gson
import com.obroria.likes.databinding.ActActiveCityBinding
import com.obroria.likes.databinding.ItemLocationSelectCityBinding
import com.obroria.likes.databinding.ItemSelectCityBinding
import com.obroria.likes.model.LocationBean
import com.obroria.likes.viewmodel.global.UserGlobalVideModel
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.libs.kit.picker.AdressBean
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.viewmodels.request.UserRequestViewModel
import com.torlaren.maskproject.viewmodels.request.setResidentCity
import ui.click.setOnClickAction

class ActiveCityActivity : BaseViewXActivity() {

    private lateinit var binding: ActActiveCityBinding
    private val viewModel: UserRequestViewModel by viewModels()
    private var provinces: List<AdressBean> = emptyList()
    /**
     * Index into provinces of the highlighted province; it starts at 0 and only showProvince
     * changes it.
     */
    private var province = 0
    /**
     * City names chosen so far, in tap order; this is the list sent by the confirm button and
     * shown on the third list.
     */
    private val chosen = mutableListOf<String>()

    private val provinceAdapter = object : BaseListBindingAdpater<AdressBean, ItemLocationSelectCityBinding>() {
        override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            ItemLocationSelectCityBinding.inflate(inflater, parent, false)

        override fun bind(binding: ItemLocationSelectCityBinding, item: AdressBean, position: Int) {
            binding.city = LocationBean(item.name)
            // Only the row at the province index is highlighted; showProvince redraws every row,
            // so the old highlight clears.
            binding.select = position == province
            binding.executePendingBindings()
            binding.root.setOnClickAction { showProvince(position) }
        }
    }

    private val cityAdapter = object : BaseListBindingAdpater<AdressBean.City, ItemSelectCityBinding>() {
        override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            ItemSelectCityBinding.inflate(inflater, parent, false)

        override fun bind(binding: ItemSelectCityBinding, item: AdressBean.City, position: Int) {
            binding.city = LocationBean(item.name)
            // Selection is matched by name alone, so cities with the same name in different
            // provinces are marked and toggled together.
            binding.select = item.name in chosen
            binding.executePendingBindings()
            binding.root.setOnClickAction {
                // remove returns false when the name is absent, so one tap adds the city and the
                // next tap removes it (only its first occurrence).
                if (!chosen.remove(item.name)) chosen.add(item.name)
                showChosen()
            }
        }
    }

    private val chosenAdapter = object : BaseListBindingAdpater<String, ItemLocationSelectCityBinding>() {
        override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            ItemLocationSelectCityBinding.inflate(inflater, parent, false)

        override fun bind(binding: ItemLocationSelectCityBinding, item: String, position: Int) {
            binding.city = LocationBean(item)
            binding.select = true
            binding.executePendingBindings()
            binding.root.setOnClickAction {
                // Dropping a city here also unmarks it in the city list, because showChosen
                // redraws both lists.
                chosen.remove(item)
                showChosen()
            }
        }
    }

    override fun initVB() {
        binding = ActActiveCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("活跃城市")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        // The cities kept now are chosen at the start.
        viewModel.getEditInfo.observe(this) {
            // The server's list replaces the current choice rather than merging with it, so taps
            // made before the reply arrives are discarded.
            chosen.clear()
            chosen.addAll(it.resident_city)
            showChosen()
        }
    }

    override fun initData() {
        // Each of the three lists gets its own vertical LinearLayoutManager through setup.
        listOf(binding.rvProvince to provinceAdapter, binding.rvCity to cityAdapter, binding.rvSelectCity to chosenAdapter)
            .forEach { (list, adapter) -> list.setup(adapter) }
        // A missing asset falls back to an empty JSON array, so provinces is empty and
        // showProvince(0) shows no cities.
        val json = AssetReader().readAssetFile(this, "province2.json") ?: "[]"
        provinces = Gson().fromJson(json, Array<AdressBean>::class.java).toList()
        provinceAdapter.setData(provinces)
        showProvince(0)
        // The reply comes back through the getEditInfo observer in initViewModels, which fills
        // chosen.
        viewModel.getEditInfo()
        binding.dialogSure.text = "确定"
    }

    override fun initLinester() {
        binding.dialogSure.setOnClickAction {
            // A snapshot is taken, so taps made while the request runs change neither what is sent
            // nor what is posted afterwards.
            val citys = chosen.toList()
            viewModel.launchWithLoading({ setResidentCity(citys) }, {
                // This runs only in the success block: the posted value is the city list itself,
                // and then the screen closes.
                UserGlobalVideModel.INSTANCE.userLiveData.value = citys
                finish()
            })
        }
    }

    private fun RecyclerView.setup(adapter: RecyclerView.Adapter<*>) {
        layoutManager = LinearLayoutManager(this@ActiveCityActivity)
        this.adapter = adapter
    }

    private fun showProvince(position: Int) {
        province = position
        provinceAdapter.notifyDataSetChanged()
        // getOrNull makes an out-of-range position, such as 0 with no provinces, give an empty
        // city list.
        cityAdapter.setData(provinces.getOrNull(position)?.city ?: emptyList())
    }

    private fun showChosen() {
        // Redrawing every city row refreshes its selected mark, and the third list receives chosen
        // itself.
        cityAdapter.notifyDataSetChanged()
        chosenAdapter.setData(chosen)
    }
}
