/*
 * Shows a pager's page titles in a MagicIndicator: one ScaleTitleView a page, following the
 * pager's scroll, and a tapped title selects its page.
 */
package ui.indicator

import android.content.Context
import androidx.viewpager.widget.ViewPager
import app.common.DensityUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

fun MagicIndicator.showTitles(pager: ViewPager, titles: List<String>) {
    val navigator = CommonNavigator(context)
    navigator.setAdapter(object : CommonNavigatorAdapter() {
        override fun getCount() = titles.size
        override fun getTitleView(context: Context, index: Int) = ScaleTitleView(context).apply {
            text = titles[index]
            textSize = 18f
            DensityUtil.dp2px(context, 12f).let { setPadding(it, 0, it, 0) }
            setOnClickListener { pager.currentItem = index }
        }
    })
    setNavigator(navigator)
    ViewPagerHelper.bind(this, pager)
}
