/*
 * Backs an editable photo grid. setPhotosWithAddButton puts an add-photo placeholder in front of
 * the given photos, and onBindViewHolder shows that slot, a video or a photo according to type.
 * moveItem swaps two entries in mData, passes the list to a callback and then animates the move.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.ImageView
import app.glide.ImageLoader
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.PhotoListBean
import java.util.Collections

class PhotoAdapter : BaseListAdpater<PhotoListBean>(layoutId = R.layout.ad_photo) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val item = mData[position]

        val view = holder.binding.root
        val img_photo = view.findViewById<ImageView>(R.id.img_photo)
        val img_play = view.findViewById<ImageView>(R.id.img_play)
        val img_add = view.findViewById<ImageView>(R.id.img_add)
        val imgCover = view.findViewById<ImageView>(R.id.img_cover)


        // type -1 is the "add photo" placeholder, type 2 a video
        if (item.type == -1) {
            img_photo.setImageDrawable(null)
            img_play.visibility = View.GONE
            img_add.visibility = View.VISIBLE
            imgCover.visibility = View.GONE
        } else if (item.type == 2) {
            ImageLoader.loadWithCorner(item.url,img_photo,6)
            img_play.visibility = View.VISIBLE
            img_add.visibility = View.GONE
            imgCover.visibility = View.VISIBLE
        } else {
            ImageLoader.loadWithCorner(item.url,img_photo,6)
            img_play.visibility = View.GONE
            img_add.visibility = View.GONE
            imgCover.visibility = View.GONE
        }
    }

    fun moveItem(from: Int, to: Int, callBack: (newList:List<PhotoListBean>) -> Unit = { }) {
        // A swap matches notifyItemMoved when from and to are adjacent, as in each step of a drag;
        // for example, moving 2 to 3 exchanges just those two rows.
        Collections.swap(mData, from, to)
        // The callback receives mData itself, after the swap and before the notify, so it sees the
        // new order.
        callBack(mData)
        notifyItemMoved(from, to);

    }

    fun setPhotosWithAddButton(photos: List<PhotoListBean>) {
        // The placeholder is built with -1 and always sits at index 0, so photo n is at position n
        // + 1. An empty input still yields a one-item list holding just the add slot.
        var newList: MutableList<PhotoListBean> = mutableListOf(PhotoListBean(-1))
        newList.addAll(photos)
        setData(newList)
    }
}
