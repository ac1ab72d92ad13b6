package com.common.lib.ui.recyclerview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.common.lib.ui.recyclerview.BaseViewHolder
import ui.animation.AnimatorFactory
import ui.animation.FadeAnimator
import ui.animation.ScaleAnimator
import ui.animation.SlideInFromBottom
import ui.animation.SlideInFromLeft
import ui.animation.SlideInFromRight

/**
 * List adapter over one item list. Rows inflate layoutId (or getItemLayout(viewType) when no
 * layoutId is given); a tap on a row, or on a view registered with addClickView, goes to the
 * OnItemClickListener with the row's position and item. Subclasses bind rows in
 * onBindViewHolder, onBindItem or bindViewHolder, which run in that order. A non-zero itemType
 * is the data-binding variable of a data-binding row layout: such rows get their item through
 * it before the hooks run.
 */
open class BaseListAdpater<T>(
    data: List<T>? = null,
    private var mListener: OnItemClickListener<T>? = null,
    val layoutId: Int = 0,
    val itemType: Int = 0
) : RecyclerView.Adapter<BaseViewHolder>() {

    /** How a row appears the first time it is shown. */
    enum class AnimationType(val factory: AnimatorFactory) {
        AlphaIn(FadeAnimator()),
        ScaleIn(ScaleAnimator()),
        SlideInBottom(SlideInFromBottom()),
        SlideInLeft(SlideInFromLeft()),
        SlideInRight(SlideInFromRight())
    }

    var mData: MutableList<T> = data?.toMutableList() ?: mutableListOf()

    @get:JvmName("dataListProperty")
    val dataList: MutableList<T> get() = mData

    @get:JvmName("dataProperty")
    val data: MutableList<T> get() = mData

    val items: MutableList<T> get() = mData

    private var animationType: AnimationType? = null
    private var lastAnimatedPosition = -1

    fun getDataList(): MutableList<T> = mData

    fun getData(): MutableList<T> = mData

    fun setData(list: List<T>?) {
        mData = list?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

    fun updateItem(item: T, position: Int) {
        mData[position] = item
        notifyItemChanged(position)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>?): BaseListAdpater<T> {
        mListener = listener
        return this
    }

    fun setAnimationType(type: AnimationType) {
        animationType = type
    }

    /** Registers a view of row position so that a tap on it reaches the item click listener. */
    fun addClickView(view: View, position: Int) {
        view.setOnClickListener { v ->
            if (position < mData.size) mListener?.onItemClick(v, position, mData[position])
        }
    }

    open fun getItemLayout(layoutType: Int): Int = layoutId

    override fun getItemViewType(position: Int): Int = itemType

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(if (layoutId != 0) layoutId else getItemLayout(viewType), parent, false)
        val isBindingLayout = itemType != 0 && (view.tag as? String)?.startsWith("layout/") == true
        return BaseViewHolder(if (isBindingLayout) DataBindingUtil.bind<ViewDataBinding>(view)!! else ViewBinding { view })
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        addClickView(holder.itemView, position)
        val animation = animationType
        if (animation != null && position > lastAnimatedPosition) {
            lastAnimatedPosition = position
            animation.factory.createAnimators(holder.itemView).forEach { it.start() }
        }
        (holder.binding as? ViewDataBinding)?.run {
            setVariable(itemType, mData[position])
            executePendingBindings()
        }
        onBindItem(holder, position, payloads)
        bindViewHolder(holder, position, payloads)
    }

    open fun onBindItem(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {}

    open fun bindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {}
}
