/*
 * Binds each image path to a full-screen page and loads it with Glide. Local sources load
 * directly, and other sources load through a bitmap target. Each page's scroll view and image tap
 * report to one GalleryListener. Taps ask the listener to finish. Each page reports when its own
 * scroll position crosses SCROLL_THRESHOLD, so the listener hears only crossings.
 */
package com.common.lib.kit.gallery

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.common.lib.R
import media.GalleryListener
import media.MediaPath
import media.MediaSource
import com.github.chrisbanes.photoview.OnPhotoTapListener
import java.util.WeakHashMap

class GalleryAdapter : RecyclerView.Adapter<GralleryViewHolder>() {

    private val data: MutableList<String> = mutableListOf()
    private var itemClickListener: GalleryListener? = null
    private val bitmapTargets = WeakHashMap<ImageView, CustomTarget<Bitmap>>()

    fun setItemClickListener(mItemClick: GalleryListener) {
        this.itemClickListener = mItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GralleryViewHolder {
        return GralleryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_grallery, parent, false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: GralleryViewHolder, position: Int) {
        // The listener is replaced on every bind, so a recycled holder reports for the page it now
        // shows.
        holder.nestedScrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            })
        val imageView = holder.imageView
        if (imageView != null) {
            val context = imageView.context
            // The screen height in pixels is the minimum height, so each image fills at least one
            // full screen inside the scroll view.
            imageView.minimumHeight = (getScreenHeight(context))
            bitmapTargets.remove(imageView)?.let { Glide.with(context).clear(it) }
            // Local sources load straight into the view. Other sources load as a Bitmap, which
            // goes to setBitmap once it is ready.
            if (MediaPath.resolve(data[position]) is MediaSource.Local) {
                Glide.with(context).load(data[position]).into(imageView)
            } else {
                val target = object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (bitmapTargets[imageView] === this) bitmapTargets.remove(imageView)
                        imageView.setBitmap(resource)
                    }

                    // Leaves the view unchanged when Glide clears the request.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                }
                bitmapTargets[imageView] = target
                Glide.with(context).asBitmap().load(data[position]).into(target)
            }
            imageView.setOnPhotoTapListener(object : OnPhotoTapListener {
                override fun onPhotoTap(view: ImageView, x: Float, y: Float) {
                    // A tap on the photo asks the listener to finish. With no listener set,
                    // nothing happens.
                    itemClickListener?.onFinish()
                }
            })
        }
    }

    /**
     * Reads the height of the default display from its metrics through WindowManager.
     */
    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**
     * The listener hears only changes. For example, scrollY going from 50 to 150 reports true
     * once, going on to 200 reports nothing, and coming back to 80 reports false. Each page is
     * judged from its own previous scroll position.
     */
    private fun onScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY > SCROLL_THRESHOLD) {
            if (oldScrollY <= SCROLL_THRESHOLD) {
                itemClickListener?.onScrollThreshold(true)
            }
        } else {
            if (oldScrollY > SCROLL_THRESHOLD) {
                itemClickListener?.onScrollThreshold(false)
            }
        }
    }


    /**
     * Copies the paths into the adapter's own list, so later changes to the caller's list are not
     * seen until the next setData. Every page is then rebound.
     */
    fun setData(mDataList: List<String>) {
        data.run {
            clear()
            addAll(mDataList)
        }
        notifyDataSetChanged()
    }

    companion object {
        private const val TAG = "GalleryAdapter"
        private const val SCROLL_THRESHOLD = 100
    }
}
