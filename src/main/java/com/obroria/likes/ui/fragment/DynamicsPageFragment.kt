/*
 * The dynamics tab: the dynamics feed and the travel news in a pager under the toolbar, whose
 * titles (动态 / 旅行) follow the pager and select their page when tapped, and whose right button
 * opens the feed's filter (all, photo, video or same-city dynamics). The chosen filter stays for
 * the process and the popup reads it back to mark the current choice.
 */
package com.obroria.likes.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import app.common.DensityUtil
import com.lxj.xpopup.XPopup
import com.obroria.likes.databinding.FragmentDynamicspageBinding
import com.obroria.likes.ui.dialog.DynamicPopWindow
import com.torlaren.libs.base.BaseXFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import ui.indicator.ScaleTitleView

class DynamicsPageFragment : BaseXFragment() {

    private var _binding: FragmentDynamicspageBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDynamicspageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        val titles = listOf("动态", "旅行")
        binding.viewpager.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getItem(position: Int) = if (position == 0) DynamicsXFragment() else NewsPagerFragment()
            override fun getPageTitle(position: Int) = titles[position]
        }
        val navigator = CommonNavigator(requireContext())
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size
            override fun getTitleView(context: Context, index: Int) = ScaleTitleView(context).apply {
                text = titles[index]
                textSize = 18f
                DensityUtil.dp2px(context, 12f).let { setPadding(it, 0, it, 0) }
                setOnClickListener { binding.viewpager.currentItem = index }
            }
        })
        binding.commonTabLayout.setNavigator(navigator)
        ViewPagerHelper.bind(binding.commonTabLayout, binding.viewpager)
        binding.toolbarRight.setOnClickListener {
            XPopup.Builder(requireActivity()).asCustom(DynamicPopWindow(requireActivity())).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** 0 all, 1 photo dynamics, 2 videos, 3 same city. */
        private var filterType = 0

        @JvmStatic
        fun getFilterType(): Int = filterType

        @JvmStatic
        fun setFilterType(type: Int) {
            filterType = type
        }
    }
}
