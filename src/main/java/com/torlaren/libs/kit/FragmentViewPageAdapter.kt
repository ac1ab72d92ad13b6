/*
 * Feeds a fixed list of fragments to a pager, so the page count and page order both come straight
 * from that list.
 */
package com.torlaren.libs.kit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * FragmentViewPage适配器
 */
class FragmentViewPageAdapter : FragmentStatePagerAdapter {

    /**
     * Must be assigned before the pager asks for its count; the behavior-only constructor leaves
     * it unset.
     */
    lateinit var fragments: List<Fragment>

    constructor(fm: FragmentManager, behavior: Int) : super(fm, behavior){}
    constructor(fm: FragmentManager, mFragments: List<Fragment>) : this(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        fragments = mFragments
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
