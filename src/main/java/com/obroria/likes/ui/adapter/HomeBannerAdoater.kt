/*
 * Binds each row, whose data is a whole list of banners, to a banner view sized from the screen
 * width minus an 18 dp inset, then hands that list to BannerHelper for display.
 */
package com.obroria.likes.ui.adapter

import app.callback5.BannerHelper
import app.common.DensityUtil
import app.common.DisplayUtils
import app.common.LayoutUtil
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.BannerBean

class HomeBannerAdoater : BaseListAdpater<List<BannerBean>>(layoutId = R.layout.item_banner) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val view = holder.binding.root
        // banner keeps a 720:240 aspect ratio
        val width = DisplayUtils.getScreenWidth(view.context) - DensityUtil.dp2px(view.context, 18f)
        // The height uses integer math on the inset width: a 1080 px screen with an inset of 54 px
        // (18 dp at 3x density) gives width 1026 and height 1026 * 240 / 720 = 342.
        val height = width * 240 / 720
        LayoutUtil.setSize(view.findViewById(R.id.rootview), width, height)
        LayoutUtil.setSize(view.findViewById(R.id.banner), width, height)
        BannerHelper.setupAppBanner(view.findViewById(R.id.banner), mData[position])

    }
}
