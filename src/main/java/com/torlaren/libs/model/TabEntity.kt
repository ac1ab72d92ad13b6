package com.torlaren.libs.model

import com.flyco.tablayout.listener.CustomTabEntity

/** One tab of a tab bar: its title and its selected and unselected icons. */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unselectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = selectedIcon
    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
