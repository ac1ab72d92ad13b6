/*
 * The dating events of one user, opened from that user's profile (extra "id"): paged from
 * dating/dating_list with other_user_id as the list is pulled or scrolled to its end. Rows open
 * the event, enrol from their more menu and follow enrolments made elsewhere (EngagmentOtherAdpater).
 */
package com.obroria.likes.ui.activity

import android.content.Context
import androidx.activity.viewModels
import app.launch.launchActivity
import com.obroria.likes.databinding.BaseListxBinding
import com.obroria.likes.ui.adapter.EngagmentOtherAdpater
import com.obroria.likes.viewmodel.request.DatingRequestViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.ex.handlerResponse

class DatingOtherListActivity : BaseListXActivity() {

    private lateinit var binding: BaseListxBinding
    private val viewModel: DatingRequestViewModel by viewModels()
    private lateinit var adapter: EngagmentOtherAdpater
    private var userId = ""

    override fun initVB() {
        binding = BaseListxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("TA的约会")
    }

    override fun initViewModels() {
        viewModel.handlerResponse(this)
        adapter = EngagmentOtherAdpater(this, viewModel)
        viewModel.getDatingList().observe(this) { list ->
            loadListData(adapter, list)
            binding.rvRefreshlayout.finishRefresh()
            binding.rvRefreshlayout.finishLoadMore()
            if (adapter.dataList.isEmpty()) binding.rvStatelayout.showEmpty() else binding.rvStatelayout.showContent()
        }
    }

    override fun initLinester() {
        binding.rvRefreshlayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
            override fun onLoadMore(refreshLayout: RefreshLayout) = this@DatingOtherListActivity.onRefresh(true, false)
        })
    }

    override fun initData() {
        userId = intent.getStringExtra(EXTRA_ID) ?: ""
        adapter.bindRecyclerView(binding.rvList)
        refresh()
    }

    override fun onLoadData() {
        viewModel.datingOtherList(mPage, userId)
    }

    companion object {
        private const val EXTRA_ID = "id"

        fun start(context: Context, userId: String) {
            context.launchActivity(DatingOtherListActivity::class.java) { putExtra(EXTRA_ID, userId) }
        }
    }
}
