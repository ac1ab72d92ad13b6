/*
 * Carousel adapter for items of any type: each page inflates banner_image and lets
 * ImageLoader.loadImageWithId decide how to load the raw item, passing along the style given at
 * construction.
 */
package com.obroria.likes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.obroria.likes.R
import com.youth.banner.adapter.BannerAdapter

/**
 * datas may be null and goes straight to the library's BannerAdapter; style defaults to 0.
 */
class BannerDefalutAdapter(
    datas: List<Any?>?,
    var style: Int = 0,
) : BannerAdapter<Any?, BannerDefalutAdapter.ImageHolder>(datas) {

        override fun onBindView(
            holder: ImageHolder?,
            data: Any?,
            position: Int,
            size: Int
        ) {
            if (holder != null) {
                ImageLoader.loadImageWithId(data,holder.imageView,style)
            }
        }


        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder? {
            val inflate =
                LayoutInflater.from(parent?.context).inflate(R.layout.banner_image, parent, false)
            return ImageHolder(inflate)
        }


        class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The cast requires the layout root to be an ImageView.
             */
            var imageView: ImageView = view as ImageView
        }
    }
