package com.common.lib.kit.photoselect

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** Grid of a photo picker form, laid out in full inside a scrolling page. */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
