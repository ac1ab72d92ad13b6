/*
 * A linear layout manager whose smooth scrolls stop with the target item centred in the
 * RecyclerView rather than aligned to an edge. Each smoothScrollToPosition call builds a fresh
 * CenterSmoothScroller, which overrides only the distance calculation.
 */
package com.common.lib.kit.gallery

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {
    companion object {
        const val TAG = "CenterLayoutManager"
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Does nothing when recyclerView is null.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        recyclerView?.let {
            val smoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(it.context)
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }

    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Returns the shift that moves the view's centre onto the box's centre, ignoring
            // snapPreference. With a box of 0..1000 and a view at 100..300, this gives 500 - 200 =
            // 300.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
