/*
 * Shows a full-width dialog at the bottom of the screen for picking a city from three sources: a
 * located current city in a top row, an alphabetic city grid with a letter index beside it, or a
 * text search list. All three paths post the chosen city name to
 * DatingGlobalViewModel.engagmentFilterCityLiveData and then dismiss. The grid is a ConcatAdapter
 * of the top adapter, the city adapter and a footer, so grid positions are offset by the top row.
 * Scrolling the grid, tapping the index and dragging over the index all keep a single highlighted
 * entry in sync with indexLetters. A drag is routed through a shared LiveData that this dialog
 * also observes.
 */
package com.obroria.likes.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.PermissionGroups
import app.input.keyboard.InputMethodHelper
import app.location2.LocationRouter
import app.permission.PermissionHelper
import app.permission.ToastUtil
import com.common.lib.ui.BaseDialog
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.CityBean
import com.obroria.likes.model.CityDataSource
import com.obroria.likes.model.SimpleStrStateBean
import com.obroria.likes.ui.adapter.EmptyFooterAdapter
import com.obroria.likes.ui.adapter.FilterLocationCityAdapter
import com.obroria.likes.ui.adapter.FilterLocationCityTopAdapter
import com.obroria.likes.ui.adapter.FilterLocationIndexAdapter
import com.obroria.likes.ui.adapter.FilterLocationSearchAdapter
import com.obroria.likes.viewmodel.global.DatingGlobalViewModel
import app.common.DensityUtil
import ui.recycler.setupAdapter
import ui.recycler.setupLinearBaseAdapter
import java.util.Locale

class DatingLocationDialog : BaseDialog() {

    companion object {

        /**
         * The city is stored under the "data" key, which initViewData reads back as the
         * preselected city for both city adapters.
         */
        fun showDialog(manager: FragmentManager, city: String) {
            val dialog = DatingLocationDialog()
            val bundle = Bundle()
            bundle.putString("data", city)
            dialog.arguments = bundle
            dialog.show(manager, "DatingLocationDialog")
        }
    }

    /**
     * Built in initViewData because it needs the preselected city from the arguments, so it is
     * unset until the view is created.
     */
    private lateinit var cityAdapter: FilterLocationCityAdapter

    private lateinit var cityTopAdapter: FilterLocationCityTopAdapter

    private val indexAdapter = FilterLocationIndexAdapter()

    private val searchAdapter = FilterLocationSearchAdapter()

    private val footerAdapter = EmptyFooterAdapter()

    /**
     * The position in this list is the index that updateIndexSelection, the scroll listener and
     * the drag mapping all use. The first entry stands for the top row and the other 26 entries
     * are letters, which gives 27 in all.
     */
    private val indexLetters = listOf(
        "推荐",
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )

    override fun getLayoutId(): Int {
        return R.layout.dialog_dating_location
    }

    override fun initViewData(mView: View) {

        val indexRecycler = mView.findViewById<RecyclerView>(R.id.rv_index)
        val cityRecycler = mView.findViewById<RecyclerView>(R.id.rv_city)

        // A missing argument becomes an empty string, so both adapters always get a non-null
        // default.
        val defCity = arguments?.getString("data") ?: ""

        cityAdapter = FilterLocationCityAdapter(defCity)

        cityTopAdapter = FilterLocationCityTopAdapter(this, defCity)


        // Both city adapters must already exist here, because the setup methods register listeners
        // and a span lookup that read them.
        initSearchView(mView, cityRecycler, indexRecycler)
        initCityRecycler(cityRecycler)
        initIndexRecycler(indexRecycler, cityRecycler)

        mView.findViewById<ImageView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
    }

    private fun initCityRecycler(view: RecyclerView) {

        cityTopAdapter.setOnItemClickListener { v, _, data ->
            when (v.id) {
                R.id.btn_location -> {
                    requestLocationPermission()
                }

                R.id.tv_location -> {
                    DatingGlobalViewModel.INSTANCE.engagmentFilterCityLiveData.postValue(data)
                    dismiss()
                }

                R.id.btn_refresh -> {
                    requestLocationPermission()
                }
            }
        }

        // 根据位置设置网格的跨度
        val gridLayoutManager = GridLayoutManager(view.context, 4)
        // The grid has 4 columns. Position 0 is the top row and size + 1 is the footer, and both
        // span the full width. For example, with 100 cities, position 101 is the footer.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                if (position == 0) {
                    return 4
                } else if (position == cityAdapter.getData().size + 1) {
                    return 4
                }

                // The city's offset picks how many columns it fills: offset 1 takes 4, 2 takes 3,
                // 3 takes 2, and any other value takes 1.
                val rowType = (cityAdapter.getData()[position - 1] as CityBean).offset

                val spanSize = when (rowType) {
                    1 -> 4
                    2 -> 3
                    3 -> 2
                    else -> 1
                }

                return spanSize
            }

        }

        val concatAdapter = ConcatAdapter()
        concatAdapter.addAdapter(cityTopAdapter)
        concatAdapter.addAdapter(cityAdapter)
        concatAdapter.addAdapter(footerAdapter)
        concatAdapter.setupAdapter(view, gridLayoutManager)

        // Highlights the index entry that matches the first visible grid item, so the index
        // follows manual scrolling.
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                val firstVisibleItemPosition =
                    gridLayoutManager.findFirstVisibleItemPosition()

                // At the very top, the first entry is highlighted. When the first visible position
                // equals the city count, the last letter is highlighted instead.
                if (firstVisibleItemPosition == 0) {
                    val mutableList = indexLetters.mapIndexed { index, s ->
                        SimpleStrStateBean(s, index == 0)
                    }
                    indexAdapter.setData(mutableList)
                } else if (firstVisibleItemPosition == cityAdapter.getData().size) {
                    val mutableList = indexLetters.mapIndexed { index, s ->
                        SimpleStrStateBean(s, index == indexLetters.size - 1)
                    }
                    indexAdapter.setData(mutableList)
                }

                Log.e("onScrolled", "findFirstVisibleItemPosition:" + firstVisibleItemPosition)
                // For other positions, the city's first pinyin character is matched against
                // indexLetters. If no entry matches, the current highlight is left as it is.
                if (firstVisibleItemPosition > 0 && firstVisibleItemPosition <= cityAdapter.getData().size) {
                    val city = (cityAdapter.getData()[firstVisibleItemPosition - 1] as CityBean).city
                    val firstPinyinChar = CityDataSource.getFirstPinyinChar(city)
                    Log.e("onScrolled", "city:" + city + "====>" + firstPinyinChar)
                    indexLetters.forEachIndexed { i, o ->
                        if (o == firstPinyinChar) {

                            val mutableList = indexLetters.mapIndexed { index, s ->
                                SimpleStrStateBean(s, index == i)
                            }
                            indexAdapter.setData(mutableList)
                        }
                    }
                }
            }


        })

        cityAdapter.setAnimationType(BaseListAdpater.AnimationType.AlphaIn)
        cityAdapter.setOnItemClickListener { _, _, data ->
            //地区位置确定
            DatingGlobalViewModel.INSTANCE.engagmentFilterCityLiveData.postValue(data.city)
            dismiss()
        }
        // Once the city list loads, location is requested right away only if every location
        // permission is already granted. Otherwise the top row shows a single empty entry until
        // the user taps a location button.
        CityDataSource.getCity {

            val context = requireContext()

            val checkAllPermissions =
                PermissionHelper.checkAllPermissions(
                    context,
                    PermissionGroups.locationPermissions()
                )

            if (checkAllPermissions) {
                requestLocationPermission()
            } else {
                cityTopAdapter.setData(listOf(""))
            }

            cityAdapter.setData(it.asList())
            // The footer gets one item so that the span lookup's footer position (size + 1) exists
            // after the cities.
            footerAdapter.setData(listOf(60))
        }
    }

    private fun initIndexRecycler(view: RecyclerView, cityRecycler: RecyclerView) {

        // Receives index entries posted by the drag handler below. It scrolls the grid to the city
        // whose title matches and moves the highlight to that entry.
        DatingGlobalViewModel.INSTANCE.datingFilterIndexLocationLiveData.observe(viewLifecycleOwner) {

            var position = -1
            // The whole list is scanned, so when several cities share a title, the last one wins.
            cityAdapter.getData().forEachIndexed { index, any ->
                if ((any as CityBean).title == it) {
                    position = index
                }
            }
            indexAdapter.getData().toList().forEachIndexed { index, any ->
                if ((any as SimpleStrStateBean).title == it) {
                    updateIndexSelection(index)
                }
            }
            if (position >= 0) {
                (cityRecycler.layoutManager as GridLayoutManager)
                    .scrollToPositionWithOffset(position + 1, 0)
            }
        }

        indexAdapter.setupLinearBaseAdapter(view)

        val mutableList = indexLetters.mapIndexed { index, s ->
            SimpleStrStateBean(s, index == 0)
        }

        indexAdapter.setData(mutableList)
        // A tap scrolls the grid to the first position that the scan settles on, and updates the
        // highlight only when a matching city title exists.
        indexAdapter.setOnItemClickListener { view, position, data ->
            var position2 = -1
            cityAdapter.getData().forEachIndexed { index, any ->

                if ((any as CityBean).title == data.title) {
                    position2 = index
                }
            }
            if (position2 >= 0) {
                val adapter = cityRecycler.layoutManager as GridLayoutManager
                adapter.scrollToPositionWithOffset(position2 + 1, 0)
                updateIndexSelection(position)
            }
        }

        // Maps a finger drag over the index to an entry in rows 15 dp tall and posts that entry to
        // the shared LiveData.
        view.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_MOVE) {

                var spacing = DensityUtil.dp2px(15f)

                if (event.y > 0) {
                    // For example, if 15 dp comes to 45 px, then y = 100 gives 2, which is "B".
                    // Any value past the end is clamped to the last index, 26.
                    var yy = (event.y / spacing).toInt()
                    if (yy >= indexLetters.size) {
                        yy = indexLetters.size - 1
                    }
                    Log.e("onScrolled", "yy:" + yy)
                    DatingGlobalViewModel.INSTANCE.datingFilterIndexLocationLiveData.postValue(
                        indexLetters[yy]
                    )
                }
            }

            // Returning false leaves the event unconsumed, so the index list still handles it as
            // usual.
            false
        }
    }

    /**
     * 初始化搜索
     * */
    private fun initSearchView(
        root: View,
        recyclerCity: RecyclerView,
        indexRecycler: RecyclerView,
    ) {

        val editSearch = root.findViewById<EditText>(R.id.edit_search)
        val searchDel = root.findViewById<ImageView>(R.id.btn_search_delete)
        val searchImg = root.findViewById<ImageView>(R.id.img_search)
        val searchRecyclerView = root.findViewById<RecyclerView>(R.id.rv_search)

        searchAdapter.setupLinearBaseAdapter(searchRecyclerView)

        searchAdapter.setOnItemClickListener { _, _, data ->
            DatingGlobalViewModel.INSTANCE.engagmentFilterCityLiveData.postValue(data)
            dismiss()
        }

        // 添加 TextWatcher 来监听文本变化

        editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                // Only a non-empty query switches to the search list. Switching back to the grid
                // happens in the delete button handler, which also clears the text.
                if (editSearch.text.toString().length > 0) {
                    searchDel.visibility = View.VISIBLE
                    searchImg.visibility = View.GONE
                    recyclerCity.visibility = View.INVISIBLE
                    indexRecycler.visibility = View.INVISIBLE
                    searchRecyclerView.visibility = View.VISIBLE
                    filterCities(editSearch)
                }
            }
        })

        //清空搜索
        searchDel.setOnClickListener {
            searchImg.visibility = View.VISIBLE
            searchDel.visibility = View.GONE
            editSearch.setText("")
            recyclerCity.visibility = View.VISIBLE
            indexRecycler.visibility = View.VISIBLE
            searchRecyclerView.visibility = View.GONE
            editSearch.clearFocus()
            InputMethodHelper.hideSoftInput(editSearch)

        }

    }

    /**
     * On a grant, the top row is filled with the located city, or an empty string if the city is
     * null. A location error is shown as a toast, and a denial does nothing.
     */
    private fun requestLocationPermission() {
        PermissionHelper.requestLocation(
            requireActivity(),
            {

                LocationRouter.getLocation({
                    val city = it.city
                    cityTopAdapter.setData(listOf(city ?: ""))

                }, { error ->

                    ToastUtil.showShortToast(error)

                })
            },

            { }
        )
    }

    /**
     * Rebuilds the whole index list so that exactly one entry, the one at the given position, is
     * marked selected.
     */
    private fun updateIndexSelection(position: Int) {
        val mutableList = indexLetters.mapIndexed { index, s ->
            SimpleStrStateBean(s, index == position)
        }
        indexAdapter.setData(mutableList)
    }

    private fun filterCities(editText: EditText) {
        // The query is uppercased so a typed letter such as "b" becomes "B" and can equal an index
        // entry.
        val query = editText.text.toString().uppercase(Locale.getDefault())
        val filteredList = mutableListOf<String>()
        // If the query is exactly an index entry, cities are matched by first pinyin character.
        // Otherwise any city name containing the query matches.
        val isFirst = indexLetters.contains(query)
        for (cityBean in cityAdapter.getData()) {
            if (isFirst) {
                val firstPinyinChar = CityDataSource.getFirstPinyinChar((cityBean as CityBean).city)
                if (firstPinyinChar == query) {
                    filteredList.add(cityBean.city)
                }
            } else {
                if (cityBean.city.contains(query)) {
                    filteredList.add(cityBean.city)
                }
            }
        }

        // 更新 RecyclerView
        searchAdapter.setData(filteredList)
    }


    /**
     * Size and gravity are applied on every start, after the superclass call, which keeps the
     * dialog full width and pinned to the bottom.
     */
    override fun onStart() {
        super.onStart()
        setFullWidthDialogSize()
        setDialogLayoutParams(Gravity.BOTTOM)
    }

}
