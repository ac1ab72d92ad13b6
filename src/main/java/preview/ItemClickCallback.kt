/*
 * Shows an ImagePreviewBuilder over an activity: a full-screen dialog that pages through the
 * pictures on the builder's background, opening at its current index. Each page shows the grid's
 * thumbnail and the builder's loading indicator until its picture has loaded; with the indicator
 * switched on, the builder's label tells the page. A tap on a picture closes the preview.
 */
package preview

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ItemClickCallback private constructor(private val activity: Activity) {
    private var builder: ImagePreviewBuilder? = null

    fun attach(builder: ImagePreviewBuilder) = apply { this.builder = builder }

    fun show() {
        val config = builder ?: return
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity).apply { setBackgroundColor(config.backgroundColor) }
        val pager = ViewPager2(activity)
        pager.adapter = PageAdapter(config, dialog)
        root.addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
        val label = if (config.showIndicator) config.labelTask?.attach(root) else null
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                label?.let { config.labelTask?.update(it, position, config.urls.size) }
            }
        })
        pager.setCurrentItem(config.currentIndex, false)
        dialog.setContentView(root)
        dialog.show()
    }

    private class PageAdapter(val config: ImagePreviewBuilder, val dialog: Dialog) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = config.urls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(MATCH, MATCH) }
            page.addView(ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnClickListener { dialog.dismiss() }
            }, FrameLayout.LayoutParams(MATCH, MATCH))
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val page = holder.itemView as FrameLayout
            val image = page.getChildAt(0) as ImageView
            while (page.childCount > 1) page.removeViewAt(1)
            val loading = config.refreshTask?.attach(page)
            Glide.with(image).load(config.urls[position]).placeholder(config.thumbnailAt(position))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        loading?.let { config.refreshTask?.finish(it) }
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        loading?.let { config.refreshTask?.finish(it) }
                        return false
                    }
                }).into(image)
        }
    }

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT

        fun create(activity: Activity) = ItemClickCallback(activity)
    }
}
