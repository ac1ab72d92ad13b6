/*
 * The public dating page, opened from the mine page: everyone's open dating events, filtered by
 * the cached EngagentFiltrateBean (set in DatingFilterDialog, cleared by the reset button). The
 * toolbar's titles show this list, the dating broadcast, and one's own datings, whose badge counts
 * one's datings and enrolments; the release button asks whether one may publish and offers the
 * event types.
 */
package com.obroria.likes.ui.activity

import android.view.View
import androidx.activity.viewModels
import app.common2.FilterOptions
import app.launch.launchActivity
import com.obroria.likes.databinding.ActWordDatingBinding
import com.obroria.likes.model.EngagentFiltrateBean
import com.obroria.likes.ui.dialog.DatingFilterDialog
import com.obroria.likes.ui.fragment.EngagementFragment
import com.obroria.likes.ui.view.DatingToolbar
import com.obroria.likes.viewmodel.global.DatingGlobalViewModel
import com.obroria.likes.viewmodel.request.DatingRequestViewModel
import com.torlaren.libs.kit.FragmentViewPageAdapter
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerResponse

class WorldDatingActivity : BaseViewActivity() {

    private lateinit var binding: ActWordDatingBinding
    private val viewModel: DatingRequestViewModel by viewModels()
    /**
     * The single page of the pager, created with the activity so that the observers below can call
     * refresh on it at any time.
     */
    private val listFragment = EngagementFragment.newInstance(EngagementFragment.TYPE_WORLD)

    override fun initVB() {
        binding = ActWordDatingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle()
    }

    override fun initViewModels() {
        viewModel.handlerResponse(this)
        // The badge is the sum of both counts. For example, 2 datings and 3 enrolments show 5.
        viewModel.getDatingStatistics().observe(this) {
            binding.datingToolabr.setDatingNumber(it.my_dating + it.my_enrolls)
        }
        // Whatever the publish check returns is handed to the release dialog, which works out what
        // to offer.
        viewModel.getDatingCheckCanPublish().observe(this) {
            EngagmentReleaseDialog.show(supportFragmentManager, it)
        }
        // This fires after DatingFilterDialog or the reset button posts. The bar is drawn again
        // from the cache, and the list reloads with the new filter.
        DatingGlobalViewModel.INSTANCE.engagmentFilterLiveData.observe(this) {
            showFilter()
            listFragment.refresh()
        }
        // A new publication changes one's own counts and the public list, so both are fetched
        // again.
        DatingGlobalViewModel.INSTANCE.datingPublishLiveData.observe(this) {
            viewModel.datingStatistics()
            listFragment.refresh()
        }
    }

    override fun initData() {
        binding.viewpager.adapter = FragmentViewPageAdapter(supportFragmentManager, arrayListOf(listFragment))
        binding.datingToolabr.setCurrentItem(0)
        binding.datingToolabr.setOnPageChangeListener(object : DatingToolbar.OnItemSelectListener {
            override fun onItemSelected(position: Int) {
                when (position) {
                    // Only the first title moves the pager. Titles 1 and 2 open other screens, and
                    // the pager stays on the list.
                    0 -> binding.viewpager.currentItem = 0
                    1 -> launchActivity(DatingBroadcastActivity::class.java)
                    // This uses the last statistics value received. If none has arrived yet, both
                    // counts are passed as 0.
                    2 -> viewModel.getDatingStatistics().value.let {
                        MyDatingActivity.start(this@WorldDatingActivity, it?.my_dating ?: 0, it?.my_enrolls ?: 0)
                    }
                }
            }
        })
        binding.btnFilter.setOnClickListener { DatingFilterDialog.show4(supportFragmentManager) }
        binding.btnReset.setOnClickListener {
            // The cache is overwritten before the post, so the observer above reads the cleared
            // filter. The posted string itself is not used.
            EngagentFiltrateBean.writeToCache(EngagentFiltrateBean())
            DatingGlobalViewModel.INSTANCE.engagmentFilterLiveData.postValue("")
        }
        binding.btnRelease.setOnClickListener { viewModel.datingCheckCanPublish() }
        // Draws the bar once from the cached filter, before any change has been posted.
        showFilter()
        viewModel.datingStatistics()
    }

    /** Shows the filter's city, sex and type, or the tip while nothing is filtered. */
    private fun showFilter() {
        val filter = EngagentFiltrateBean.getInstance()
        // A non-empty city, a non-zero sex or a non-zero type each count as a filter. With none of
        // them set, the tip shows instead of the bar.
        val filtered = filter.city.isNotEmpty() || filter.sex != 0 || filter.activity_type_id != 0
        binding.llFilter.visibility = if (filtered) View.VISIBLE else View.GONE
        binding.llTip.visibility = if (filtered) View.GONE else View.VISIBLE
        binding.tvCity.text = filter.city.ifEmpty { "不限地区" }
        // sex and activity_type_id are used directly as list indexes, so they must lie within
        // genderOptions and interestOptions.
        binding.tvSex.text = FilterOptions.genderOptions[filter.sex]
        binding.tvType.text = FilterOptions.interestOptions[filter.activity_type_id]
    }
}
