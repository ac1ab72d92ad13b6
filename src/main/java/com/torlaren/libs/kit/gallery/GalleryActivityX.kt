/*
 * Shows a swipeable full-screen gallery of photos: start packs the photo list, the tapped index
 * and a user id into an Intent, and initData unpacks them when the screen opens. initView then
 * builds one page fragment per photo, hands them to a FragmentViewPageAdapter on the ViewPager, jumps to
 * the chosen index and keeps an "index/total" counter in sync on each page change. binding must be
 * set by initVB before initData runs, since initView uses it.
 */
package com.torlaren.libs.kit.gallery

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.cache.Position
import app.input.keyboard.SafeViewUtil
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.libs.kit.FragmentViewPageAdapter
import com.obroria.likes.databinding.ActivityGalleryBinding
import com.obroria.likes.model.PhotoListBean
import java.io.Serializable

class GalleryActivityX : BaseViewXActivity() {

    private lateinit var binding: ActivityGalleryBinding

    /**
     * Page fragments, one per photo in the same order, so a page index is also a photo index.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    private var adapter: FragmentViewPageAdapter? = null

    private var photos: List<PhotoListBean> = ArrayList()

    private var userId: String = ""

    override fun initVB() {
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SafeViewUtil.applyInsetsToView(binding.btnBack)
    }

    override fun initData() {
        SafeViewUtil.setupEdgeToEdge(window, false, false)
        // A missing extra falls back to an empty list, which gives a gallery with no pages and a
        // hidden counter.
        photos = (intent.getSerializableExtra("data") as MutableList<PhotoListBean>?) ?: ArrayList<PhotoListBean>()
        // The key must match the one written by start; without it the gallery opens on the first
        // page.
        position = intent.getIntExtra("postion", 0)
        userId = intent.getStringExtra("id") ?: ""
        initView()
    }

    private var position = 0

    fun initView() {
        binding.btnBack.setOnClickListener { finish() }

        photos.forEachIndexed { _, photoInfo ->
            fragments.add(
                GalleryXFragment2.newInstance(
                    photoInfo, userId
                )
            )
        }

        adapter = FragmentViewPageAdapter(this@GalleryActivityX.supportFragmentManager, fragments)
        binding.galleryViewPager.adapter = adapter

        // Asks the ViewPager to keep as many pages around the current one as there are photos, so
        // pages are kept rather than rebuilt as they scroll off.
        binding.galleryViewPager.offscreenPageLimit = fragments.size
        binding.galleryViewPager.currentItem = position

        //集合数量为1时不显示条目数量
        if (photos.size <= 1) {
            binding.galleryPager.visibility = View.GONE
        } else {
            binding.galleryPager.visibility = View.VISIBLE
            // The counter is one-based: index 2 of five photos reads "3/5".
            binding.galleryPager.text = "${position + 1}/${photos.size}"
        }

        binding.galleryViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // This parameter shadows the position field, so the field keeps the starting index
                // after a swipe.
                Position().setPosition(position)
                binding.galleryPager.text = "${position + 1}/${photos.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    companion object {
        /**
         * The list is sent as Serializable, so the cast throws if its runtime type is not
         * serializable; position is expected to be a valid index into dataList.
         */
        fun start(mContent: Activity, dataList: List<PhotoListBean>, position: Int, userId: String) {
            val intent = Intent(mContent, GalleryActivityX::class.java)
            // 传递list的方法1:利用Serializable序列化(实现Serializable接口)进行传递
            intent.putExtra("data", dataList as java.io.Serializable)
            //传递正在点击的图片的position
            intent.putExtra("postion", position)
            //传递用户id
            intent.putExtra("id", userId)
            mContent.startActivity(intent)
        }
    }
}
