/*
 * Posts an MnoEvent SCROLL on the shared event bus when the RecyclerView's scroll state changes:
 * true when a drag starts, false when scrolling goes idle.
 */
package com.obroria.likes.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.obroria.likes.model.MnoEvent
import org.greenrobot.eventbus.EventBus

class RecyclerScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Settling posts nothing, so a fling keeps the last true until idle.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                //广播出去：停止滚动
                EventBus.getDefault().post(MnoEvent(MnoEvent.SCROLL, false))
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                //广播出去：开始拖动
                EventBus.getDefault().post(MnoEvent(MnoEvent.SCROLL, true))
            }
        }
    }
}
