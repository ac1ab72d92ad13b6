/*
 * Data-binding adapters of the dating-broadcast item: a remote image loaded through Glide with
 * rounded corners, and a line of text whose middle part (the nickname) is highlighted.
 */
package binding

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object BindingAdapters {
    /**
     * 加载图片, radius 为圆角(px), 0 为直角
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeHolder", "radius"], requireAll = false)
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, radius: Int) {
        // The placeholder shows until the image arrives.
        val request = Glide.with(view.context).load(url).placeholder(placeholder)
        // With requireAll false, a layout that sets no radius passes 0, so the plain request runs.
        if (radius > 0) {
            // Cropping first fits the bitmap to the view, so the rounding lands on the visible
            // corners; rounding first would let the crop cut the corners off.
            request.transform(CenterCrop(), RoundedCorners(radius)).into(view)
        } else {
            request.into(view)
        }
    }

    /**
     * 高亮文字: pre + highlight + end, 样式只加在 highlight 上; 值为 0 的样式不设置 (size 单位 sp)
     */
    @JvmStatic
    @BindingAdapter(
        value = ["preText", "highlightText", "endText", "highlightStyle", "highlightColor",
            "highlightBgColor", "highlightSize", "highlightScaleX", "highlightRelativeSize"],
        requireAll = false
    )
    fun setHighlightText(
        view: TextView, pre: String?, highlight: String?, end: String?, style: Int, color: Int,
        bgColor: Int, size: Float, scaleX: Float, relativeSize: Float
    ) {
        // The highlight spans from the end of pre to the end of highlight: pre "Hi " and highlight
        // "Ann" give 3..6.
        val start = pre.orEmpty().length
        val stop = start + highlight.orEmpty().length
        // A null part counts as empty, so a missing pre or end simply drops out.
        val text = SpannableString(pre.orEmpty() + highlight.orEmpty() + end.orEmpty())
        // Attributes a layout leaves unset arrive as 0, so each one adds no span. The size is
        // taken as sp and truncated to whole sp, so 14.7 gives 14.
        listOfNotNull(
            if (style != 0) StyleSpan(style) else null,
            if (color != 0) ForegroundColorSpan(color) else null,
            if (bgColor != 0) BackgroundColorSpan(bgColor) else null,
            if (size > 0f) AbsoluteSizeSpan(size.toInt(), true) else null,
            if (scaleX > 0f) ScaleXSpan(scaleX) else null,
            if (relativeSize > 0f) RelativeSizeSpan(relativeSize) else null
        ).forEach { text.setSpan(it, start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        view.text = text
    }
}
