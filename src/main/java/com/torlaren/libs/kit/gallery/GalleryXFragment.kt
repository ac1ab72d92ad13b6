/*
 * Shows one media item full screen, chosen from the URL passed in its arguments. A URL containing
 * "mp4" is played in an ExoVideoPlayer inside the layout's PlayerView, and anything else is loaded
 * by Glide into a PhotoView. newInstance stores the URL under IMAGE_URL_KEY; onCreateView inflates
 * the layout, and initMedia reads the URL back and picks the path, so the url field is only set
 * after onCreateView. Tapping the photo finishes the host activity, and the player created on the
 * video path is released in onDestroyView or onDestroy.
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
import com.google.android.exoplayer2.ui.PlayerView
import com.obroria.likes.R
import app.common.DisplayUtils
import com.github.chrisbanes.photoview.OnPhotoTapListener
import app.player.ExoVideoPlayer
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions

class GalleryXFragment : Fragment() {

    private var url: String = ""
    private var photoView: PhotoView? = null
    private var player: ExoVideoPlayer? = null
    fun showImage(view: View) {

        // The PhotoView is kept in a field so the pre-draw listener and the Glide target below can
        // reach it.
        photoView = view.findViewById(R.id.subscalimg)
        photoView?.visibility = View.VISIBLE
        photoView?.setOnPhotoTapListener(object : OnPhotoTapListener {
            override fun onPhotoTap(view: ImageView, x: Float, y: Float) {

                activity?.finish()
            }
        })


        // The host activity's postponed enter transition is resumed on the first pre-draw pass, so
        // the transition starts once the view is ready to draw.
        view.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                activity?.supportStartPostponedEnterTransition()
                photoView?.viewTreeObserver?.removeOnPreDrawListener(this)
                return true
            }
        })

        // Glide sizes the decoded image to the screen width by 1334 pixels rather than to the
        // view's own size.
        val requestOptions =
            ImageRequestOptions().override(DisplayUtils.getScreenWidth(requireContext()), 1334)

        Glide.with(requireContext())
            .load(url)
            .apply(requestOptions)
            .into(photoView!!)


    }

    fun showVideo(view: View) {
        val playerView = view.findViewById<PlayerView>(R.id.player_view_exo)
        playerView.visibility = View.VISIBLE
        player = ExoVideoPlayer(playerView)

        // 点击播放器时不做处理
        playerView.setOnClickListener {
        }

        startPlayer(view)
    }

    fun startPlayer(view: View) {
        // Nothing happens if showVideo has not created the player. A player that is still playing
        // is released before it is prepared again with the fragment's url and started.
        player?.let {
            val source = url
            if (it.isPlaying()){
                it.release()
            }
            it.prepare(view.context, source)
            it.play()
        }
    }

    private fun initMedia(view: View) {
        val arguments = arguments
        url = arguments?.getString(IMAGE_URL_KEY) ?: ""


        // This is only a substring check, so a URL containing "mp4" anywhere, even in its query,
        // takes the video path. A missing argument leaves url empty and takes the image path.
        if (url.contains("mp4")) {
            showVideo(view)
        } else {
            showImage(view)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_galleryx, container, false)

        initMedia(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is null when the image path was taken, so this does nothing in that case.
        player?.release()
    }

    companion object {

        val IMAGE_URL_KEY = "imagurl"

        fun newInstance(bean: String): Fragment {
            val fragment: Fragment = GalleryXFragment()
            val bundle = Bundle()
            bundle.putString(IMAGE_URL_KEY, bean)
            fragment.arguments = bundle
            return fragment
        }

    }
}
