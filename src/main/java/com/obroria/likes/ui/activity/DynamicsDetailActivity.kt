package com.obroria.likes.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.libs.widget.ExpandTextView
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.torlaren.maskproject.viewmodels.global.DynamicGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import com.torlaren.maskproject.viewmodels.request.DynamicRequestViewModel
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityDynamicsDetailBinding
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.DynamicsBean
import com.obroria.likes.model.PhotoListBean
import com.obroria.likes.ui.adapter.DynamicPhotoGridAdapter
import app.common.DensityUtil
import app.common.DisplayUtils
import app.common.LayoutUtil
import app.glide.ImageLoader
import label.LabelTask
import preview.ImagePreviewBuilder
import preview.ItemClickCallback
import ui.recycler.setupBaseAdapter
import refresh.RefreshTask
import app.callback5.FollowHelper
import app.callback5.PageNavigator
import app.permission.ToastUtil

/**
 * Shows one dynamic's full detail, loaded by the id in the launching intent. It keeps the loaded
 * bean in dynamicsBean, which both the click handler and the global praise observers read and
 * update so the like button and the next like request stay in step.
 */
class DynamicsDetailActivity : BaseViewXActivity(), View.OnClickListener {

    /**
     * Stays null until the first detail result is bound. onClick ignores every tap while it is
     * null, and the praise observers write is_praise into it so the next tap picks the opposite
     * request.
     */
    private var dynamicsBean: DynamicsBean? = null

    private lateinit var binding: ActivityDynamicsDetailBinding

    private var requestManager: ItemClickCallback? = null

    private var photoAdapter: DynamicPhotoGridAdapter? = null
    /**
     * Taken from the "id" intent extra. It falls back to an empty string when the extra is
     * missing, and the detail request is still sent with that value.
     */
    private var dynamicId: String = ""

    private val dynamicViewModel by viewModels<DynamicRequestViewModel>()
    private val commonViewModel by viewModels<CommonRequestViewModel>()

    override fun initVB() {
        binding = ActivityDynamicsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("动态详情")
    }

    override fun initData() {
        dynamicId = intent.getStringExtra("id") ?: ""
        // Only fires the request; the result comes back through the dynamicDetail LiveData
        // observed in initViewModels, which calls bindDetail.
        dynamicViewModel.dynamicDetail(dynamicId)
    }

    override fun initLinester() {
        binding.binderDynmics.imgAvatar.setOnClickListener(this)
        binding.binderDynmics.btnLike.setOnClickListener(this)
        binding.binderDynmics.btnMore.setOnClickListener(this)
        binding.binderDynmics.btnDetail.setOnClickListener(this)
        binding.binderDynmics.btnChat.setOnClickListener(this)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Every emission rebinds the whole card, including the text, the media and a new photo
        // adapter.
        dynamicViewModel.dynamicDetail.observe(this) {
            bindDetail(it)
        }
        dynamicViewModel.handlerAll(this)
        // These are app-wide LiveData, not tied to this activity's view model. A praise success
        // marks the button selected and sets is_praise to 1, so a second tap on btn_like sends the
        // delete request.
        DynamicGlobalViewModel.dyanmicPraiseLiveData.observe(this) {
            binding.binderDynmics.btnLike.isSelected = true
            dynamicsBean?.is_praise = 1
        }

        //取消点赞动态
        DynamicGlobalViewModel.dyanmicPraiseUnLiveData.observe(this) {
            binding.binderDynmics.btnLike.isSelected = false
            dynamicsBean?.is_praise = 0
        }

        // A successful delete closes the detail screen, since the shown dynamic is gone.
        DynamicGlobalViewModel.dyanmicDeleteLiveData.observe(this) {
            ToastUtil.showShortToast("删除成功")
            finish()
        }

        CommonGlobalViewModel.blackAddLiveData.observe(this) {
            // The status must be true and the event's userId must equal this author's user_id as a
            // string. Blocking any other user leaves the screen open.
            if (it.status && it.userId == dynamicsBean?.user_id.toString()) {
                ToastUtil.showShortToast("拉黑成功")
                finish()
            }
        }
    }

    private fun bindDetail(bean: DynamicsBean) {
        dynamicsBean = bean
        // A fresh callback is built on each bind. The photo click listener uses it to show the
        // preview for the tapped position.
        requestManager = ItemClickCallback.create(this)
        AppHelper.setNameOrVisitor(binding.binderDynmics.tvNickname, bean.nick_name)
            .setImage(binding.binderDynmics.imgAvatar, bean.avatar)
            .setTextOrDefault(binding.binderDynmics.tvLocation, bean.location)
            .setTextOrDefault(binding.binderDynmics.tvCreattime, bean.create_time)
            .setSelectedState(binding.binderDynmics.btnLike, bean.is_praise == 1)
            .setSelectedState(findViewById(R.id.img_vip), bean.is_super == 1)
            .setVisibilityState(findViewById(R.id.img_vip), bean.is_vip == 1)
        bindContent(bean)
        bindMedia(bean)
    }

    /**
     * 绑定多媒体内容
     * @param bean 动态信息
     */
    private fun bindMedia(bean: DynamicsBean) {
        // Type 2 shows the photo grid, type 3 shows the video layout, and any other value hides
        // both.
        when (bean.type) {
            2 -> {
                binding.binderDynmics.binerVideoRl.visibility = View.GONE
                binding.binderDynmics.rvList?.visibility = View.VISIBLE
                setupPhotoList(binding.binderDynmics.rvList, bean)
            }

            3 -> {
                binding.binderDynmics.binerVideoRl.visibility = View.VISIBLE
                binding.binderDynmics.rvList?.visibility = View.GONE
                // The video is bound only when photo_list holds exactly two entries: entry 0 is
                // loaded as the cover and entry 1's url is opened by VideoPreviewActivity. With
                // any other size the layout is visible but nothing is loaded into it and it has no
                // click handler.
                if (bean.photo_list.size == 2) {
                    val binerVideo = binding.binderDynmics.binerVideo
                    // The size is half of the screen width minus 20dp. For example, on a 1080px
                    // screen at density 3, 20dp is 60px, so (1080 - 60) / 2 gives 510px.
                    LayoutUtil.setSquareSize(binerVideo,
                        ((DisplayUtils.getScreenWidth(binerVideo.context) - DensityUtil.dp2px(20f)) / 2))

                    ImageLoader.load(bean.photo_list[0].url, binerVideo)

                    binerVideo.setOnClickListener {
                        VideoPreviewActivity.start(binerVideo.context, bean.photo_list[1].url)
                    }
                }

            }

            else -> {
                binding.binderDynmics.binerVideoRl.visibility = View.GONE
                binding.binderDynmics.rvList?.visibility = View.GONE
            }
        }
    }

    /**
     * 绑定文字内容
     * @param bean 动态信息
     */
    private fun bindContent(bean: DynamicsBean) {
        // Null and empty content are treated alike: both the text and the expand toggle are
        // hidden.
        if (bean.content.isNullOrEmpty()) {
            binding.binderDynmics.binderContentExpand.visibility = View.GONE
            binding.binderDynmics.binderContent.visibility = View.GONE
        } else {
            binding.binderDynmics.binderContent.visibility = View.VISIBLE
            // content_state is passed in as the current expanded flag. The listener then sets the
            // toggle label to 展开 when collapsed and 收起 when expanded, or hides the toggle when the
            // text is too short to fold.
            binding.binderDynmics.binderContent.setContent(bean.content, bean.content_state,
                object : ExpandTextView.OnExpandStateListener {
                    override fun onExpand() {
                        binding.binderDynmics.binderContentExpand.text = "展开"
                        binding.binderDynmics.binderContentExpand.visibility = View.VISIBLE
                    }

                    override fun onHide() {
                        binding.binderDynmics.binderContentExpand.visibility = View.GONE
                    }

                    override fun onCollapse() {
                        binding.binderDynmics.binderContentExpand.text = "收起"
                        binding.binderDynmics.binderContentExpand.visibility = View.VISIBLE
                    }
                })
            binding.binderDynmics.binderContentExpand.setOnClickListener {
                // The flag is flipped on the bean itself, so the chosen state is kept in the bean
                // before setChanged redraws the text with it.
                bean.content_state = !bean.content_state
                binding.binderDynmics.binderContent.setChanged(bean.content_state)
            }
        }
    }

    /**
     * 绑定多张图片
     * @param rvPhoto 图片列表
     * @param bean 动态信息
     */
    private fun setupPhotoList(rvPhoto: RecyclerView, bean: DynamicsBean) {
        // The url list is built once and shared, so the preview pages and the grid cells use the
        // same order and count.
        val photoListStr: MutableList<String> =
            bean.photo_list.map { it.url }.toMutableList()
        val previewConfig: ImagePreviewBuilder = ImagePreviewBuilder.create().setUrls(photoListStr)
            .setBackgroundColor(rvPhoto.context.resources.getColor(R.color.galler_bg))
            .setRefreshTask(RefreshTask())
            .setLabelTask(LabelTask())
            .setShowIndicator(true)
            .bindRecyclerView(rvPhoto, R.id.img_photo)
        photoAdapter = DynamicPhotoGridAdapter(photoListStr.size)
        (rvPhoto.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The column count follows the photo count. One photo uses one column, two or four photos
        // use two columns (four makes a 2×2 grid), and any other count uses three columns.
        photoAdapter?.setupBaseAdapter(rvPhoto, if (bean.photo_list.size == 1) GridLayoutManager(
            rvPhoto.context,
            1
        ) else if (bean.photo_list.size == 2 || bean.photo_list.size == 4) GridLayoutManager(
            rvPhoto.context,
            2
        ) else GridLayoutManager(rvPhoto.context, 3))
        // 点击图片时打开大图预览
        photoAdapter?.setOnItemClickListener(object : OnItemClickListener<PhotoListBean> {
            override fun onItemClick(view: View, position: Int, data: PhotoListBean) {
                // The adapter position is passed straight to the preview, which relies on the
                // adapter data and photoListStr having the same order.
                requestManager?.attach(previewConfig.setCurrentIndex(position))?.show()
            }
        })
        photoAdapter?.setData(bean.photo_list)
    }

    override fun onClick(view: View?) {
        // Clicks made before the detail has loaded are dropped.
        val bean = dynamicsBean ?: return
        when (view?.id) {
            R.id.btn_like -> {
                // Any is_praise value other than 1 counts as not liked and sends a praise. The
                // button itself only changes when the global LiveData confirms the request.
                if (bean.is_praise != 1) {//点赞
                    dynamicViewModel.dynamicsPraise(bean.id.toString())
                } else {//取消点赞
                    dynamicViewModel.dynamicsPraiseDel(bean.id.toString())
                }
            }

            R.id.btn_more -> {
                // The dialog gets two actions: add the author to the blacklist, or delete this
                // dynamic. Their results arrive through the global observers, which finish the
                // activity.
                FollowHelper.showMineMenu(this,
                    bean.user_id.toString(),
                    { commonViewModel.addToBlacklist(bean.user_id.toString()) },
                    { dynamicViewModel.dynamicsDelete(bean.id.toString()) })
            }

            R.id.btn_detail, R.id.img_avatar -> {
                PageNavigator.openPersonDetail(this, bean.user_id.toString())
            }

            R.id.btn_chat -> {
                PageNavigator.openPrivateChat(this, bean.user_id.toString(), bean.nick_name)
            }
        }
    }
}
