/*
 * Static data-binding adapters that apply values bound to layout attributes straight onto views,
 * covering remote images through Glide, selection, image and color resources, and showing or
 * hiding views. Each one is @JvmStatic, so generated binding code can call it on the object
 * without an instance. Each also uses requireAll = false, so any of its attributes may be left out
 * of a layout.
 */
package ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

object ViewBindings2 {
    /**
     * 加载图片
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeHolder"], requireAll = false)
    fun setImageUrl(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view.context).load(url)
            .placeholder(placeholder)
            .into(view)
    }

    /**
     * 选中状态
     */
    @JvmStatic
    @BindingAdapter(value = ["selected"], requireAll = false)
    fun bindSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }


    /**
     * 图片资源
     */
    @JvmStatic
    @BindingAdapter(value = ["imageRes"], requireAll = false)
    fun bindImageRes(imageView: ImageView, @DrawableRes imageRes: Int) {
        imageView.setImageResource(imageRes)
    }


    /**
     * 文字颜色
     */
    @JvmStatic
    @BindingAdapter(value = ["textColor"], requireAll = false)
    fun bindTextColor(textView: TextView, @ColorRes color: Int) {
        // color is a resource id and is resolved through the view's resources before it is
        // applied, so a raw ARGB value passed here would be read as an id.
        textView.setTextColor(textView.resources.getColor(color))
    }

    /**
     * 是否展示
     */

    @JvmStatic
    @BindingAdapter(value = ["visible"], requireAll = false)
    fun bindVisible(view: View, visible: Boolean) {
        // false uses GONE, not INVISIBLE, so the hidden view takes up no layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 是否展示
     */
    @JvmStatic
    @BindingAdapter(value = ["showDrawable", "drawableShowed"], requireAll = false)
    fun bindShowDrawable(view: ImageView, show: Boolean, @DrawableRes drawableShowed: Int) {
        // When show is false, the image becomes the framework transparent color resource. This
        // clears the picture without changing the view's visibility.
        view.setImageResource(if (show) drawableShowed else android.R.color.transparent)
    }

}
