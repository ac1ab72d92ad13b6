/*
 * Shows a list of gallery thumbnails in which one item can be marked selected. setData copies the
 * items into the adapter's own list, selectItem sets isSelected across that list, and each bind
 * reads isSelected to set the root's selected state and the image's bottom margin. A click only
 * passes an adapter position to the listener. Selection changes only when the caller then calls
 * selectItem.
 */
package com.common.lib.kit.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.common.lib.R
import media.GalleryItem
import media.ImageType
import media.ImageTypeResolver

class GallerySmallAdpater: RecyclerView.Adapter<GallerySmallAdpater.GallerySmallViewHodler>() {
    companion object{
        private const val TAG = "GallerySmallAdpater"
    }

    private val dataList: MutableList<GalleryItem> = mutableListOf()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Replaces the contents instead of keeping the caller's list, so later edits to that list
     * don't show until setData is called again. The GalleryItem objects themselves are shared, so
     * selectItem also changes their isSelected for the caller.
     */
    fun setData(mDataList: MutableList<GalleryItem>){
        dataList.clear()
        dataList.addAll(mDataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class GallerySmallViewHodler(val view: View) :RecyclerView.ViewHolder(view) {
        var imageView: ImageView?=null
        var rootView: RelativeLayout?=null
        init {
            imageView = view.findViewById(R.id.imgage)
            rootView = view.findViewById(R.id.rootview)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GallerySmallViewHodler {
        return GallerySmallViewHodler(LayoutInflater.from(parent.context).inflate(R.layout.item_small_gallery,parent,false))
    }

    private fun loadImage(s: String, view:ImageView){
        // Animated images and every other type go through two different Glide request chains, and
        // only the resolver's result picks which one.
        when (ImageTypeResolver.resolve(s)) {
            is ImageType.Animated -> {
                Glide.with(view).asGif().load(s).into(view)
            }
            else -> {
                Glide.with(view).asBitmap().load(s).into(view)
            }
        }
    }
    override fun onBindViewHolder(
        holder: GallerySmallViewHodler,
        position: Int
    ) {
        val data = dataList[position]
        holder.imageView?.let {
            loadImage(data.path,it)
            // dpToPx rounds to the nearest pixel: on a density of 2.0, 120dp gives 240px here and
            // 20dp gives 40px for an unselected item's bottom margin.
            val padding = it.context.dpToPx(120f)
            val margin = if (data.isSelected){
                0
            }else{
                it.context.dpToPx( 20f)
            }
            val params = it.layoutParams as RelativeLayout.LayoutParams
            // Holders are recycled, so rules left from the position a view last showed must be
            // cleared before new ones are added, or a former first item could stay aligned right.
            params.removeRule(RelativeLayout.CENTER_IN_PARENT)
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            //首项和末项在外侧留出较大边距
            if (position == 0){
                // With a single item this branch wins because it is checked first, so that item
                // gets the large gap on the left only.
                params.setMargins(padding, 0, 5, margin)
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.addRule(RelativeLayout.CENTER_VERTICAL)
            }else if (position == dataList.size - 1){
                params.setMargins(5, 0, padding, margin)
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                params.addRule(RelativeLayout.CENTER_VERTICAL)
            }else{
                params.setMargins(5, 0, 5, margin)
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            it.layoutParams = params
        }
        holder.rootView?.let {
            it.isSelected = data.isSelected
        }

        holder.itemView.setOnClickListener {
            // The position is read at click time, not captured at bind, so it follows later moves;
            // it can be RecyclerView.NO_POSITION once the holder is no longer bound.
            onItemClickListener?.onItemClick(holder.bindingAdapterPosition)
        }
    }
    fun selectItem(i: Int){
        // An index outside 0 until size leaves every flag as it was, yet the list is still
        // redrawn; for i = 2 of three items only the last ends up selected.
        if (dataList.size > i && i>=0){
            dataList.forEachIndexed { index, bean ->
                val b =  index == i
                dataList[index].isSelected = b
            }
        }
        notifyDataSetChanged()
    }
    //dp 转 px
    private fun Context.dpToPx(dp: Float): Int {
        val scale = this.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest, e.g. 20dp at density 1.5 is 30.5, which
        // truncates to 30.
        return (dp * scale + 0.5f).toInt()
    }
    //px 转 dp
    private fun Context.pxToDp(px: Float): Int {
        val scale = this.resources.displayMetrics.density
        return (px / scale + 0.5f).toInt()
    }
}
