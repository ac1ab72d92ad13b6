/*
 * The home tab: one page of recommended users for each index label of the base configuration
 * (the first label when it has none), in a pager under the labels' titles, beside which the
 * right button opens the filter. Each page lists the server's banners above its users for its label and the saved
 * filter, paged as it is pulled or scrolled to its end, and loads again when the filter changes;
 * a card opens the profile, or the face check first when the user must pass it.
 */
package com.obroria.likes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.callback5.PageNavigator
import app.launch.startFromFragment
import com.obroria.likes.databinding.FragmentHomepageBinding
import com.obroria.likes.databinding.FragmentHomexBinding
import com.obroria.likes.model.BaseConfig
import com.obroria.likes.model.FiltrateBean
import com.obroria.likes.ui.activity.FiltrateActivity
import com.obroria.likes.ui.adapter.HomeAdapter
import com.obroria.likes.ui.adapter.HomeBannerAdoater
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.libs.base.BaseXFragment
import com.torlaren.maskproject.base.BaseListPage
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.ex.httpApi
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.viewmodels.global.HomeGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import ui.indicator.showTitles
import ui.recycler.setupBaseAdapter

class HomePageXFragment : BaseXFragment() {

    private var _binding: FragmentHomepageBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomepageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        // With no labels configured, a one-item list keeps the pager from being empty; each label
        // text is sent to the server as its page's name.
        val labels = BaseConfig.getInstance().index_label.ifEmpty { listOf("推荐") }
        binding.homeViewpager.adapter = object :
            FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = labels.size
            // A new page is built whenever the pager asks; the label travels in its arguments, so
            // a restored page still knows it.
            override fun getItem(position: Int) = ListPage.newInstance(labels[position])
            override fun getPageTitle(position: Int) = labels[position]
        }
        // Ties the indicator's titles to the pager's pages, in the same order as labels.
        binding.magicIndicator.showTitles(binding.homeViewpager, labels)
        binding.baseToolbarRight.setOnClickListener { startFromFragment(FiltrateActivity::class.java) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** One page of the home list, for the label in its arguments. */
    class ListPage : BaseXFragment(), BaseListPage {
        override var mPage = 1
        private var _binding: FragmentHomexBinding? = null
        private val binding get() = _binding!!
        private val adapter = HomeAdapter(false)
        private val bannerAdapter = HomeBannerAdoater()
        /**
         * Serves only as the scope for launch in onLoadData and as the target of handlerAll.
         */
        private val viewModel: BaseViewModel by viewModels()
        private val commonViewModel: CommonRequestViewModel by viewModels()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _binding = FragmentHomexBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun initViewModels() {
            // Hands the view model's request handling the activity and this page's state and
            // refresh layouts.
            handlerAll(viewModel, requireActivity(), null, null, null, binding.rvStatelayout, binding.rvRefreshlayout)
            // Pages held by the pager stay at least started, so every one of them reloads when the
            // filter changes, not only the one on screen.
            HomeGlobalViewModel.homeFilterLiveData.observe(viewLifecycleOwner) { refresh() }
            // The whole banner list becomes a single row: with three banners, bannerAdapter gets
            // one item holding all three; an empty result leaves the old banners in place.
            commonViewModel.getBannerList.observe(viewLifecycleOwner) { if (it.isNotEmpty()) bannerAdapter.setData(mutableListOf(it)) }
        }

        override fun initData() {
            // Small cards two a row; the banners and a big or pinned card take the whole row.
            adapter.setupBaseAdapter(binding.rvList, GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Turns a position in the combined list into a HomeAdapter position; with
                        // one banner row, position 0 gives -1 and takes both spans, while position
                        // 3 gives item 2 and takes one span only if that item is TYPE_DEFAULT.
                        val item = position - bannerAdapter.itemCount
                        return if (item >= 0 && adapter.getItemViewType(item) == HomeAdapter.TYPE_DEFAULT) 1 else 2
                    }
                }
            })
            // The banner adapter must stay first, or the offset used in the span lookup above
            // would be wrong.
            binding.rvList.adapter = ConcatAdapter(bannerAdapter, adapter)
            adapter.setOnItemClickListener { _, _, person ->
                PageNavigator.openPersonDetail(requireContext(), person.user_id.toString())
            }
            binding.rvRefreshlayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
                override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
                override fun onLoadMore(refreshLayout: RefreshLayout) = this@ListPage.onRefresh(true, false)
            })
            // Banners are fetched once per view; paging and pulling reload only the users.
            commonViewModel.getBannerList()
            refresh()
        }

        override fun onLoadData() {
            // Read again on every load, so a page loaded after the filter changes uses the new
            // values.
            val filter = FiltrateBean.getInstance()
            val name = requireArguments().getString("name", "")
            // Unset filter fields go out as null: empty strings and zero values are dropped, so
            // sex 0 sends null while sex 2 sends "2"; the last argument is always 0.
            viewModel.launch({
                httpApi().getHomePageData(
                    name, mPage, filter.age.ifEmpty { null }, filter.sex.takeIf { it != 0 }?.toString(),
                    filter.income.ifEmpty { null }, filter.city.ifEmpty { null },
                    filter.sort.takeIf { it != 0 }?.toString(), filter.has_wechat.takeIf { it != 0 }?.toString(), 0
                )
            }, onSuccess = { list ->
                _binding?.let {
                    loadListData(adapter, list)
                    // Empty means the adapter has no rows after loading, not that this page
                    // returned none.
                    if (adapter.dataList.isEmpty()) it.rvStatelayout.showEmpty() else it.rvStatelayout.showContent()
                    it.rvRefreshlayout.finishRefresh()
                    it.rvRefreshlayout.finishLoadMore()
                }
            })
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _binding = null
        }

        companion object {
            fun newInstance(name: String) = ListPage().apply { arguments = Bundle().apply { putString("name", name) } }
        }
    }
}
