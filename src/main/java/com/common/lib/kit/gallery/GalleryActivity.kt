/*
 * Shows a full-screen, swipeable gallery of image paths passed in the launching Intent, with a row
 * of thumbnails when there is more than one image. The pager and the thumbnails stay in step
 * through updatePage, which the pager's page callback and thumbnail clicks both call. The pager
 * adapter reports scroll and tap events back, so the thumbnails can slide away and the screen can
 * close.
 */
package com.common.lib.kit.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.common.lib.databinding.ActivityGralleryBinding
import media.GalleryItem
import media.GalleryListener
import app.input.keyboard.SafeViewUtil

class GalleryActivity : AppCompatActivity() {
    /**
     * Index of the first page to open, read from EXTRA_POSITION. The callbacks pass the current
     * page directly and never update this field.
     */
    private var position = 0
    private lateinit var dataList: List<String>
    /**
     * True only when more than one path is given. Every use of rvSmall's adapter and mSmallAdapter
     * checks this flag, because mSmallAdapter is only initialised when it is true.
     */
    private var showThumbnails: Boolean = true

    private lateinit var binding: ActivityGralleryBinding
    private lateinit var mSmallAdapter: GallerySmallAdpater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGralleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        SafeViewUtil.setupEdgeToEdge(window, false, false)
        SafeViewUtil.applyInsetsToView(binding.btnBack)
        SafeViewUtil.applyMargins(binding.rvSmall, bottom = true)

        position = this.intent.getIntExtra(EXTRA_POSITION, 0)
        // A missing extra gives an empty list, so the pager has no pages and no thumbnails are set
        // up.
        dataList = if (this.intent.getStringArrayListExtra(EXTRA_DATA) == null) {
            ArrayList()
        } else {
            this.intent.getStringArrayListExtra(EXTRA_DATA) as MutableList<String>
        }
        showThumbnails = dataList.size > 1

        // This must run before the first updatePage, which calls into mSmallAdapter.
        if (showThumbnails) {
            setupSmallList()
        }
        // The page callback is registered after the pager's first jump, so the explicit updatePage
        // call that follows sets the first page number. For example, position 0 of 3 paths shows
        // 1/3.
        setupPager()
        //显示页码
        updatePage(position)
    }

    private fun showThumbnails() {
        if (showThumbnails)
            binding.rvSmall.animate().translationY(0f)
    }

    fun hideThumbnails() {
        if (showThumbnails) {
            // Moves the row down by its own height plus 40 pixels: a 120 px row moves to
            // translationY 160. showThumbnails animates it back to 0.
            binding.rvSmall.animate().translationY(binding.rvSmall.height + 40f)
        }
    }

    private fun setupPager() {
        val adapter = GalleryAdapter()
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = adapter
        adapter.setData(dataList)
        adapter.setItemClickListener(object : GalleryListener {

            // The adapter calls this only when a page's vertical scroll crosses its threshold.
            override fun onScrollThreshold(isOverThreshold: Boolean) {
                if (isOverThreshold) {
                    hideThumbnails()
                } else {
                    showThumbnails()
                }
            }

            override fun onFinish() {
                finish()
            }

        })
        binding.viewPager.setCurrentItem(position, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updatePage(position)
                // Turning to another page always brings the thumbnails back, even if scrolling on
                // the previous page hid them.
                showThumbnails()
            }
        })
    }

    private fun setupSmallList() {
        mSmallAdapter = GallerySmallAdpater()
        binding.rvSmall.layoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSmall.adapter = mSmallAdapter
        mSmallAdapter.setOnItemClickListener(object : GallerySmallAdpater.OnItemClickListener {
            override fun onItemClick(position: Int) {
                updatePage(position)
                // A thumbnail click updates the counter and jumps the pager without animation. If
                // the page changes, the page callback also runs.
                binding.viewPager.setCurrentItem(position, false)
            }
        })
        mSmallAdapter.setData(dataList.map { GalleryItem(it) } as MutableList<GalleryItem>)
    }

    private fun updatePage(position: Int) {
        binding.pageNumberText.text = "${position + 1}" + "/" + "${dataList.size}"
        if (showThumbnails) {
            binding.rvSmall.smoothScrollToPosition(position)
            mSmallAdapter.selectItem(position)
        }
    }

    companion object {
        const val TAG = "GalleryActivity"
        const val EXTRA_POSITION = "postion"
        const val EXTRA_DATA = "data"

        fun start(context: Context?, position: Int, dataList: ArrayList<String>) {
            // A null context starts nothing.
            context?.let {
                val intent = Intent(it, GalleryActivity::class.java)
                intent.putExtra(EXTRA_POSITION, position)
                intent.putExtra(EXTRA_DATA, dataList)
                it.startActivity(intent)
            }

        }

    }
}
