/*
 * Carousel of share posters: each ShareExtra page shows its poster in the img_bg view of
 * item_shared_banner, loaded through ImageLoader.loadImageWithId.
 */
package com.obroria.likes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.obroria.likes.R
import com.obroria.likes.model.ShareExtra
import com.youth.banner.adapter.BannerAdapter

class BannerSharedAdapter(datas: MutableList<ShareExtra>?) :
    BannerAdapter<ShareExtra, BannerSharedAdapter.ShareHolder>(datas) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ShareHolder {
            val inflate =
                LayoutInflater.from(parent?.context).inflate(R.layout.item_shared_banner, parent, false)
            return ShareHolder(inflate)
        }

        /**
         * Both the list and each entry may be null; a null entry passes a null poster to the
         * loader, and the third argument is fixed at 8 rather than configurable.
         */
        override fun onBindView(holder: ShareHolder?, data: ShareExtra?, position: Int, size: Int) {
            holder?.let {
                ImageLoader.loadImageWithId(data?.poster,it.bgImage, 8)
            }
        }

        class ShareHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
            var bgImage: ImageView = rootView.findViewById(R.id.img_bg)
        }
    }
