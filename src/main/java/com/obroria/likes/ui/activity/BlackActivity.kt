/*
 * The blacklist that the settings' blacklist row opens: the users the IM service keeps as blocked
 * (ImManager.getBlackList), each shown with the avatar and nickname of user/getUserSimpleInfo. The
 * remove button takes a user off the list on the server (user/removeFromBlacklist) and out of the
 * rows. Pulling the list loads it again.
 */
package com.obroria.likes.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.permission.ToastUtil
import com.common.lib.ui.recyclerview.adapter.BaseListBindingAdpater
import com.obroria.likes.databinding.ActivityBlackBinding
import com.obroria.likes.databinding.ItemBlackBinding
import com.obroria.likes.model.SimpleUserBean
import com.obroria.likes.util.im.ImManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import com.torlaren.maskproject.viewmodels.request.getUserSimpleInfo
import com.torlaren.maskproject.viewmodels.request.removeFromBlacklist
import kotlinx.coroutines.launch
import ui.click.setOnClickAction

class BlackActivity : BaseViewXActivity() {

    private lateinit var binding: ActivityBlackBinding
    private val viewModel: CommonRequestViewModel by viewModels()

    private val adapter = object : BaseListBindingAdpater<SimpleUserBean, ItemBlackBinding>() {
        override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = ItemBlackBinding.inflate(inflater, parent, false)

        override fun bind(binding: ItemBlackBinding, item: SimpleUserBean, position: Int) {
            binding.user = item
            binding.executePendingBindings()
            binding.btnRemove.setOnClickAction {
                // The row is removed only in the success block, so it stays in place while the
                // request runs and if the request fails.
                viewModel.launchWithLoading({ removeFromBlacklist(item.user_id) }, {
                    removeItem(item)
                    // Switches to the empty view once the last row has been removed.
                    showState()
                })
            }
        }
    }

    override fun initVB() {
        binding = ActivityBlackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("黑名单")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
    }

    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // A pull runs load again, and a successful load replaces all rows.
        binding.rvRefreshlayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) = load()
        })
        load()
    }

    private fun load() {
        // The first callback receives the blocked ids and the second receives an error text; both
        // paths stop the refresh indicator.
        ImManager.getBlackList({ ids ->
            lifecycleScope.launch {
                // Null ids are skipped and one info request is made per id, one after another. If
                // any request throws, no rows are set and the old rows stay.
                runCatching { ids.filterNotNull().map { getUserSimpleInfo(it).data } }
                    .onSuccess { adapter.setData(it) }
                    .onFailure { ToastUtil.showShortToast(it.message ?: "") }
                // This runs after success and after failure, so the pull indicator stops and the
                // empty or content view matches the rows.
                binding.rvRefreshlayout.finishRefresh()
                showState()
            }
        }, {
            binding.rvRefreshlayout.finishRefresh()
            ToastUtil.showShortToast(it)
        })
    }

    private fun showState() {
        // itemCount is read after setData or removeItem has run, so an empty blacklist shows the
        // empty view.
        if (adapter.itemCount == 0) binding.rvStatelayout.showEmpty() else binding.rvStatelayout.showContent()
    }
}
