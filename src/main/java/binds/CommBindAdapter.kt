/*
 * Data-binding adapters of the dynamic item: the like button shows the praised state as its
 * selected state, and the avatar loads like the other image adapters.
 */
package binds

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import binding.BindingAdapters
import ui.binding.ViewBindings2

object CommBindAdapter {
    /**
     * 点赞状态
     */
    @JvmStatic
    fun setPraised(view: View, praised: Boolean) {
        ViewBindings2.bindSelected(view, praised)
    }

    /**
     * 加载图片
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, radius: Int) =
        BindingAdapters.loadImage(view, url, placeholder, radius)
}
