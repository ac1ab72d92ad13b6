/*
 * Extension helpers that attach an adapter to a RecyclerView after configuring it. They fall back
 * to a LinearLayoutManager when no manager is given, turn off overscroll and change animations,
 * and run the caller's hook. Each helper returns the adapter so calls can be chained.
 */
package ui.recycler

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.common.lib.ui.recyclerview.dragswipe.DragAndSwipeCallback

/**
 * Wraps this adapter in a DragAndSwipeCallback and binds it to rv through an ItemTouchHelper, so
 * rows become draggable and swipeable.
 */
fun <T : Any?> BaseListAdpater<T>.attachDragAndSwipe(rv : RecyclerView) : BaseListAdpater<T> {
    val callback = DragAndSwipeCallback(this)
    val itemTouchHelper = ItemTouchHelper(callback)
    itemTouchHelper.attachToRecyclerView(rv)
    return this
}


inline fun <T> BaseListAdpater<T>.setupBaseAdapter(
    rv : RecyclerView,
    manager: RecyclerView.LayoutManager?,
    crossinline func: (it : RecyclerView)->Unit = {}
) : BaseListAdpater<T> {
    rv.layoutManager = manager ?: LinearLayoutManager(rv.context)
    // The cast on the next line requires rv's item animator to be a DefaultItemAnimator. Turning
    // off change animations stops rows from flashing when they are updated.
    rv.overScrollMode = View.OVER_SCROLL_NEVER
    (rv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    func(rv)

    // The adapter is assigned only after func has run, so settings made by the caller are already
    // in place when the first bind happens.
    rv.adapter = this
    return this
}

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.setupAdapter(
    rv : RecyclerView,
    manager: RecyclerView.LayoutManager? = null,
    func: (it : RecyclerView)->Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    rv.layoutManager = manager ?: LinearLayoutManager(rv.context)
    rv.overScrollMode = View.OVER_SCROLL_NEVER
    (rv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    func(rv)

    rv.adapter = this
    return this
}



/**
 * Passes a null manager so a LinearLayoutManager is always used; the receiver lambda is handed
 * over as the plain RecyclerView hook.
 */
fun<T> BaseListAdpater<T>.setupLinearBaseAdapter(
    rv : RecyclerView,
    func: RecyclerView.()->Unit = {}
) : BaseListAdpater<T> = setupBaseAdapter(rv, null, func)
