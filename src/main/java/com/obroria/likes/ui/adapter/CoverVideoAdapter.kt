/*
 * Shows cover photos in a list that can start with an add button. setDataWithAddItem decides
 * whether a placeholder with an empty url goes first. onBindItem shows that placeholder as the add
 * button, and loads the image for every real entry.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.ImageView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.PhotoListBean
import app.glide.ImageLoader

class CoverVideoAdapter : BaseListAdpater<PhotoListBean>(layoutId = R.layout.ad_cover_video) {

    override fun onBindItem(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindItem(holder, position, payloads)
        val view = holder.binding.root
        val data = dataList[position]
        val imgPhoto = view.findViewById<ImageView>(R.id.img_photo)
        val imgIng = view.findViewById<ImageView>(R.id.img_ing)
        val imgAdd = view.findViewById<ImageView>(R.id.img_add)
        // An empty url marks the placeholder. It shows the add icon with an empty photo and no
        // imgIng marker.
        if (data.url == "") {
            imgAdd.visibility = View.VISIBLE
            imgPhoto.setImageDrawable(null)
            imgIng.visibility = View.GONE
        } else {
            imgAdd.visibility = View.GONE
            ImageLoader.loadImage(data.url, imgPhoto, 6)
            // State 1 shows the imgIng marker over a loaded photo.
            if (data.state == 1) {
                imgIng.visibility = View.VISIBLE
            } else {
                imgIng.visibility = View.GONE
            }
        }
    }

    /**
     * Below 30 items an empty placeholder item is put first, shown as the add button.
     */
    fun setDataWithAddItem(data: List<PhotoListBean>) {
        // With 30 or more items no placeholder is added. With 5 items the list becomes 6, with the
        // add button at position 0 and the photos at 1 to 5.
        if (data.size >= 30) {
            setData(data)
        } else {
            val newData = mutableListOf<PhotoListBean>()
            newData.add(PhotoListBean(""))
            newData.addAll(data)
            setData(newData)
        }
    }
}
