/*
 * Wraps Glide loads in static helpers on the companion object. Each helper starts a request from a
 * context, usually the target view's own, and configures the load for its case with a RequestOptions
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.BlurTransformation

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
            // The three transforms go to transform together, in this order: CenterCrop, rounded corners
            // of cornerRadius, then BlurTransformation with blurRadius, which defaults to 25.
            Glide.with(imageView.context)
                .load(imageUrl)
                .centerCrop()
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(imageView.context, cornerRadius),
                            BlurTransformation(blurRadius)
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
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        view.background = resource
                    }

                })
        }

        /**
         * 加载普通照片，带占位图
         */
        fun loadWithPlaceholder(imageUrl: Any?, imageView: ImageView, placeholder: Int) {
            // The one placeholder resource id is passed to both placeholder and error.
            Glide.with(imageView.context)
                .load(imageUrl)
                .apply(RequestOptions().placeholder(placeholder).error(placeholder).dontAnimate())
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
                .centerCrop()
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(radius))
                        .placeholder(
                            drawable ?: imageView.resources.getDrawable(R.drawable.default_img)
                        )
                        .error(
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
                .apply(RequestOptions().dontAnimate())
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
                    RequestOptions()
                        .placeholder(drawable)
                        .error(drawable)
                        .dontAnimate()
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
                request.apply(RequestOptions.circleCropTransform())
            }

            // UNSET (-1) skips the placeholder. Any other value is passed on as a resource id.
            if (options.placeholderRes != -1) {
                request.apply(RequestOptions().placeholder(options.placeholderRes))
            }

            request.into(imageView)
        }

        /**
         * 加载圆角图片
         */
        fun loadRoundedCorners(imageUrl: Any?, imageView: ImageView, cornerRadius: Int) {
            // The options start from the static RequestOptions.bitmapTransform holding only the
            // rounded-corner transform, and dontAnimate is added when applying.
            val options = RequestOptions.bitmapTransform(
                RoundedCornersTransform(imageView.context, cornerRadius)
            )
            Glide.with(imageView.context)
                .load(imageUrl)
                .apply(options.dontAnimate())
                .into(imageView)
        }

        // The names the screens and adapters call these helpers by.
        fun load(imageUrl: Any?, imageView: ImageView) = loadDefault(imageUrl, imageView)
        fun load(imageUrl: Any?, imageView: ImageView, blurRadius: Int) = loadRoundedBlur(imageUrl, imageView, 0, blurRadius)
        fun loadImage(imageUrl: Any?, imageView: ImageView) = loadDefault(imageUrl, imageView)
        fun loadImage(imageUrl: Any?, imageView: ImageView, cornerRadius: Int) = loadRoundedCorners(imageUrl, imageView, cornerRadius)
        fun loadCover(imageUrl: Any?, imageView: ImageView) = loadDefault(imageUrl, imageView)
        fun loadVideoFrame(videoUrl: Any?, imageView: ImageView) = loadDefault(videoUrl, imageView)
        fun displayBitmap(bitmap: Any?, imageView: ImageView) = loadDefault(bitmap, imageView)
        fun loadAvatar(imageUrl: Any?, imageView: ImageView) = loadWithPlaceholder(imageUrl, imageView, R.drawable.default_img)
        fun loadWithId(imageUrl: Any?, imageView: ImageView, placeholder: Int) = loadWithPlaceholder(imageUrl, imageView, placeholder)
        fun loadRounded(imageUrl: Any?, imageView: ImageView, cornerRadius: Int) = loadRoundedCorners(imageUrl, imageView, cornerRadius)
        fun loadRoundImage(imageUrl: Any?, imageView: ImageView, cornerRadius: Int) = loadRoundedCorners(imageUrl, imageView, cornerRadius)
        fun loadImageWithId(imageUrl: Any?, imageView: ImageView, cornerRadius: Int) = loadRoundedCorners(imageUrl, imageView, cornerRadius)
        fun loadWithCorner(imageUrl: Any?, imageView: ImageView, radius: Int) = loadCircleWithDrawable(imageUrl, imageView, radius)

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
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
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
