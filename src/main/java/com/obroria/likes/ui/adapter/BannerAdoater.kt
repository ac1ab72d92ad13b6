/*
 * Each list item is itself a list of banner entries, shown as one banner that is sized to the
 * screen width and then handed to BannerHelper for setup.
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

class BannerAdoater :
    BaseListAdpater<List<BannerBean>>(layoutId = R.layout.item_banner) {

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
            super.onBindViewHolder(holder, position, payloads)
            val rootView = holder.binding.root
            val rootWidth =
                DisplayUtils.getScreenWidth(rootView.context) - DensityUtil.dp2px(rootView.context, 18f)
            // Width is the screen width minus 18dp, and height is a third of it by integer math;
            // e.g. a 1080px screen with a 54px margin gives 1026 by 342.
            val rootheight = rootWidth * 240 / 720
            LayoutUtil.setSize(rootView.findViewById(R.id.rootview), rootWidth, rootheight)
            LayoutUtil.setSize(rootView.findViewById(R.id.banner), rootWidth, rootheight)
            BannerHelper.setupAppBanner(rootView.findViewById(R.id.banner),data[position])
        }

    }
