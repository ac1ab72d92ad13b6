/*
 * Builds the home screen's bottom navigation from the home_bottom config list, adding one fragment
 * and one tab for each entry whose is_show is 1. Both lists skip the same hidden entries, so a
 * visible position names the same page in each. The matchesTab functions map a visible position
 * back to a fixed config slot by comparing titles.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import com.torlaren.libs.model.TabEntity
import com.obroria.likes.R
import com.obroria.likes.model.AppViewConfigBean
import com.obroria.likes.ui.fragment.AccountFragment
import com.obroria.likes.ui.fragment.DynamicsPageFragment
import com.obroria.likes.ui.fragment.HomePageXFragment
import com.obroria.likes.ui.fragment.MessageFragment
import com.flyco.tablayout.listener.CustomTabEntity

/**
 * Slot 0 is always the home page, 1 dynamics, 2 messages and 3 account; entries past index 3 add
 * no fragment.
 */
fun buildFragments(): ArrayList<Fragment> {
    val list = ArrayList<Fragment>()
    val r = AppViewConfigBean.get().home_bottom
    for (i in r.indices) {
        val bean = r[i]
        if (i == 0 && bean.is_show == 1) {
            list.add(HomePageXFragment())
        } else if (i == 1 && bean.is_show == 1) {
            list.add(DynamicsPageFragment())
        } else if (i == 2 && bean.is_show == 1) {
            list.add(MessageFragment())
        } else if (i == 3 && bean.is_show == 1) {
            list.add(AccountFragment())
        }
    }
    return list
}

fun buildTabs(): ArrayList<CustomTabEntity> {
    val list = ArrayList<CustomTabEntity>()
    val r = AppViewConfigBean.get().home_bottom
    for (i in r.indices) {
        val bean = r[i]
        if (bean.is_show == 1) {
            // Icons are picked by config index, not visible position, so home_bottom may hold at
            // most four entries or this throws.
            list.add(TabEntity(bean.title, selectedIcons[i], unselectedIcons[i]))
        }
    }
    return list
}

fun getVisibleTitles(): Array<String> {
    val list = AppViewConfigBean.get().home_bottom.filter { it.is_show == 1 }
    return list.map { it.title }.toTypedArray()
}

/**
 * If slot 0 is hidden, visible position 0 is slot 1, so matchesTab1(0) is true; i must be below
 * the visible count.
 */
fun matchesTab1(i: Int) = getVisibleTitles()[i] == AppViewConfigBean.get().home_bottom[1].title

fun matchesTab0(i: Int) = getVisibleTitles()[i] == AppViewConfigBean.get().home_bottom[0].title

fun matchesTab2(i: Int) = getVisibleTitles()[i] == AppViewConfigBean.get().home_bottom[2].title

fun matchesTab3(i: Int) = getVisibleTitles()[i] == AppViewConfigBean.get().home_bottom[3].title

val selectedIcons: List<Int> = listOf(
    R.drawable.skin_ic_navigation_home,
    R.drawable.skin_ic_navigation_dynamic,
    R.drawable.skin_ic_navigation_message,
    R.drawable.skin_ic_navigation_mine
)

val unselectedIcons: List<Int> = listOf(
    R.drawable.skin_ic_navigation_home_un,
    R.drawable.skin_ic_navigation_dynamic_un,
    R.drawable.skin_ic_navigation_message_un,
    R.drawable.skin_ic_navigation_mine_un
)
