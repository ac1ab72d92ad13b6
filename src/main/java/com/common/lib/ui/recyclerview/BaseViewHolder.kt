package com.common.lib.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Row holder of the list adapters: binding wraps the inflated row, whose views the adapters look
 * up through binding.root.
 */
class BaseViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    val dataBinding: ViewBinding get() = binding
}
