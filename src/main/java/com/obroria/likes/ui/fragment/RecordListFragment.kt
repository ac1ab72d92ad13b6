/*
 * One record list of RecordListActivity, by its type: the people I looked at (RECORD_LOOK), I
 * like (RECORD_MY_CARE), who like me (RECORD_CARE_MY) or who visited me (RECORD_VISTOR), a page
 * at a time. Whether the list has rows goes to recordStateLiveData (the activity shows its unlock
 * tip over a filled list), and the activity's clear buttons empty the footprints or the visitors.
 * A row opens that user's page and its like button likes or unlikes them (a list the account may
 * not see offers VIP instead, as the activity's bar does).
 */
package com.obroria.likes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.callback5.DialogHelper
import app.callback5.PageNavigator
import com.obroria.likes.R
import com.obroria.likes.ui.activity.RecordListActivity
import com.obroria.likes.ui.adapter.RecordListAdapter
import com.obroria.likes.viewmodel.request.RecordRequestViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.torlaren.maskproject.base.BaseListXFragment
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel

class RecordListFragment : BaseListXFragment() {

    private val viewModel: RecordRequestViewModel by viewModels()
    private val commonViewModel: CommonRequestViewModel by viewModels()
    private val type by lazy { arguments?.getString("type") ?: "" }
    private val adapter by lazy { RecordListAdapter(type) }
    private lateinit var refreshLayout: SmartRefreshLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_record_list, container, false)

    override fun initViewModels() {
        viewModel.handlerAll(requireActivity())
        viewModel.getPersonListResult().observe(viewLifecycleOwner) { list ->
            loadListData(adapter, list)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            CommonGlobalViewModel.recordStateLiveData.postValue(adapter.dataList.isNotEmpty())
        }
        viewModel.getClearViewResult().observe(viewLifecycleOwner) { refresh() }
        viewModel.getClearVisitorResult().observe(viewLifecycleOwner) { refresh() }
        CommonGlobalViewModel.recordClearLiveData.observe(viewLifecycleOwner) { viewModel.clearView() }
        CommonGlobalViewModel.visitorClearLiveData.observe(viewLifecycleOwner) { viewModel.clearVisitor() }
        commonViewModel.handlerAll(requireActivity())
        CommonGlobalViewModel.personLikeLiveData.observe(viewLifecycleOwner) { refresh() }
    }

    override fun initData() {
        refreshLayout = requireView().findViewById(R.id.rv_refreshlayout)
        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
            override fun onLoadMore(refreshLayout: RefreshLayout) = this@RecordListFragment.onRefresh(true, false)
        })
        adapter.setOnItemClickListener { view, _, person ->
            val userId = person.user_id.toString()
            when {
                !RecordListActivity.hasAccess(type) -> DialogHelper.showVipTip(requireActivity(), "解锁该功能需要开通VIP")
                view.id != R.id.btn_like -> PageNavigator.openPersonDetail(requireContext(), userId, true)
                person.is_follow == 1 -> commonViewModel.careUserDelete(userId)
                else -> commonViewModel.careUser(userId)
            }
        }
        adapter.bindRecyclerView(requireView().findViewById(R.id.rv_list))
        refresh()
    }

    override fun onLoadData() {
        when (type) {
            "RECORD_LOOK" -> viewModel.loadViewList(mPage)
            "RECORD_MY_CARE" -> viewModel.getMyCareList(mPage)
            "RECORD_CARE_MY" -> viewModel.getCareMeList(mPage)
            "RECORD_VISTOR" -> viewModel.getRecentVisitor(mPage)
        }
    }

    companion object {
        fun newInstance(type: String) = RecordListFragment().apply {
            arguments = Bundle().apply { putString("type", type) }
        }
    }
}
