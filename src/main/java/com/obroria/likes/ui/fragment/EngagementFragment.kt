/*
 * One page of "my datings": TYPE_DATING lists the dating events the user published
 * (dating/my_dating_list), TYPE_ENROLL those the user enrolled in (dating/user_enrolls_list);
 * TYPE_WORLD lists everyone's, filtered by the cached EngagentFiltrateBean (dating/dating_list).
 * Pages load as the list is pulled or scrolled to its end; EngagmentAdpater keeps the rows in step
 * with enrolments, closes and deletes. The host activity shows the title, so the page's own
 * toolbar stays hidden.
 */
package com.obroria.likes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.obroria.likes.databinding.FragmentEngagementBinding
import com.obroria.likes.model.EngagentFiltrateBean
import com.obroria.likes.ui.adapter.EngagmentAdpater
import com.obroria.likes.viewmodel.request.DatingRequestViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.torlaren.maskproject.base.BaseListXFragment
import com.torlaren.maskproject.ex.handlerResponse

class EngagementFragment : BaseListXFragment() {

    private lateinit var binding: FragmentEngagementBinding
    private lateinit var adapter: EngagmentAdpater
    private val viewModel: DatingRequestViewModel by viewModels()
    private val type by lazy { requireArguments().getString(EXTRA_TYPE) ?: TYPE_DATING }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEngagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewModels() {
        viewModel.handlerResponse(requireActivity())
        adapter = EngagmentAdpater(this, viewModel, type)
        viewModel.getDatingList().observe(viewLifecycleOwner) { list ->
            loadListData(adapter, list)
            binding.fragmentRefresh.finishRefresh()
            binding.fragmentRefresh.finishLoadMore()
            if (adapter.dataList.isEmpty()) binding.fragmentStatelayout.showEmpty() else binding.fragmentStatelayout.showContent()
        }
    }

    override fun initData() {
        binding.toolbarAppbar.visibility = View.GONE
        adapter.bindRecyclerView(binding.fragmentRv)
        binding.fragmentRefresh.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
            override fun onLoadMore(refreshLayout: RefreshLayout) = this@EngagementFragment.onRefresh(true, false)
        })
        refresh()
    }

    override fun onLoadData() {
        when (type) {
            TYPE_ENROLL -> viewModel.datingUserEnrollsList(mPage)
            TYPE_WORLD -> viewModel.datingList(mPage, EngagentFiltrateBean.getInstance())
            else -> viewModel.datingMyList(mPage)
        }
    }

    companion object {
        /** The list types EngagmentAdpater tells apart. */
        const val TYPE_DATING = "engament_my_launch"
        const val TYPE_ENROLL = "engament_my_enroll"
        const val TYPE_WORLD = "engament_world"
        private const val EXTRA_TYPE = "type"

        fun newInstance(type: String) = EngagementFragment().apply { arguments = bundleOf(EXTRA_TYPE to type) }
    }
}
