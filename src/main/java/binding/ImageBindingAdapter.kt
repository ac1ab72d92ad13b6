/*
 * Image adapter of the black-list item; it loads like the other image adapters.
 */
package binding

import android.graphics.drawable.Drawable
import android.widget.ImageView

object ImageBindingAdapter {
    /**
     * 加载图片
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, radius: Int) =
        BindingAdapters.loadImage(view, url, placeholder, radius)
}
