/*
 * The dynamics feed: the banners above the server's dynamics of the filter chosen on the dynamics
 * tab (or of the type it was made with), paged as it is pulled or scrolled to its end, and loaded
 * again when the filter changes. The observer controllers keep it in step with likes, posts,
 * deletions and blocks made elsewhere; a dynamic's buttons go through DynamicMoreMenu.
 */
package com.obroria.likes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.IndexCallback
import app.callback6.ControllerBuilder
import app.dynamic.action.DynamicMoreMenu
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.databinding.FragmentDynamicBinding
import com.obroria.likes.ui.adapter.BannerAdoater
import com.obroria.likes.ui.adapter.DynamicAdpater
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.torlaren.libs.base.BaseXFragment
import com.torlaren.maskproject.base.BaseListPage
import com.torlaren.maskproject.viewmodels.global.DynamicGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import com.torlaren.maskproject.viewmodels.request.DynamicRequestViewModel
import observer.BannerObserverController
import observer.DynamicObserverController
import preview.ItemClickCallback

class DynamicsXFragment : BaseXFragment(), BaseListPage {

    /**
     * Page number that onLoadData sends with each request; BaseListPage owns how it moves between
     * loads.
     */
    override var mPage = 1
    private var _binding: FragmentDynamicBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so the view may be touched only between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val dynamicViewModel: DynamicRequestViewModel by viewModels()
    private val commonViewModel: CommonRequestViewModel by viewModels()
    /**
     * Built with the fragment, not the view, so it outlives a rebuilt view and keeps its banners;
     * it sits before the dynamics in the list.
     */
    private val bannerAdapter = BannerAdoater()
    /**
     * Set in initData, because its click callback needs requireActivity(); nothing may touch it
     * before initData runs.
     */
    private lateinit var dynamicAdapter: DynamicAdpater

    /** What the observer controllers do to this list. */
    private val listInterface = object : IndexCallback() {
        override fun refresh() = this@DynamicsXFragment.refresh()

        // Removes the rows equal to item by equals, through the page's removeIndex.
        override fun <T> removeData(adapter: BaseListAdpater<T>, item: T) = removeIndex(adapter) { it == item }

        // Stops both the pull and the load-more indicators whichever one started the request,
        // since the controllers do not say which.
        override fun <T> setMultipleData(adapter: BaseListAdpater<T>, list: List<T>) {
            loadListData(adapter, list)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Checks the adapter's rows after loading, not the incoming list, so a later page that
            // comes back empty still shows the content when earlier rows remain.
            if (adapter.dataList.isEmpty()) binding.statelayout.showEmpty() else binding.statelayout.showContent()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDynamicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        dynamicAdapter = DynamicAdpater(ItemClickCallback.create(requireActivity()))
        // Each tap inside a row builds a menu for that dynamic and chooses the action by the
        // tapped view's id, passing both view models for the requests it makes.
        dynamicAdapter.setOnItemClickListener { view, _, dynamic ->
            DynamicMoreMenu(requireActivity(), dynamic).onMenuItemClick(view.id, dynamicViewModel, commonViewModel)
        }
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        // Banners come first, so a dynamic's position in rvContent is shifted by the banner
        // adapter's item count.
        binding.rvContent.adapter = ConcatAdapter(bannerAdapter, dynamicAdapter)
        // Tied to viewLifecycleOwner, so the controllers' observers stop with the view;
        // listInterface is the only way they change this list.
        ControllerBuilder(viewLifecycleOwner, requireActivity(), listInterface)
            .apply(DynamicObserverController(dynamicAdapter)) {
                it.observeBlackList().observeDynamics(binding.rvContent)
                    .bindDynamicList(dynamicViewModel, binding.statelayout, binding.refreshLayout)
            }
            .apply(BannerObserverController()) { it.observeBannerList(bannerAdapter, commonViewModel) }
        // If the filter LiveData already holds a value, the observer receives it once the view
        // starts, so a refresh can follow the one at the end of initData.
        DynamicGlobalViewModel.dynamicFilterLiveData.observe(viewLifecycleOwner) { refresh() }
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
            override fun onLoadMore(refreshLayout: RefreshLayout) = this@DynamicsXFragment.onRefresh(true, false)
        })
        // Banners are asked for only here; onLoadData requests dynamics alone, so paging does not
        // reload them.
        commonViewModel.getBannerList()
        refresh()
    }

    override fun onLoadData() {
        // getInt returns 0, not null, for a missing key, so the tab's filter is used only when the
        // fragment has no arguments at all; newInstance(3) always loads type 3.
        val type = arguments?.getInt("type") ?: DynamicsPageFragment.getFilterType()
        dynamicViewModel.getDynamicsList(mPage, null, type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view so the fragment does not hold it while in the back stack.
        _binding = null
    }

    companion object {
        fun newInstance(type: Int) = DynamicsXFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }
}
