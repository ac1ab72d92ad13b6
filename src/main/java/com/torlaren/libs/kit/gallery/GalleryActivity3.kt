/*
 * Shows a single image full-screen, loaded with Glide, and lets the user confirm or cancel it,
 * returning the choice to the launching activity. startWithTransition launches for result with
 * request code 1 and adds a shared-element scene transition on API 22 and above when asked.
 * onCreate postpones the enter transition, and the load listener resumes it whether the image
 * arrives or fails. onCreate must read the url before calling initView, because the load uses it.
 * Tapping the photo or cancel leaves without a result, while confirm returns the url.
 */
package com.torlaren.libs.kit.gallery

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityGallery2Binding
import com.bumptech.glide.load.engine.GlideException as ImageLoadException
import com.bumptech.glide.request.BaseRequestOptions as BaseImageRequestOptions
import com.bumptech.glide.request.RequestListener as ImageRequestListener
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions
import com.bumptech.glide.load.DataSource as ImageDataSource
import com.github.chrisbanes.photoview.OnPhotoTapListener
import app.common.DisplayUtils
import app.input.keyboard.SafeViewUtil

class GalleryActivity3 : AppCompatActivity() {

    companion object {
        fun getExtraDataList(): String = EXTRA_DATA_LIST

        fun getUnsetValue(): Int = unsetValue

        fun getExtraUrl(): String = EXTRA_URL

        private const val EXTRA_DATA_LIST: String = "data_list"
        private const val EXTRA_URL: String = "url"
        private const val unsetValue: Int = -4

        /**
         * The url is stored under the data_list key as a single string, and onCreate reads it back
         * with getStringExtra. The transition pairs mView with the transition_image name, so a
         * view in the new screen carrying that name animates from it.
         */
        fun startWithTransition(
            mContent: Activity,
            url: String,
            mView: View,
            showTransition: Boolean
        ) {
            val intent = Intent(mContent, GalleryActivity3::class.java)
            intent.putExtra(getExtraDataList(), url)
            // Below API 22, or when showTransition is false, the activity starts plainly without
            // the animation bundle.
            if (Build.VERSION.SDK_INT >= 22 && showTransition) {
                mContent.startActivityForResult(
                    intent, 1, ActivityOptions.makeSceneTransitionAnimation(
                        mContent,
                        Pair<View, String>(
                            mView,
                            mView.resources.getString(R.string.transition_image)
                        )
                    ).toBundle()
                )
                return
            }
            mContent.startActivityForResult(intent, 1)
        }
    }

    private lateinit var binding: ActivityGallery2Binding
    private var url = ""

    fun initView() {
        // Tapping the image finishes after playing the shared-element transition in reverse.
        binding.subscalimg.setOnPhotoTapListener(object : OnPhotoTapListener {
            override fun onPhotoTap(view: ImageView, x: Float, y: Float) {
                supportFinishAfterTransition()
            }
        })

        binding.btnCancel.setOnClickListener { view -> onBackClick(view) }
        binding.btnSure.setOnClickListener { view -> onConfirmClick(view) }


        // Asks the loader to size the image to the screen width and a fixed height of 1334 pixels.
        val baseOptions: BaseImageRequestOptions<*> =
            ImageRequestOptions().override(DisplayUtils.getScreenWidth(this), 1334)
        val options: ImageRequestOptions = baseOptions as ImageRequestOptions

        // The postponed enter transition starts once loading is done, whether it succeeded or not
        val requestListener = object : ImageRequestListener<Drawable> {
            override fun onResourceReady(
                drawable: Drawable,
                obj: Any,
                target: Target<Drawable>,
                dataSource: ImageDataSource,
                isFirstResource: Boolean
            ): Boolean {
                supportStartPostponedEnterTransition()
                // Returning false leaves normal handling to the loader, so the drawable is still
                // set into the view.
                return false
            }

            override fun onLoadFailed(
                e: ImageLoadException?,
                obj: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // The transition is also started on failure; otherwise the postponed screen would
                // never appear.
                supportStartPostponedEnterTransition()
                return false
            }
        }

        Glide.with(this).load(url).apply(options)
            .listener(requestListener)
            .into(binding.subscalimg)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // 12 = Window.FEATURE_CONTENT_TRANSITIONS
        window.requestFeature(12)
        super.onCreate(savedInstanceState)
        // Postponed before the content is set, so the entrance waits until the image load reports
        // back.
        supportPostponeEnterTransition()
        // Window features must be requested before setContentView, which is why this precedes the
        // binding inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        SafeViewUtil.setupEdgeToEdge(window, false, false)

        binding = ActivityGallery2Binding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // A missing extra leaves the url empty, and that empty string is what the image load
        // receives.
        url = intent.getStringExtra(getExtraDataList())?:""
        SafeViewUtil.applyInsetsToView(binding!!.toolbarTitle)

        initView()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onConfirmClick(view: View) {
        val intent = Intent()
        intent.putExtra(getExtraUrl(), url)
        // -1 is Activity.RESULT_OK, so the caller's onActivityResult receives the url under the
        // url key.
        setResult(-1, intent)
        finish()
    }
}
