/*
 * Shows a swipeable, full-screen gallery of strings from the Intent, starting at a chosen index,
 * with working back and delete buttons. start writes the list and index as extras, and onCreate
 * reads them through the public key getters. initView then creates one GalleryXFragment per entry
 * and wires the pager, counter and buttons. The page listener keeps currentPosition equal to the
 * visible page. Delete publishes that index through a shared LiveData on UserGlobalVideModel, so
 * whichever screen observes it can drop the matching entry after this activity closes.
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
import com.obroria.likes.viewmodel.global.UserGlobalVideModel

class GalleryWithDeleteActivity: AppCompatActivity() {


    companion object {

        /**
         * With a null caller nothing is launched. Otherwise the extras use the same keys onCreate
         * reads back.
         */
        fun start(from: Activity?, dataList: ArrayList<String>, position: Int) {
            if (from == null) {
                return
            }
            val intent = Intent(from, GalleryWithDeleteActivity::class.java)
            intent.putStringArrayListExtra(dataListExtraKey, dataList)
            intent.putExtra(positionExtraKey, position)
            from.startActivity(intent)
        }

        /**
         * These getters return the private key strings, so launching and reading code share one
         * definition.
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

        binding.btnBack.setOnClickListener {
            finish()
        }

        // One page per list entry, added in order, so pager index and dataList index always match.
        fragments = ArrayList()
        var i = 0
        val length = dataList.size
        while (i < length) {
            if (fragments != null) {
                fragments!!.add(GalleryXFragment.newInstance(dataList.get(i)))
            }
            ++i
        }
        adapter = FragmentViewPageAdapter(supportFragmentManager, fragments!!)
        binding.galleryViewPager.adapter = adapter
        // Keeping as many offscreen pages as there are entries holds every fragment in memory. A
        // list of 0 or 1 still gets ViewPager's minimum of 1.
        binding.galleryViewPager.offscreenPageLimit = dataList.size
        binding.galleryViewPager.setCurrentItem(currentPosition)
        // With at most one entry there is nothing to count, so the label is hidden. With 4 entries
        // starting at index 0 it shows "1/4".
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
                // Updated on every page change, so the delete handler sends the index now on
                // screen, not the starting one.
                currentPosition = position
                binding.galleryPager.text = "${position + 1}/${dataList.size}"
            }
        })

        binding.galleryDelete.setOnClickListener {

            // postValue hands the index to the main thread asynchronously. Observers still receive
            // it after finish. If two values are posted before dispatch, only the later one
            // arrives.
            UserGlobalVideModel.INSTANCE.deletePhotoLiveData.postValue(currentPosition)
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView; requesting a window feature after content exists throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Edge-to-edge window; insets are applied per view below
        SafeViewUtil.setupEdgeToEdge(window, false, false)
        binding = ActivityGalleryWithDeleteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply window insets to the controls drawn over the system bars
        SafeViewUtil.applyInsetsToView(binding.btnBack)
        SafeViewUtil.applyInsetsToView(binding.galleryDelete)
        SafeViewUtil.applyInsetsToView(binding.galleryPager, true)

        // If the list extra is absent, the list is empty and no pages are built. If the index is
        // absent, it is 0.
        dataList = intent.getStringArrayListExtra(GalleryWithDeleteActivity.Companion.dataListExtraKey) ?: arrayListOf()
        currentPosition = intent.getIntExtra(GalleryWithDeleteActivity.Companion.positionExtraKey, 0)

        initView()
    }

}
