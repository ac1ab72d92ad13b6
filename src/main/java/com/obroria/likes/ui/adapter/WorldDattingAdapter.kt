/*
 * Binds dating-activity entries into cards that show a cover image, the content, the creation time
 * and the place. The cover comes from img_url with corner radius 6 when the URL is present.
 * Otherwise it is a bundled background picked by activity_type_index.
 */
package com.obroria.likes.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.WorldBean

internal class WorldDattingAdapter: BaseListAdpater<WorldBean.DatingList>(
    layoutId = R.layout.adapter_world_datting,
  ) {
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val data = data[position]
        val view =  holder.binding.root
        val image = view.findViewById<ImageView>(R.id.img_cover)
        // isNullOrEmpty sends both null and "" to the bundled-background branch.
        if (!data.img_url.isNullOrEmpty()) {
            ImageLoader.loadImage(data.img_url, image, 6)
        } else {
            // The index is compared as a string after toString, so only the values 1 to 5 match.
            // Any other value, null included, issues no image load and clears the cover.
            when(data.activity_type_index.toString()) {
                "1"->ImageLoader.loadImage(view.resources.getDrawable(R.drawable.img_dataing_bg_1), image, 6)
                "2"->ImageLoader.loadImage(view.resources.getDrawable(R.drawable.img_dataing_bg_2), image, 6)
                "3"->ImageLoader.loadImage(view.resources.getDrawable(R.drawable.img_dataing_bg_3), image, 6)
                "4"->ImageLoader.loadImage(view.resources.getDrawable(R.drawable.img_dataing_bg_4), image, 6)
                "5"->ImageLoader.loadImage(view.resources.getDrawable(R.drawable.img_dataing_bg_5), image, 6)
                else -> image.setImageDrawable(null)
            }
        }
        // The content, time and place strings are assigned as they come, with no formatting.
        view.findViewById<TextView>(R.id.tv_content).text = data.content
        view.findViewById<TextView>(R.id.tv_time).text = data.create_time
        view.findViewById<TextView>(R.id.tv_location).text = data.place
    }
}
