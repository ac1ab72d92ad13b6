/*
 * Shows a single image page: newInstance puts the URL into the arguments, and onCreateView
 * inflates the layout and passes it to loadImage. loadImage reads the URL, binds a tap handler on
 * the PhotoView and starts the Glide load. All of this happens inside onCreateView, so the
 * arguments must be set through newInstance beforehand.
 */
package com.torlaren.libs.kit.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.obroria.likes.R
import com.github.chrisbanes.photoview.OnPhotoTapListener
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions
import app.common.DisplayUtils

class GalleryFragment2 : Fragment() {

    private var photoView: PhotoView? = null

    private var imageUrl: String = ""

    companion object {
        /**
         * Key written by newInstance and read in loadImage; without it an empty URL is loaded.
         */
        val URL_KEY = "imagurl"
        fun newInstance(url: String): Fragment =
            GalleryFragment2().apply {
                arguments = Bundle().apply {
                    putString(URL_KEY, url)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.fragment_gallery, container, false)
        loadImage(rootView)
        return rootView
    }

    /**
     * 加载图片
     */
    private fun loadImage(rootView: View) {
        imageUrl = arguments?.getString(URL_KEY) ?: ""
        photoView = rootView.findViewById(R.id.subscalimg)
        photoView?.setOnPhotoTapListener(object : OnPhotoTapListener { // 监听单机事件
            override fun onPhotoTap(view: ImageView, x: Float, y: Float) {
                // A tap closes the host activity directly, without a return transition.
                activity?.finish()
            }
        })
        //  动画隐藏过渡页出现
        rootView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Resumes the host's postponed enter transition just before the first frame, once
                // the view is laid out.
                activity?.supportStartPostponedEnterTransition()
                photoView?.viewTreeObserver?.removeOnPreDrawListener(this)
                return true
            }

        })
        val options = ImageRequestOptions().override(DisplayUtils.getScreenWidth(requireContext()), 1334)
        val requestBuilder = Glide.with(requireContext()).load(imageUrl).apply(options)
        // Fails if fragment_gallery has no view with id subscalimg.
        requestBuilder.into(photoView!!)
    }
}
