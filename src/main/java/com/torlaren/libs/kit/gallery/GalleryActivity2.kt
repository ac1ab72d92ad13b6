/*
 * Shows a swipeable gallery of string entries, such as image or video URLs, with one
 * GalleryXFragment per entry in a ViewPager and an "n/total" counter. Callers launch it through
 * start or startWithPhotos, which put the list and the starting index into the intent under the
 * keys that initData reads back. initData then calls initView, which reads binding, so initVB must
 * have inflated the binding before initData runs. Each page selection updates the counter and
 * writes the index through Position.
 */
package com.torlaren.libs.kit.gallery

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.libs.kit.FragmentViewPageAdapter
import com.obroria.likes.databinding.ActivityGalleryBinding
import com.obroria.likes.model.PhotoListBean
import app.cache.Position

class GalleryActivity2 : BaseViewXActivity() {

    /**
     * Page shown first. It is read from the intent and defaults to 0, and it also sets the
     * counter's initial label.
     */
    private var currentPosition = 0

    private var dataList: ArrayList<String> = ArrayList<String>()
    private var fragments: ArrayList<Fragment>? = null
    private var adapter: FragmentViewPageAdapter? = null

    companion object {
        fun getExtraDataList(): String = EXTRA_DATA_LIST

        fun getExtraPosition(): String = EXTRA_POSITION

        fun getExtraUrl(): String = EXTRA_URL


        private const val EXTRA_DATA_LIST: String = "data_list"
        private const val EXTRA_POSITION: String = "postion"
        private const val EXTRA_URL: String = "url"

        /**
         * A null activity is ignored and nothing is launched. The list and index go under the
         * data_list and postion keys.
         */
        fun start(activity: Activity?, dataList: ArrayList<String>, postion: Int) {
            if (activity == null) {
                return
            }
            val intent =
                Intent(activity, GalleryActivity2::class.java)
            intent.putStringArrayListExtra(
                getExtraDataList(),
                dataList
            )
            intent.putExtra(getExtraPosition(), postion)
            activity.startActivity(intent)
        }

        /**
         * Each bean becomes one string, keeping order. For example, [type 1 with url "a", type 2
         * with video_url "b"] becomes ["a", "b"].
         */
        fun startWithPhotos(
            mContent: Activity,
            dataList: List<PhotoListBean>,
            position: Int
        ) {
            val intent =
                Intent(mContent, GalleryActivity2::class.java)
            // Type 1 entries are images, everything else is shown by its video url
            intent.putStringArrayListExtra(
                getExtraDataList(),
                ArrayList(dataList.map {
                    if (it.type == 1) it.url
                    else it.video_url
                })
            )
            intent.putExtra(getExtraPosition(), position)
            mContent.startActivity(intent)
        }
    }


    private lateinit var binding: ActivityGalleryBinding


    override fun initData() {
        // A missing extra gives an empty list. That builds no fragments and hides the counter.
        dataList =
            intent.getStringArrayListExtra(getExtraDataList()) ?: ArrayList()
        currentPosition = intent.getIntExtra(getExtraPosition(), 0)
        initView()
    }

    override fun initVB() {
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    fun initView() {
        binding!!.btnBack.setOnClickListener { onBackClick(it) }
        fragments = ArrayList()

        for(position in dataList) {

            fragments?.add(GalleryXFragment.newInstance(position))
        }


        adapter = FragmentViewPageAdapter(supportFragmentManager, fragments!!)
        binding.galleryViewPager.adapter = adapter
        // The limit equals the entry count, so every page's fragment stays attached while the user
        // swipes instead of being rebuilt.
        binding.galleryViewPager.offscreenPageLimit = dataList.size
        binding.galleryViewPager.currentItem = currentPosition
        // The counter appears only for two or more entries. For example, starting at index 2 of 5
        // shows "3/5".
        if (dataList.size <= 1) {
            binding.galleryPager.visibility = View.GONE
        } else {
            binding.galleryPager.visibility = View.VISIBLE
            binding.galleryPager.text = "" + (currentPosition + 1) + "/" + dataList.size
        }
        binding.galleryViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Records the selected index through Position, then relabels the counter one-based.
            // For example, index 0 of 3 shows "1/3".
            override fun onPageSelected(position: Int) {
                Position().position = position
                binding.galleryPager.text = "" + (position + 1) + "/" + dataList.size
            }
        })
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
