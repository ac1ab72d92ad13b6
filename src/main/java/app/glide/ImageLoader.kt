/*
 * Wraps Glide loads in static helpers on the companion object. Each helper starts a request from a
 * context, usually the target view's own, and configures the load for its case with an OooOo_2
 * options object or with transforms. It then ends with into, which targets either the ImageView
 * itself or an anonymous target that sets a View background or hands a Bitmap to a callback. Only
 * loadWithOptions reads an ImageLoadOptions.
 */
package app.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.obroria.likes.R
import o00000OO.Oooo0_2
import o00000OO.o0000oo_2
import o0000O0.OooOO0_2
import o0000oO.OooOo_2
import o0Ooooo0.o0O0oo00_2

class ImageLoader {
    companion object Builder {
        /**
         * 加载圆角模糊图片
         */
        fun loadRoundedBlur(
            imageUrl: Any?,
            imageView: ImageView,
            cornerRadius: Int,
            blurRadius: Int = 25
        ) {
            // The three transforms go to o0000oO together, in this order: Oooo0_2, rounded corners
            // of cornerRadius, then o0O0oo00_2 with blurRadius, which defaults to 25.
            Glide.with(imageView.context)
                .load(imageUrl)
                .OooOOO()
                .apply(
                    OooOo_2()
                        .o0000oO(
                            Oooo0_2(),
                            RoundedCornersTransform(imageView.context, cornerRadius),
                            o0O0oo00_2(blurRadius)
                        )

                )
                .into(imageView)
        }

        /**
         * 加载背景图片
         */
        fun loadBackground(context: Context, imageUrl: Any?, view: View) {
            // The anonymous target overrides only onResourceReady, so the view's background
            // changes only when a drawable arrives.
            Glide.with(context).load(imageUrl)
                .into(object : com.bumptech.glide.request.target.Oooo0_2<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: OooOO0_2<in Drawable>?
                    ) {
                        view.background = resource
                    }

                })
        }

        /**
         * 加载普通照片，带占位图
         */
        fun loadWithPlaceholder(imageUrl: Any?, imageView: ImageView, placeholder: Int) {
            // The one placeholder resource id is passed to both o0OO00O and OooOoO.
            Glide.with(imageView.context)
                .load(imageUrl)
                .apply(OooOo_2().o0OO00O(placeholder).OooOoO(placeholder).OooOo0())
                .into(imageView)
        }

        /**
         * 加载变换后的图片，带自定义占位图和错误图，为空时使用默认图
         */
        fun loadCircleWithDrawable(
            imageUrl: Any?,
            imageView: ImageView,
            radius: Int,
            drawable: Drawable? = null
        ) {
            // When drawable is null, R.drawable.default_img is fetched from the view's resources
            // separately for each of the two option calls.
            Glide.with(imageView.context)
                .load(imageUrl)
                .OooOOO()
                .apply(
                    OooOo_2()
                        .o0000O0(Oooo0_2(), o0000oo_2(radius))
                        .oo0o0Oo(
                            drawable ?: imageView.resources.getDrawable(R.drawable.default_img)
                        )
                        .OooOoOO(
                            drawable ?: imageView.resources.getDrawable(R.drawable.default_img)
                        )
                )
                .into(imageView)
        }

        /**
         * 直接加载图片
         */
        fun loadDefault(imageUrl: Any?, imageView: ImageView) {
            Glide.with(imageView.context)
                .load(imageUrl)
                .apply(OooOo_2().OooOo0())
                .into(imageView)
        }

        /**
         * 加载自定义占位图和错误图
         */
        fun loadWithDrawable(imageUrl: Any?, imageView: ImageView, drawable: Drawable?) {
            // A null drawable is passed as is to both calls, with no default_img fallback as in
            // loadCircleWithDrawable.
            Glide.with(imageView.context)
                .load(imageUrl)
                .apply(
                    OooOo_2()
                        .oo0o0Oo(drawable)
                        .OooOoOO(drawable)
                        .OooOo0()
                )
                .into(imageView)
        }

        /**
         * 自定义配置的加载方案
         */
        fun loadWithOptions(
            imageUrl: Any?,
            imageView: ImageView,
            options: ImageLoadOptions
        ) {
            // From options only circleCrop and placeholderRes are read. The errorRes, width,
            // height, skipMemory and scaleType fields do not affect this request.
            val request = Glide.with(imageView.context)
                .load(imageUrl)

            if (options.circleCrop) {
                request.apply(OooOo_2.o0000OOO())
            }

            // UNSET (-1) skips the placeholder. Any other value is passed on as a resource id.
            if (options.placeholderRes != -1) {
                request.apply(OooOo_2().o0OO00O(options.placeholderRes))
            }

            request.into(imageView)
        }

        /**
         * 加载圆角图片
         */
        fun loadRoundedCorners(imageUrl: Any?, imageView: ImageView, cornerRadius: Int) {
            // The options start from the static OooOo_2.o0000O holding only the rounded-corner
            // transform, and OooOo0 is added when applying.
            val options = OooOo_2.o0000O(
                RoundedCornersTransform(imageView.context, cornerRadius)
            )
            Glide.with(imageView.context)
                .load(imageUrl)
                .apply(options.OooOo0())
                .into(imageView)
        }

        /**
         * 加载 Bitmap 并通过回调返回
         */
        inline fun loadBitmap(
            context: Context,
            imageUrl: Any?,
            crossinline func: (Bitmap) -> Unit = {_: Bitmap ->}
        ) {
            // asBitmap makes the load produce a Bitmap for the target. func must be crossinline
            // because it is called inside the anonymous target object, not directly in the inlined
            // body.
            Glide.with(context).asBitmap()
                .load(imageUrl)
                .into(object : com.bumptech.glide.request.target.OooO_2<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: OooOO0_2<in Bitmap>?
                    ) {
                        func(resource)
                    }

                    // The target keeps no reference to the Bitmap, so clearing the load has
                    // nothing to release here.
                    override fun onLoadCleared(drawable: Drawable?) {}
                })
        }
    }
}
