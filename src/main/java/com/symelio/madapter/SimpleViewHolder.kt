/*
 * Caches each view it looks up by id in a SparseArray, so repeated getView calls for a row skip
 * findViewById; create inflates a layout against the parent without attaching it.
 */
package com.symelio.madapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Row holder that finds the row's views by id once and keeps them. */
class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    /**
     * T is taken from the caller; the cached View is cast to it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T =
        (views[id] ?: itemView.findViewById<View>(id).also { views.put(id, it) }) as T

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup, layoutId: Int): SimpleViewHolder =
            SimpleViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
    }
}
