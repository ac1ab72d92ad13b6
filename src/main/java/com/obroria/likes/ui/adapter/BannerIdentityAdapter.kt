/*
 * Shows a carousel of identity-verification guidance pages, each pairing a picture with a numbered
 * tip. The item values are indices into fixed lists rather than content. useAltImages, fixed at
 * construction, chooses which of the two picture lists is used, while both share the tips list.
 */
package com.obroria.likes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.obroria.likes.R
import com.youth.banner.adapter.BannerAdapter

class BannerIdentityAdapter(datas: List<Int>, val useAltImages: Boolean = false) :
    BannerAdapter<Int, BannerIdentityAdapter.IdentityHolder>(datas) {

    val imageIds: List<Int> = listOf(
        R.drawable.img_identity1,
        R.drawable.img_identity2,
        R.drawable.img_identity3,
        R.drawable.img_identity4,
        R.drawable.img_identity5
    )

     val altImageIds: List<Int> = listOf(
        R.drawable.img_identity11,
        R.drawable.img_identity2,
        R.drawable.img_identity33,
        R.drawable.img_identity44,
        R.drawable.img_identity55
    )

    val tips: List<String> = listOf(
        "1.需化妆出镜",
        "2.避免环境过暗或背光",
        "3.请摘下眼镜墨镜或者口罩",
        "4.正面面对前置镜头",
        "5.注意屏幕的提示",
    )

    /**
     * Every item value must lie in 0..4, the size of all three lists, or the lookups throw; e.g.
     * value 2 loads the third picture and the third tip.
     */
    override fun onBindView(holder: IdentityHolder?, data: Int, position: Int, size: Int) {
        holder?.let {
            // the item value is the index of the picture and the tip
            val imageId = if (useAltImages) altImageIds[data] else imageIds[data]
            ImageLoader.loadImage(imageId, it.bgImage)
            it.tipText.text = tips.get(data).toString()
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): IdentityHolder {
        val inflate =
            LayoutInflater.from(parent?.context).inflate(R.layout.item_identity_banner, parent, false)
        return IdentityHolder(inflate)
    }


    class IdentityHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Both views are found once when the holder is created, not on each bind.
         */
        var bgImage: ImageView = rootView.findViewById(R.id.img_bg)
        var tipText: TextView = rootView.findViewById(R.id.tv_tip)
    }
}
