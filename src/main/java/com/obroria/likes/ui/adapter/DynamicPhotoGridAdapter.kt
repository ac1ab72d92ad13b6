/*
 * Lays out one photo cell of a feed photo grid. The size depends on the total photo count passed
 * in. A single photo is sized from its own width and height through setPhotoSize. Two or four
 * photos get half-width squares, and other counts get third-width squares.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.PhotoListBean
import app.common.DensityUtil
import app.common.DisplayUtils
import app.common.LayoutUtil
import app.glide.ImageLoader

class DynamicPhotoGridAdapter(val photoCount: Int = 0) :
    BaseListAdpater<PhotoListBean>(layoutId = R.layout.binder_dynmics_photo) {

    /**
     * Recomputed on every bind before setPhotoSize reads it, so setPhotoSize depends on onBindItem
     * having run first.
     */
    private var itemSize = 0
    override fun onBindItem(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindItem(holder, position, payloads)
        val view = holder.binding.root
        val data = dataList[position]
        val imgPhoto = view.findViewById<ImageView>(R.id.img_photo)
        // Switches on photoCount from the constructor, not on dataList.size.
        when (photoCount) {
            1 -> {
                itemSize =
                    (DisplayUtils.getScreenWidth(imgPhoto.context) - DensityUtil.dp2px(imgPhoto.context, 92f)) / 3
                setPhotoSize(imgPhoto, data.width, data.height)
            }

            2, 4 -> {
                // For example, a 1080px screen with 88dp at density 3 (264px) gives (1080 - 264) /
                // 2 = 408px.
                itemSize =
                    (DisplayUtils.getScreenWidth(imgPhoto.context) - DensityUtil.dp2px(imgPhoto.context, 88f)) / 2
                LayoutUtil.setSquareSize(imgPhoto, itemSize)
            }

            else -> {
                itemSize =
                    (DisplayUtils.getScreenWidth(imgPhoto.context) - DensityUtil.dp2px(imgPhoto.context, 92f)) / 3
                LayoutUtil.setSquareSize(imgPhoto, itemSize)
            }
        }
        if (data.is_real == 1) {
            view.findViewById<TextView>(R.id.tv_myself).visibility = View.VISIBLE
        } else {
            view.findViewById<TextView>(R.id.tv_myself).visibility = View.GONE
        }
        ImageLoader.loadImage(data.url, imgPhoto, 4)
        addClickView(imgPhoto, position)
    }

    /**
     * Sizes a single photo: twice the item size wide, height from the aspect ratio,
     * capped at 750 for portrait images.
     */
    fun setPhotoSize(view: ImageView, width: Int, height: Int) {
        var w: Int;
        var h: Int
        // Square images become 2 x itemSize on both sides.
        if (width == height) {
            if (width >= itemSize && width > itemSize * 2.0) {}
            w = itemSize * 2
            h = itemSize * 2
        } else if (width < height) {
            w = itemSize * 2
            // With itemSize 300, a 1000x2000 image gets w 600 and h 1200, which is capped to 750.
            h = if (width > 0) height * w / width else w
            if (h > 750) h = 750
        } else {
            w = itemSize * 2
            // Landscape images are not capped. With itemSize 300, a 1200x800 image gets 600x400.
            h = height * w / width
        }
        LayoutUtil.setSize(view, w, h)
    }
}
