/*
 * Fills the pages of a VIP dialog carousel, where each BannerVipDialogBean gives a tip, a title
 * and an icon name. Text goes through AppHelper.setTextOrDefault. The icon name is turned into a
 * drawable looked up by name at run time, falling back to the app logo when none matches.
 */
package com.obroria.likes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obroria.likes.R
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.BannerVipDialogBean
import com.youth.banner.adapter.BannerAdapter

class BannerVipDialogAdpater(data: MutableList<BannerVipDialogBean>?) : BannerAdapter<BannerVipDialogBean, BannerVipDialogAdpater.BannerVipDialogHolder>(data) {

    class BannerVipDialogHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iconImage: ImageView = view.findViewById(R.id.img_icon)
        var contentText: TextView = view.findViewById(R.id.tv_content)
        var titleText: TextView = view.findViewById(R.id.tv_title)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerVipDialogHolder? {
        return BannerVipDialogHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.item_banner_vip_dialog,
                parent,
                false
            )
        )
    }

    override fun onBindView(
        holder: BannerVipDialogHolder?,
        data: BannerVipDialogBean,
        position: Int,
        size: Int
    ) {
        holder?.apply {
            // The calls are chained, so the content text is set before the title.
            AppHelper.setTextOrDefault(contentText, data.tip)
                .setTextOrDefault(titleText, data.title)
            val icon = data.icon
            // split takes the dot literally, so only the name before the first dot is used: an
            // icon of "gold.png" looks up ic_vip_gold.
            val split = icon.split(".")
            if (split.isEmpty()) {
                iconImage.setImageResource(R.mipmap.skin_ic_logo)
            } else {
                val identifier =
                    iconImage.resources.getIdentifier(
                        "ic_vip_${split[0]}",
                        "drawable",
                        iconImage.context.packageName
                    )
                // getIdentifier returns 0 when no drawable has that name, so unknown icons show
                // the logo instead of failing.
                if (identifier == 0) {
                    iconImage.setImageResource(R.mipmap.skin_ic_logo)
                } else {
                    iconImage.setImageResource(identifier)
                }
            }
        }
    }

}
