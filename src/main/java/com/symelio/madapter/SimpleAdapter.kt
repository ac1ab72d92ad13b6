package com.symelio.madapter

import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseItemDelegate
import java.util.Collections

/** MAdapter whose item types are registered in a chain and whose rows can be moved and removed. */
open class SimpleAdapter : MAdapter() {

    fun <M, VH : RecyclerView.ViewHolder> registerType(clazz: Class<M>, binder: BaseItemDelegate<M, VH>): SimpleAdapter {
        registerModel(clazz, binder)
        return this
    }

    fun onMove(from: Int, to: Int) {
        val fromIndex = toDataIndex(from)
        val toIndex = toDataIndex(to)
        if (fromIndex < toIndex) Collections.rotate(dataItems.subList(fromIndex, toIndex + 1), -1)
        else Collections.rotate(dataItems.subList(toIndex, fromIndex + 1), 1)
        notifyItemMoved(from, to)
    }

    fun onItemRemoved(position: Int) = removeData(toDataIndex(position))
}
