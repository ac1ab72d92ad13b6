/*
 * Privilege center screen with a ViewPager of VipPrivilegeFragment pages under a tab strip.
 * initData sets up the pager first. setupTabs then creates one fragment per title from
 * TabConfig.getVipTabTitles(), passing each its index, and binds the tab layout to the pager with
 * the same list. Tab selection moves the pager and page selection moves the tab, so the two stay
 * in step.
 */
package com.obroria.likes.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.common2.TabConfig
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.libs.kit.FragmentViewPageAdapter
import com.obroria.likes.databinding.ActivityVipOrivilegeBinding
import com.obroria.likes.model.BaseConfig
import com.obroria.likes.ui.fragment.VipPrivilegeFragment
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Vip Privilege Activity
 * VipPrivilege
 */
class VipPrivilegeActivity : BaseViewXActivity() {

    private lateinit var binding: ActivityVipOrivilegeBinding

    //fragments
    private val fragments = ArrayList<Fragment>()

    override fun initVB() {
        binding = ActivityVipOrivilegeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("特权中心")
    }

    override fun initData() {

        setupViewPager()
        setupTabs()
        binding.btnBack.setOnClickListener { finish() }
    }

    private fun setupViewPager() {
        // The adapter receives the fragments list here while it is still empty, because setupTabs
        // fills it later and then opens the second page.
        binding.viewPager.adapter =
            FragmentViewPageAdapter(supportFragmentManager, fragments)
        // Keeps as many off-screen pages alive as BaseConfig's index_label list has entries.
        binding.viewPager.offscreenPageLimit = BaseConfig.getInstance().index_label.size
    }

    fun setupTabs() {
        val tabs = TabConfig.getVipTabTitles()
        // Only the index is used. The first title gets index 0, the second gets index 1, and so
        // on, which matches the tab order.
        for ((index, _) in tabs.withIndex()) {
            fragments.add(VipPrivilegeFragment.newInstance(index))
        }


        binding.tabLayout.run {
            setViewPager(binding.viewPager, tabs, this@VipPrivilegeActivity, fragments)
        }
        binding.viewPager.currentItem = 1
        //Tab Click
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // A tab selection sets the pager to that page. The other callback, onTabReselect, does
            // nothing.
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })

        //ViewPage Listener
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs when a page is selected, whether by swipe or by a tab click. It resets the
            // indicator's vertical offset to 0 and marks the matching tab.
            override fun onPageSelected(position: Int) {
                binding.indicator.animate().translationY(0f)
                binding.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }
}
