/*
 * Shows a swipeable full-screen gallery of image URLs, one GalleryFragment per URL, opened through
 * start with an optional shared element transition. onCreate reads the list and start index from
 * the intent. It then calls initView, which builds the pager, the page counter, and the enter
 * mapping that ties the transition name (a URL) to the current page's photo view. Page changes
 * post a Position event and refresh the counter. Leaving reports the current index and URL back as
 * the activity result.
 */
package com.torlaren.libs.kit.gallery

import android.annotation.TargetApi
import android.app.Activity
import android.app.SharedElementCallback
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.EventBus as Bus
import com.torlaren.libs.kit.FragmentViewPageAdapter
import com.obroria.likes.databinding.ActivityGalleryBinding
import app.cache.Position
import app.input.keyboard.SafeViewUtil

/**
 * 带Shared Element动画的图片查看Actiivty，主要特性如下：
 * 1. 可以直接使用[start]方法启动，只需要配置图片列表、当前图片位置以及共享元素View即可
 * 2. 自带EdgeToEdge，通过[SafeViewUtil.applyToView]修正图片左下角页码的View的Inset
 */
class GalleryActivity : AppCompatActivity() {

    companion object {

        private val EXTRA_DATA_LIST = "data_list"
        private val EXTRA_POSITION = "postion"
        private val EXTRA_URL = "url"

        /**
         * 启动图片查看页
         *
         *      1. 图片URL列表：EXTRA_DATA_LIST
         *      2. 当前图片位置：EXTRA_POSITION
         */
        fun start(activity: Activity, dataList: ArrayList<String>, position: Int, view: View, needTransition: Boolean) {
            // onCreate reads the list and index back under these same keys; without them it falls
            // back to an empty list and index 0.
            val intent = Intent(activity, GalleryActivity::class.java).apply {
                putStringArrayListExtra(dataListKey, dataList)
                putExtra(positionKey, position)
            }

            // 需要转场时添加共享元素动画
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && needTransition) {
                // 构造一个共享元素过渡
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, dataList[position])
                // The URL at position is the shared element name, matching the key the enter
                // callback in initView puts into the shared element map.
                activity.startActivity(intent, options.toBundle())
            } else {
                activity.startActivity(intent)
            }
        }

        /**
         * These public getters expose the private extra keys, so callers can read the result
         * extras set when the gallery closes.
         */
        val dataListKey: String
            get() {
                return EXTRA_DATA_LIST
            }

        val positionKey: String
            get() {
                return EXTRA_POSITION
            }

        val urlKey: String
            get() {
                return EXTRA_URL
            }
    }

    private lateinit var binding: ActivityGalleryBinding

    private var fragments: ArrayList<Fragment>? = null
    private var adapter: FragmentViewPageAdapter? = null
    private var currentPosition = 0
    private var dataList: ArrayList<String> = arrayListOf()

    /**
     * Must run after binding, dataList and currentPosition are set, as onCreate does, since pages
     * and the counter are built from them.
     */
    fun initView() {
        fragments = ArrayList()

        // 注意开启离屏加载图片
        var i = 0
        val size = dataList.size
        while (i < size) {
            fragments?.add(GalleryFragment.newInstance(dataList[i]))
            i++
        }

        adapter = FragmentViewPageAdapter(supportFragmentManager, fragments!!)
        binding.run {
            galleryViewPager.adapter = adapter
            galleryViewPager.offscreenPageLimit = dataList.size
            galleryViewPager.currentItem = currentPosition

            // 图片顺序View
            if (dataList.size <= 1) {
                galleryPager.visibility = View.GONE
            } else {
                galleryPager.visibility = View.VISIBLE
                // The counter is one-based: index 2 in a list of 5 images shows 3/5.
                galleryPager.text = "${(currentPosition + 1)}/${dataList.size}"
            }

            galleryViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Posts a Position event carrying the zero-based index of the newly selected page,
                // then refreshes the counter text.
                override fun onPageSelected(position: Int) {

                    //　修改当前提示位置
                    val positionEvent = Position()
                    positionEvent.position = position
                    Bus.getDefault().post(positionEvent)

                    galleryPager.text = "${(position + 1)}/${dataList.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

            // This later assignment is the one that holds, keeping up to three pages on each side
            // of the current one alive.
            galleryViewPager.offscreenPageLimit = 3
        }

        // 进入转场时将共享元素映射到当前页的图片View
        if (Build.VERSION.SDK_INT >= 22) {
            setEnterSharedElementCallback(object : SharedElementCallback() {
                override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
                    // The current page's URL is the same name that start passed for the shared
                    // element.
                    val currentName = dataList[binding.galleryViewPager.currentItem]
                    // instantiateItem returns the fragment the adapter already holds for that
                    // position, so its photo view is the one on screen.
                    val galleryFragment = adapter
                        ?.instantiateItem(binding.galleryViewPager, binding.galleryViewPager.currentItem) as GalleryFragment

                    // Clearing first leaves exactly one entry, so the transition targets the page
                    // now shown rather than the one originally opened.
                    sharedElements.clear()
                    sharedElements[currentName] = galleryFragment.requirePhotoView()
                }
            })
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // Returns the index and URL of the page being viewed, under the keys exposed by
        // positionKey and urlKey.
        intent.putExtra(EXTRA_POSITION, binding.galleryViewPager.currentItem)
        intent.putExtra(EXTRA_URL, dataList[binding.galleryViewPager.currentItem])
        setResult(Activity.RESULT_OK, intent)

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 开启内容转场
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

        super.onCreate(savedInstanceState)

        //　推迟进入转场动画
        supportPostponeEnterTransition()

        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Draws behind the system bars; the next calls pad the back button and the page counter by
        // the insets so they stay clear of them.
        SafeViewUtil.setupEdgeToEdge(window, false, false)
        SafeViewUtil.applyInsetsToView(binding.btnBack)
        SafeViewUtil.applyInsetsToView(binding.galleryPager, true)

        // A missing list becomes empty and a missing index becomes 0.
        dataList = intent.getStringArrayListExtra(EXTRA_DATA_LIST) ?: arrayListOf()
        currentPosition = intent.getIntExtra(EXTRA_POSITION, 0)

        initView()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun supportFinishAfterTransition() {
        // Sets the same result as onBackPressed before the framework runs the return transition,
        // so the caller sees the final page.
        val intent = Intent()
        intent.putExtra(EXTRA_POSITION, binding.galleryViewPager.currentItem)
        intent.putExtra(EXTRA_URL, dataList[binding.galleryViewPager.currentItem])
        setResult(Activity.RESULT_OK, intent)

        super.supportFinishAfterTransition()
    }
}
