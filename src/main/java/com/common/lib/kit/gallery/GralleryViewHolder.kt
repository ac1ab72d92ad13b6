/*
 * Holds one gallery page's views, looked up once when the holder is made: an AutoImageView and a
 * NestedScrollView, either left null if the layout lacks that id.
 */
package com.common.lib.kit.gallery

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.R

class GralleryViewHolder(val view: View): RecyclerView.ViewHolder(view){
    var imageView: AutoImageView ?=null
    var nestedScrollView:NestedScrollView ?=null
    init {
        imageView = view.findViewById(R.id.imgage)
        nestedScrollView = view.findViewById(R.id.nestedscrollview)
    }
}
