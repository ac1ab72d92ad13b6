/*
 * The dating events of one user, opened from that user's profile (extra "id"): paged from
 * dating/dating_list with other_user_id as the list is pulled or scrolled to its end. Rows open
 * the event, enrol from their more menu and follow enrolments made elsewhere (EngagmentOtherAdpater).
 */
package com.obroria.likes.ui.activity

import android.content.Context
import androidx.activity.viewModels
import app.launch.launchActivity
import com.obroria.likes.ui.adapter.EngagmentOtherAdpater
import com.obroria.likes.viewmodel.request.DatingRequestViewModel
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.ex.handlerResponse

class DatingOtherListActivity : BaseListXActivity() {

    private val viewModel: DatingRequestViewModel by viewModels()
    private lateinit var adapter: EngagmentOtherAdpater
    private var userId = ""

    override fun initVB() {
        setListContent("TA的约会")
    }

    override fun initViewModels() {
        viewModel.handlerResponse(this)
        adapter = EngagmentOtherAdpater(this, viewModel)
        viewModel.getDatingList().observe(this) { list ->
            showListPage(adapter, list)
        }
    }

    override fun initData() {
        userId = intent.getStringExtra(EXTRA_ID) ?: ""
        adapter.bindRecyclerView(listBinding.rvList)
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
