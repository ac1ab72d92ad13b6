/*
 * Shows the user's own engagements as two swipeable pages, dating first and enroll second, kept in
 * step with a tab strip, and shows a count badge for each page. The starting counts come from
 * intent extras written by start, and each emission of the matching global cancel event lowers a
 * count by one and redraws its badge. initVB must run before initData, because initData reads the
 * lateinit binding.
 */
package com.obroria.likes.ui.activity

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.libs.kit.FragmentViewPageAdapter
import com.obroria.likes.databinding.ActivityMydatingBinding
import com.obroria.likes.ui.fragment.EngagementFragment
import com.obroria.likes.viewmodel.global.DatingGlobalViewModel
import app.common2.TabConfig
import java.util.ArrayList
import app.launch.launchActivity
import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectListener
import app.input.keyboard.SafeViewUtil

class MyDatingActivity : BaseViewXActivity() {
    private lateinit var binding: ActivityMydatingBinding
    private val fragments = ArrayList<Fragment>()
    /**
     * Counts for the dating badge, lowered by one for each emission of datingDotCancelLiveData; a
     * value at or below zero hides the badge.
     */
    private var datingCount = 0
    private var enrollCount = 0


    override fun initVB() {
        binding = ActivityMydatingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        binding.baseToolbar.title = ""
        this.setSupportActionBar(binding.baseToolbar)
        this.supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.backButton.setOnClickListener {
            finish()
        }
        SafeViewUtil.setupEdgeToEdge(window, false, false)
        SafeViewUtil.applyMargins(binding.baseToolbar)
        // A missing extra falls back to 0, so that badge starts hidden.
        datingCount = intent.getIntExtra(EXTRA_DATING, 0)
        enrollCount = intent.getIntExtra(EXTRA_ENROLLS, 0)
        updateDatingBadge()
        updateEnrollBadge()
        // The emitted value is ignored: every emission counts as exactly one, and observing with
        // this ties delivery to the activity's lifecycle.
        DatingGlobalViewModel.INSTANCE.datingDotCancelLiveData
            .observe(this) {
                datingCount -= 1
                updateDatingBadge()
            }
        DatingGlobalViewModel.INSTANCE.datingEnrollDotCancelLiveData
            .observe(this) {
                enrollCount -= 1
                updateEnrollBadge()
            }
        // Tab positions and pager positions are used as the same index, so the tab order must
        // match the order the fragments are added below.
        binding.tabLayout.setTabData(TabConfig.myEventTabs)
        binding.tabLayout.setOnTabSelectListener(object : TabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // Adding order fixes the page index: 0 is dating and 1 is enroll.
        fragments.add(EngagementFragment.Companion.newInstance(EngagementFragment.Companion.TYPE_DATING))
        fragments.add(EngagementFragment.Companion.newInstance(EngagementFragment.Companion.TYPE_ENROLL))
        binding.viewPager.adapter = FragmentViewPageAdapter(supportFragmentManager, fragments)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Mirrors swipes back to the tab strip; with onTabSelected this keeps tab and page in
            // step in both directions.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }

        })
        binding.viewPager.currentItem = 0
    }

    /**
     * Hides the badge when the count is 0 or less, shows the number up to 99, and caps it past
     * that: 5 shows "5", 99 shows "99", and 150 shows "99+".
     */
    private fun updateDatingBadge() {
        if (datingCount > 0) {
            binding.datingBadge.visibility = View.VISIBLE
            if (datingCount > 99) {
                binding.datingBadge.text = "99+"
            } else {
                binding.datingBadge.text = datingCount.toString()
            }
        } else {
            binding.datingBadge.visibility = View.GONE
        }
    }

    private fun updateEnrollBadge() {
        if (enrollCount > 0) {
            binding.enrollBadge.visibility = View.VISIBLE
            if (enrollCount > 99) {
                binding.enrollBadge.text = "99+"
            } else {
                binding.enrollBadge.text = enrollCount.toString()
            }
        } else {
            binding.enrollBadge.visibility = View.GONE
        }
    }

    companion object {
        const val EXTRA_DATING = "DATING"
        const val EXTRA_ENROLLS = "ENROLLS"

        /**
         * Writes the counts under the same keys that initData reads back.
         */
        fun start(
            context: Context,
            dating: Int,
            enrolls: Int
        ) {
            context.launchActivity(MyDatingActivity::class.java) {
                putExtra(EXTRA_DATING, dating)
                putExtra(EXTRA_ENROLLS, enrolls)
            }
        }
    }
}
