/*
 * Feeds a carousel from the banner library with banner entries, one image per page. It loads each
 * entry's img_url through ImageLoader into a holder made from the banner_image layout.
 */
package com.obroria.likes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.obroria.likes.R
import com.obroria.likes.model.BannerBean
import com.youth.banner.adapter.BannerAdapter

class BannerAppAdapter(mDatas: List<BannerBean>) :
    BannerAdapter<BannerBean, BannerAppAdapter.ImageHolder>(mDatas) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder? {
            val inflate =
                LayoutInflater.from(parent?.context).inflate(R.layout.banner_image, parent, false)
            return ImageHolder(inflate)
        }

        override fun onBindView(
            holder: ImageHolder?,
            data: BannerBean,
            position: Int,
            size: Int
        ) {
            // The library passes a nullable holder; a null one is skipped and nothing loads.
            if (holder != null) {
                ImageLoader.loadImage(data.img_url,holder.imageView)
            }
        }

        class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The banner_image layout's root must itself be an ImageView, or this cast throws.
             */
            var imageView:ImageView = view as ImageView
        }
    }
