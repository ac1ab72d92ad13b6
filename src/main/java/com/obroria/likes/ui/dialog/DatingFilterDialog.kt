/*
 * Shows a bottom-anchored dating filter with two single-choice grids (activity type and gender)
 * and a city picker, all seeded from the EngagentFiltrateBean singleton. Each grid keeps its
 * selection in the state flags of its SimpleStrStateBean list. An option's list position is the
 * number stored back into the bean. Saving copies the selected positions and the current city into
 * the singleton, caches it, posts to engagmentFilterLiveData and dismisses.
 */
package com.obroria.likes.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import com.obroria.likes.model.EngagentFiltrateBean
import com.obroria.likes.model.SimpleStrStateBean
import com.obroria.likes.ui.adapter.DatingFilterAdapter
import com.obroria.likes.viewmodel.global.DatingGlobalViewModel
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener
import app.common2.FilterOptions
import ui.recycler.setupBaseAdapter

@StabilityInferred(parameters = 0)
class DatingFilterDialog : BaseDialog() {

    /**
     * Read by the save button at click time, so a city that arrives after the dialog opens is the
     * one that gets saved.
     */
    private var city = ""

    override fun getLayoutId(): Int = R.layout.dialog_dating_filter

    override fun initViewData(mView: View) {
        val rvType = mView.findViewById<RecyclerView>(R.id.rv_type)
        val typeAdapter = DatingFilterAdapter()
        typeAdapter.setupBaseAdapter(rvType, GridLayoutManager(mView.context, 3))
        val items = activityTypeOptions()
        typeAdapter.setData(items)
        typeAdapter.setOnItemClickListener(object : OnItemClickListener<SimpleStrStateBean> {
            override fun onItemClick(v: View, position: Int, data: SimpleStrStateBean) {
                // Single choice: only the tapped option stays selected
                items.forEachIndexed { i, itemModel ->
                    itemModel.state = itemModel.title == data.title
                }
                // Hands the same changed list back so the adapter redraws the new flags, which the
                // save button later reads through getItems.
                typeAdapter.setData(items)
            }
        })

        val rvSex = mView.findViewById<RecyclerView>(R.id.rv_sex)
        val sexAdapter = DatingFilterAdapter()
        sexAdapter.setupBaseAdapter(rvSex, GridLayoutManager(mView.context, 3))
        val sexItems = sexOptions()
        sexAdapter.setData(sexItems)
        sexAdapter.setOnItemClickListener(object : OnItemClickListener<SimpleStrStateBean> {
            override fun onItemClick(v: View, position: Int, data: SimpleStrStateBean) {
                // Same single-choice rule. For example, with sex 1 stored the flags start as
                // [false, true, false]; tapping the third option gives [false, false, true], which
                // saves as 2.
                sexItems.forEachIndexed { i, itemModel ->
                    itemModel.state = itemModel.title == data.title
                }
                sexAdapter.setData(sexItems)
            }
        })
        mView.findViewById<TextView>(R.id.btn_save).setOnClickListener {
            EngagentFiltrateBean.getInstance().let {
                it.sex = selectedSexIndex(sexAdapter)
                it.activity_type_id = selectedActivityTypeIndex(typeAdapter)
                it.city = city
                EngagentFiltrateBean.writeToCache(it)
            }
            // The posted empty string carries no filter data; the values themselves are in the
            // singleton just cached.
            DatingGlobalViewModel.INSTANCE.engagmentFilterLiveData.postValue("")
            dismiss()
        }


        city = EngagentFiltrateBean.getInstance().city
        //定位相关
        val tvLocation: TextView = mView.findViewById(R.id.btn_choose_city) // 获取城市
        tvLocation.setOnClickListener {
            // Passes the current city to DatingLocationDialog. A new city reaches this dialog only
            // through the engagmentFilterCityLiveData observer below.
            DatingLocationDialog.showDialog(childFragmentManager, city)
        }

        mView.findViewById<ImageView>(R.id.img_location).setOnClickListener {
            tvLocation.performClick()
        }
        val tvEmptyLocation = mView.findViewById<TextView>(R.id.tv_empty_location)
        val tvCity = mView.findViewById<TextView>(R.id.tv_location)
        // An empty city or the sentinel literal shows the empty-location view and a prompt instead
        // of a city name.
        if (city.isEmpty() || city == "不限地区") {
            tvEmptyLocation.visibility = View.VISIBLE
            tvCity.visibility = View.GONE
            tvLocation.text = "选择城市"
        } else {
            tvEmptyLocation.visibility = View.GONE
            tvCity.visibility = View.VISIBLE
            tvCity.text = city
            tvLocation.text = city
        }

        // Tied to viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        DatingGlobalViewModel.INSTANCE.engagmentFilterCityLiveData.observe(viewLifecycleOwner) {
            city = it
            tvEmptyLocation.visibility = View.GONE
            tvCity.visibility = View.VISIBLE
            tvCity.text = city
            tvLocation.text = city
        }
    }

    /**
     * Returns the position of the first selected option, which equals the activity_type_id it was
     * built from, or 0 when nothing is selected.
     */
    fun selectedActivityTypeIndex(typeAdapter: DatingFilterAdapter): Int {
        typeAdapter.getData().forEachIndexed { index, it ->
            if (it.state) return index
        }
        return 0
    }

    fun selectedSexIndex(sexAdapter: DatingFilterAdapter): Int {
        sexAdapter.getData().forEachIndexed { index, it ->
            if (it.state) return index
        }
        return 0
    }

    /**
     * Option i is selected when the stored sex equals i, so a value outside 0..2 leaves none
     * selected. genderOptions needs at least three entries or indexing throws.
     */
    fun sexOptions(): MutableList<SimpleStrStateBean> {
        val filtrateBean = EngagentFiltrateBean.getInstance()
        return mutableListOf(
            SimpleStrStateBean(FilterOptions.genderOptions[0], filtrateBean.sex == 0),
            SimpleStrStateBean(FilterOptions.genderOptions[1], filtrateBean.sex == 1),
            SimpleStrStateBean(FilterOptions.genderOptions[2], filtrateBean.sex == 2),
        )
    }

    /**
     * List order must match activity_type_id, because selectedActivityTypeIndex saves the position
     * back as the id. interestOptions needs at least six entries.
     */
    fun activityTypeOptions(): MutableList<SimpleStrStateBean> {
        val filtrateBean = EngagentFiltrateBean.getInstance()
        return mutableListOf(
            SimpleStrStateBean(FilterOptions.interestOptions[0], filtrateBean.activity_type_id == 0),
            SimpleStrStateBean(FilterOptions.interestOptions[1], filtrateBean.activity_type_id == 1),
            SimpleStrStateBean(FilterOptions.interestOptions[2], filtrateBean.activity_type_id == 2),
            SimpleStrStateBean(FilterOptions.interestOptions[3], filtrateBean.activity_type_id == 3),
            SimpleStrStateBean(FilterOptions.interestOptions[4], filtrateBean.activity_type_id == 4),
            SimpleStrStateBean(FilterOptions.interestOptions[5], filtrateBean.activity_type_id == 5),
        )
    }

    /**
     * Sizes the window after super.onStart: full width, pinned to the bottom.
     */
    override fun onStart() {
        super.onStart()
        setFullWidthDialogSize()
        setDialogLayoutParams(Gravity.BOTTOM)
    }

    companion object {
        fun show4(manager: FragmentManager) {
            DatingFilterDialog().show(manager, "DatingFilterDialog")
        }
    }
}
