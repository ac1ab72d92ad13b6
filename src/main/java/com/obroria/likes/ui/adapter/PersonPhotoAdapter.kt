/*
 * Shows a profile's photos, marking videos (type 2) with an icon, items with is_real 1 with a
 * label, and the last visible item with an overflow count. setPhotosLimited trims the list to
 * eight and writes the number of hidden photos into the eighth item's addNumber, and
 * onBindViewHolder renders that value as "+n".
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.torlaren.libs.widget.SqImageView
import com.obroria.likes.R
import com.obroria.likes.model.PhotoListBean

class PersonPhotoAdapter : BaseListAdpater<PhotoListBean>(layoutId = R.layout.adapter_persondetail_photo) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val item = mData[position]
        val view = holder.binding.root

        val imgPhoto = view.findViewById<SqImageView>(R.id.img_photo)
        val imgVideo = view.findViewById<ImageView>(R.id.img_video)
        val tvMyself = view.findViewById<TextView>(R.id.tv_myself)
        val tv_num = view.findViewById<TextView>(R.id.tv_num)

        tvMyself.run { visibility = if (item.is_real == 1) View.VISIBLE else View.GONE }

        item.url.let { ImageLoader.load(it, imgPhoto) }

        if (item.type == 2) {
            imgVideo.visibility = View.VISIBLE
        }else{
            imgVideo.visibility = View.GONE
        }

        // Each visibility is set in both branches, so recycled holders never keep an earlier
        // item's video icon or count.
        if (item.addNumber > 0) {
            tv_num.text = "+" + item.addNumber
            tv_num.visibility=View.VISIBLE
        } else{
            tv_num.visibility=View.GONE
        }

    }

    // shows at most 8 photos; the last one carries the count of the hidden ones
    public fun setPhotosLimited(photo: List<PhotoListBean>) {
        var item: List<PhotoListBean>
        photo.forEach { it.addNumber = 0 }
        if (photo.size <= 8) {
            item = photo
            setData(item)
            return
        } else {
            item = photo.subList(0,8)
            // The element at index 7 is the caller's own object, so addNumber is written into it
            // directly. For example, with 11 photos it gets 11 - 8 = 3 and shows "+3".
            item[7].addNumber = photo.size - 8
        }

        setData(item)
    }
}
