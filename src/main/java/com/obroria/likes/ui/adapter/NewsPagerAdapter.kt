/*
 * Supplies two pages to a ViewPager2, each a NewsFragment built with the string "1" or "2".
 */
package com.obroria.likes.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obroria.likes.ui.fragment.NewsFragment

class NewsPagerAdapter(fragmentManager:FragmentManager, lifecycle:Lifecycle ): FragmentStateAdapter(fragmentManager,lifecycle) {

    override fun getItemCount(): Int {
       return 2
    }

    /**
     * Any position other than 0 yields "2". With getItemCount fixed at 2, that is only position 1.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> NewsFragment.newInstance("1")
            else -> NewsFragment.newInstance("2")
        }

    }
}
