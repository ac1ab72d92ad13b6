/*
 * Shows two news pages in a ViewPager2 with a TabLayout above it, and because swiping is off, the
 * tabs are the only way to change page. The view binding is created in onCreateView and cleared in
 * onDestroyView, so initData and anything else that touches binding must run while the view
 * exists.
 */
package com.obroria.likes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlaren.libs.base.BaseXFragment
import com.obroria.likes.databinding.FragmentNewsPageBinding
import com.obroria.likes.ui.adapter.NewsPagerAdapter

class NewsPagerFragment : BaseXFragment() {

    private var _binding: FragmentNewsPageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun initData() {
        binding.viewPager.adapter = NewsPagerAdapter(childFragmentManager, lifecycle)
        // The mediator still switches pages on tab clicks; only the swipe gesture is disabled.
        binding.viewPager.isUserInputEnabled = false

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab = tab, position = position)
        }.attach()
    }

    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int // Position of the tab in the TabLayout
    ) {
        // Position 0 gets the first label, and every other position gets the second.
        tab.text = if (position == 0) "国内" else "热门"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewsPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
