/*
 * The dynamics tab: the dynamics feed and the travel news in a pager under the toolbar, whose
 * titles (动态 / 旅行) follow the pager and select their page when tapped, and whose right button
 * opens the feed's filter (all, photo, video or same-city dynamics). The chosen filter stays for
 * the process and the popup reads it back to mark the current choice.
 */
package com.obroria.likes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import com.lxj.xpopup.XPopup
import com.obroria.likes.databinding.FragmentDynamicspageBinding
import com.obroria.likes.ui.dialog.DynamicPopWindow
import com.torlaren.libs.base.BaseXFragment
import ui.indicator.showTitles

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
        binding.commonTabLayout.showTitles(binding.viewpager, titles)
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
