/*
 * Displays one zoomable image for a gallery page: newInstance stores the URL in the arguments, and
 * onCreateView inflates the layout and calls loadImage. loadImage finds the PhotoView, loads the
 * URL into it with Glide and wires a tap to close the host activity. photoView is only set once
 * onCreateView has run.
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

class GalleryFragment : Fragment() {

    private var photoView: PhotoView? = null

    private var imageUrl: String = ""


    companion object {
        /**
         * Argument key shared by newInstance and loadImage; a missing value loads an empty URL.
         */
        val URL_KEY = "imagurl"
        fun newInstance(url: String): Fragment =
            GalleryFragment().apply {
                arguments = Bundle().apply {
                    putString(URL_KEY, url)
                }
            }
    }


    /**
     * Throws if called before onCreateView has set photoView.
     */
    fun requirePhotoView(): View = photoView!!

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
                // Finishes after any shared element return transition, instead of closing at once.
                activity?.supportFinishAfterTransition()
            }
        })
        //  动画隐藏过渡页出现
        rootView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                activity?.supportStartPostponedEnterTransition()
                photoView?.viewTreeObserver?.removeOnPreDrawListener(this)
                // Returning true lets the pending frame draw.
                return true
            }

        })
        // Requests the image resized to the screen width by a fixed height of 1334.
        val options = ImageRequestOptions().override(DisplayUtils.getScreenWidth(requireContext()), 1334)
        val requestBuilder = Glide.with(requireActivity()).load(imageUrl).apply(options)

        requestBuilder.into(photoView!!)
    }
}
