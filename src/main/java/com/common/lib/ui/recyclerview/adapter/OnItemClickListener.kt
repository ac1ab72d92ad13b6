package com.common.lib.ui.recyclerview.adapter

import android.view.View

/** Told which row, or which registered view of a row, was tapped, and with which item. */
fun interface OnItemClickListener<T> {
    fun onItemClick(v: View, position: Int, data: T)
}
