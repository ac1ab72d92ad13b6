/*
 * Shows a full-screen, swipeable gallery of the strings passed in an Intent, opening at a given
 * index. start packs the list and index into extras, and onCreate reads them back under the same
 * keys. Before initView runs, onCreate sets up an edge-to-edge window, inflates the binding and
 * loads the extras, because initView reads binding, dataList and currentPosition. initView builds
 * one fragment per entry, so a page index equals a list index. It then keeps currentPosition in
 * step with the visible page and updates the counter label.
 */
package com.torlaren.libs.kit.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.input.keyboard.SafeViewUtil
import com.torlaren.libs.kit.FragmentViewPageAdapter
import com.obroria.likes.databinding.ActivityGalleryWithDeleteBinding
import com.obroria.likes.model.PhotoEvent
import org.greenrobot.eventbus.EventBus

class GallerySimpleActivity: AppCompatActivity() {


    companion object {

        /**
         * Returns without doing anything when from is null. The list and position go into extras
         * under the keys that onCreate reads, so both sides must keep the same strings.
         */
        fun start(from: Activity?, dataList: ArrayList<String>, position: Int) {
            if (from == null) {
                return
            }
            val intent = Intent(from, GallerySimpleActivity::class.java)
            intent.putStringArrayListExtra(dataListExtraKey, dataList)
            intent.putExtra(positionExtraKey, position)
            from.startActivity(intent)
        }

        /**
         * Public getters expose the private key strings, so other code can build or read the
         * Intent without repeating the literals.
         */
        val dataListExtraKey: String
            get() = EXTRA_DATA_LIST

        val positionExtraKey: String
            get() = EXTRA_POSITION

        val urlExtraKey: String
            get() = EXTRA_URL

        private val EXTRA_DATA_LIST = "data_list"
        private val EXTRA_POSITION = "postion"
        private val EXTRA_URL = "url"

    }

    private var fragments: ArrayList<Fragment>? = null
    private var adapter: FragmentViewPageAdapter? = null

    private lateinit var binding: ActivityGalleryWithDeleteBinding
    private var currentPosition: Int = 0
    private var dataList: ArrayList<String> = arrayListOf()

    fun initView() {


        // Rebuilt from dataList on every call, in list order, so the fragment at index i shows
        // dataList[i].
        fragments = ArrayList()
        var i = 0
        val length = dataList.size
        while (i < length) {
            if (fragments != null) {
                fragments!!.add(GalleryFragment2.newInstance(dataList.get(i)))
            }
            ++i
        }
        adapter = FragmentViewPageAdapter(supportFragmentManager, fragments!!)
        binding.galleryViewPager.adapter = adapter
        // A limit equal to the list size keeps every page's fragment alive, so swiping back does
        // not recreate it. An empty or one-item list falls back to ViewPager's minimum limit of 1.
        binding.galleryViewPager.offscreenPageLimit = dataList.size
        binding.galleryViewPager.setCurrentItem(currentPosition)

        binding.galleryDelete.visibility = View.GONE
        binding.btnBack.setOnClickListener { finish() }


        // The counter is hidden for zero or one entry. Otherwise it is 1-based: index 2 of 5
        // entries reads "3/5".
        if (dataList.size <= 1) {
            binding.galleryPager.visibility = View.GONE
        } else {
            binding.galleryPager.visibility = View.VISIBLE
            binding.galleryPager.text = "${currentPosition + 1}/${dataList.size}"
        }
        binding.galleryViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Tracking the selected page here lets the delete handler report the index of the
                // page the user is looking at.
                currentPosition = position
                binding.galleryPager.text = "${position + 1}/${dataList.size}"
            }
        })

        binding.galleryDelete.setOnClickListener {
            // Posts a PhotoEvent tagged "delete" with the current index, then closes; subscribers
            // use that index to find which entry to remove.
            EventBus.getDefault().post(PhotoEvent("delete", currentPosition))
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Edge-to-edge window; insets are applied per view below
        SafeViewUtil.setupEdgeToEdge(window, false, false)
        binding = ActivityGalleryWithDeleteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply window insets to the controls drawn over the system bars
        SafeViewUtil.applyInsetsToView(binding.btnBack)
        SafeViewUtil.applyInsetsToView(binding.galleryDelete)
        SafeViewUtil.applyInsetsToView(binding.galleryPager, true)

        // A missing list extra gives an empty list, so the pager gets no pages; a missing position
        // defaults to 0.
        dataList = intent.getStringArrayListExtra(EXTRA_DATA_LIST) ?: arrayListOf()
        currentPosition = intent.getIntExtra(EXTRA_POSITION, 0)

        initView()
    }

}
