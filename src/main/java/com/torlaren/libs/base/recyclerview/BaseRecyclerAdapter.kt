/*
 * Supplies a RecyclerView adapter where every item inflates one data-binding layout, given at
 * construction, into a BaseViewHolder; subclasses fill in binding.
 */
package com.torlaren.libs.base.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView基础适配器，封装了ViewHolder与布局，子类只需覆写 [onBindViewHolder]
 */
abstract class BaseRecyclerAdapter(var layoutId: Int) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The second parameter is the view type and is ignored, so every row inflates this.layoutId
     * regardless of type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), this.layoutId, parent, false)
        return BaseViewHolder(binding)
    }

}
