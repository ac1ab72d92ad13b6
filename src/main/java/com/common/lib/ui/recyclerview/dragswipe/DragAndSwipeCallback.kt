/*
 * Lets an ItemTouchHelper move and remove rows of a BaseListAdpater: while a row is dragged,
 * onMove reorders the adapter's list and reports the move, and a swipe removes the row's item.
 * Both act on the list the adapter shows, through dataList, so the rows stay in step with the
 * data.
 */
package com.common.lib.ui.recyclerview.dragswipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import java.util.Collections

/** Lets rows of the adapter be dragged to a new place in any direction and swiped away sideways. */
class DragAndSwipeCallback(private val adapter: BaseListAdpater<*>) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            ItemTouchHelper.START or ItemTouchHelper.END
        )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // Rotating the sublist moves one item and shifts the ones between by one: from 1 to 3
        // turns [A, B, C, D] into [A, C, D, B].
        if (from < to) Collections.rotate(adapter.dataList.subList(from, to + 1), -1)
        else Collections.rotate(adapter.dataList.subList(to, from + 1), 1)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        adapter.dataList.removeAt(position)
        adapter.notifyItemRemoved(position)
    }
}
