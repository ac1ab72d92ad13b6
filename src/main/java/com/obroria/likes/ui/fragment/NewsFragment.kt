/*
 * One page of the travel news: the server's news of its type ("1" or "2"), paged as it is pulled
 * or scrolled to its end, with an empty state when there is none. The like control praises a news
 * item or takes the praise back; every page shows the new state of an item that changed.
 */
package com.obroria.likes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obroria.likes.R
import com.obroria.likes.databinding.FragmentNewsBinding
import com.obroria.likes.ui.adapter.NewsFragmentAdapter
import com.obroria.likes.viewmodel.global.NewsGlobalViewModel
import com.obroria.likes.viewmodel.request.NewsRequestViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.torlaren.libs.base.BaseXFragment
import com.torlaren.maskproject.base.BaseListPage
import com.torlaren.maskproject.ex.handlerAll

class NewsFragment : BaseXFragment(), BaseListPage {

    /**
     * Page number sent with each news request; BaseListPage decides how it moves between pull and
     * load-more.
     */
    override var mPage = 1
    private var _binding: FragmentNewsBinding? = null
    private val binding get() = _binding!!
    /**
     * Held by the fragment, so rows survive a rebuilt view; initData binds it to the new
     * RecyclerView.
     */
    private val adapter = NewsFragmentAdapter()
    private val viewModel: NewsRequestViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewModels() {
        viewModel.handlerAll(requireActivity())
        // Each result is loaded into the adapter, then both indicators stop, since either a pull
        // or a load-more may have started it.
        viewModel.newsList.observe(viewLifecycleOwner) { list ->
            loadListData(adapter, list)
            binding.rvRefreshlayout.finishRefresh()
            binding.rvRefreshlayout.finishLoadMore()
            // Judges emptiness by the adapter's rows after loading, so a later empty page keeps
            // earlier items shown.
            if (adapter.dataList.isEmpty()) binding.rvStatelayout.showEmpty() else binding.rvStatelayout.showContent()
        }
        // The state holder is shared, so each news page, whatever its type, gets the change; only
        // rows whose tid matches take over the new is_praise.
        NewsGlobalViewModel.INSTANCE.newsStateLiveData.observe(viewLifecycleOwner) { news ->
            notifyData(adapter, { it.tid == news.tid }) { it.is_praise = news.is_praise }
        }
    }

    override fun initData() {
        adapter.bindRecyclerView(binding.rvList)
        // Only taps on the like image act; taps elsewhere in a row do nothing here.
        adapter.setOnItemClickListener { view, _, news ->
            if (view.id == R.id.img_like) viewModel.togglePraise(news)
        }
        binding.rvRefreshlayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
            override fun onLoadMore(refreshLayout: RefreshLayout) = this@NewsFragment.onRefresh(true, false)
        })
        refresh()
    }

    override fun onLoadData() {
        // requireArguments throws when the fragment has no arguments; with arguments but no "type"
        // key, type "1" is loaded, and newInstance("2") loads type 2.
        viewModel.loadNewsList(requireArguments().getString("type", "1"), mPage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; the adapter and view model stay with the fragment.
        _binding = null
    }

    companion object {
        fun newInstance(type: String) = NewsFragment().apply { arguments = Bundle().apply { putString("type", type) } }
    }
}
