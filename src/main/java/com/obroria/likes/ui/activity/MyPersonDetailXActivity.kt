/*
 * Shows a user profile screen: it reads a user id from the launching intent, asks
 * HomeRequestViewModel for that user's detail, and fills every section of the layout once the
 * getPersionDeatil LiveData delivers a PersonDetailBean. bindPersonDetail is the central path. It
 * stores the bean in personDetail, which the click handlers and the impression update read later,
 * so those handlers do nothing until the first result has arrived. Impression handling is a loop
 * through LiveData: a requested list opens a dialog, a chosen impression is stored in
 * pendingImpression and sent to the server, and the success result raises its count locally and
 * redraws the tags.
 */
package com.obroria.likes.ui.activity

import com.obroria.likes.ui.dialog.ImpressionDialog.ImpressionTagAdapter
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionCallback
import app.callback5.DialogHelper
import app.callback5.PageNavigator
import app.callback5.UserHelper
import app.common.DensityUtil
import app.glide.ImageLoader
import app.input.keyboard.SafeViewUtil
import app.launch.startFragmentActivity
import app.livebus.events.FaceEvents
import app.permission.ToastUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.libs.kit.gallery.GalleryActivity2
import com.torlaren.libs.kit.gallery.GalleryActivityX
import com.torlaren.libs.widget.LableView
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.viewmodels.global.HomeGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import com.torlaren.maskproject.viewmodels.request.HomeRequestViewModel
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityMyPersonDetailxBinding
import com.obroria.likes.device.DeviceUtil
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.ImpressionBean
import com.obroria.likes.model.PersonDetailBean
import com.obroria.likes.model.PhotoListBean
import com.obroria.likes.model.WorldBean
import com.obroria.likes.ui.adapter.PersonDetailDynamicPhotoAdapter
import com.obroria.likes.ui.adapter.PersonInterestLableAdapter
import com.obroria.likes.ui.adapter.PersonPhotoAdapter
import com.obroria.likes.ui.adapter.WorldDattingAdapter
import ui.recycler.setupLinearBaseAdapter
import ui.recycler.setupBaseAdapter
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener

/**
 * Every clickable view registered in initLinester is handled by the single onClick of this class.
 */
class MyPersonDetailXActivity : BaseViewXActivity(), View.OnClickListener {

    companion object {
        const val TAG = "PersonDetailXActivity"
    }

    /**
     * Created in initVB; reading it earlier throws UninitializedPropertyAccessException, so initVB
     * has to run before initData and initLinester.
     */
    lateinit var binding: ActivityMyPersonDetailxBinding

    /**
     * Both view models are scoped to this activity by viewModels(), and their LiveData are
     * observed in initViewModels.
     */
    private val homeViewModel: HomeRequestViewModel by viewModels()
    private val commonViewModel: CommonRequestViewModel by viewModels()

    /**
     * A single adapter instance for the photo grid; each detail bind attaches it again and
     * replaces its data.
     */
    private val photoAdapter = PersonPhotoAdapter()
    /**
     * Null until the first detail arrives; onVideoClick, onImpressionButtonClick and
     * updateImpressionCount return early while it is null.
     */
    private var personDetail: PersonDetailBean? = null
    /**
     * Empty when the intent has no "id" extra, and is then still used as the request id and passed
     * to the gallery, dating and dynamics pages.
     */
    private var userId = ""
    /**
     * Read from the boolean "data" extra, false when absent, and only forwarded to the dynamics
     * list page.
     */
    private var fromDataExtra = false
    /**
     * The impression most recently picked, kept so the setImpression success handler knows which
     * count to raise.
     */
    private var pendingImpression: ImpressionBean? = null
    private var wechatUnlocked = false

    override fun initData() {
        SafeViewUtil.applyInsetsToView(binding.baseToolbar)
        setSupportActionBar(binding.baseToolbar)
        supportActionBar?.setTitle("")
        // mutate() gives this toolbar its own drawable state, so making it fully transparent here
        // does not change other views sharing that background; the scroll listener later swaps in
        // solid colours.
        binding.baseToolbar.background.mutate().alpha = 0
        userId = intent.getStringExtra("id") ?: ""
        fromDataExtra = intent.getBooleanExtra("data", false)
        initLinester()
        // The request is asynchronous, and the interest adapter is attached on the next line,
        // before data comes, so bindPersonDetail only has to hand it a list.
        requestPersonDetail()
        bindInterestLabels()
    }

    override fun initLinester() {
        binding.videoPublishTip.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
        binding.dynamicsMore.setOnClickListener(this)
        binding.dynamicsRv.setOnClickListener(this)
        binding.editBtn.setOnClickListener(this)
        binding.impressionBtn.setOnClickListener(this)
        binding.videoLayout.setOnClickListener(this)
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val threshold = DensityUtil.dp2px(this, 44f)

                if (scrollY > threshold) {
                    binding.baseToolbar.setBackgroundColor(resources.getColor(R.color.white))
                    binding.toolbarTitle.visibility = View.VISIBLE
                } else {
                    binding.baseToolbar.setBackgroundColor(resources.getColor(R.color.transparent))
                    binding.toolbarTitle.visibility = View.GONE

                }
            })
    }

    override fun initVB() {
        binding = ActivityMyPersonDetailxBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Closes this screen when the shared faceCancel event fires, for as long as this
        // activity's lifecycle is active.
        FaceEvents.INSTANCE.faceCancel.observe(this, {
            finish()
        })

        // Stores the chosen impression before sending it, because updateImpressionCount reads
        // pendingImpression when the request succeeds; the target id comes from the loaded detail.
        HomeGlobalViewModel.personDetailImpressionLiveData.observe(this, {
            this.pendingImpression = it
            homeViewModel.setImpression(personDetail?.user_id.toString(), it.id)
        })

        // Each detail result rebinds the whole screen.
        homeViewModel.getPersionDeatil.observe(this, { result ->
            bindPersonDetail(result!!)
        })

        // Result of homeViewModel.impression(userId), requested from the impression button when
        // can_impression is 3; the list goes to the dialog along with the user's avatar and name.
        homeViewModel.impression.observe(this, {
            DialogHelper.showImpressionDialog(
                this,
                personDetail?.avatar,
                personDetail?.nick_name,
                it,
                true
            )
        })

        // On success it shows a toast, updates the counts locally without refetching the detail,
        // and posts an empty string on the global success LiveData for other observers.
        homeViewModel.setImpression.observe(this, {
            ToastUtil.showShortToast("评论成功")
            updateImpressionCount()
            HomeGlobalViewModel.personDetailImpressionSucLiveData.postValue("")
        })

        homeViewModel.handlerAll(this)
    }


    private fun requestPersonDetail() {
        homeViewModel.getPersionDeatil(userId)
    }

    /**
     * Can run more than once, since every result of getPersionDeatil calls it, and each call
     * replaces adapters, listeners and texts.
     */
    fun bindPersonDetail(bean: PersonDetailBean) {
        this.personDetail = bean

        bean.let {
            AppHelper
                .setImage(binding.avatarIv, it.avatar)
                .setNameOrVisitor(binding.nickNameTv, it.nick_name)
                .setSelectedState(binding.sexIv, it.sex != 1)
                .setSignatureOrDefault(binding.signatureTv, it.signature)
                .setVisibilityState(binding.vipIv, it.is_vip == 1)
                .setSelectedState(binding.vipIv, it.is_super == 1)


            // The info tags are rebuilt as new strings on every bind; the city tag is only added
            // when resident_city has entries.
            binding.infoFlow.adapter =
                object : TagAdapter<String>(
                    mutableListOf<String>().apply {
                        add("年龄 ${it.age}岁")
                        add("身高 ${it.height}cm")
                        add("职业 ${it.profession}")
                        if (it.resident_city.size > 0) {
                            var city = it.resident_city
                            var string = ""
                            // Each city gets a trailing space, so ["A", "B"] becomes "A B ", space
                            // included.
                            city.forEach {
                                string += "$it "
                            }
                            add("活动城市 $string")

                        }
                        add("年收入 ${it.annual_income}")
                    }
                ) {
                    override fun getView(parent: FlowLayout, position: Int, t: String): View {
                        return createLabelView(t)
                    }
                }

            it.apply {

                // A four-column grid; tapping a photo opens the gallery over the full photo list
                // at that position.
                if (photo_list.size > 0) {
                    binding.photoLayout.visibility = View.VISIBLE
                    photoAdapter.setupBaseAdapter(
                        binding.rvPhoto,
                        GridLayoutManager(this@MyPersonDetailXActivity, 4)
                    )
                    photoAdapter.setData(photo_list)
                    photoAdapter.setOnItemClickListener(object : OnItemClickListener<PhotoListBean> {
                        override fun onItemClick(
                            v: View,
                            position: Int,
                            data: PhotoListBean,
                        ) {
                            GalleryActivityX.start(
                                this@MyPersonDetailXActivity,
                                photo_list,
                                position,
                                userId
                            )
                        }
                    })
                } else {
                    binding.photoLayout.visibility = View.GONE
                }

                binding.videoAuthIv.visibility = if (is_video_authentication == 1) View.VISIBLE else View.GONE
                binding.femaleOnlyLayout.visibility = if (sex == 1) View.GONE else View.VISIBLE

                // More than four entries are cut with slice(0..4), which keeps indices 0 to 4, so
                // a list of 7 becomes 5; the cut list is written back to the bean and is what
                // bindDynamicsList receives later.
                if (dynamics_list.size == 0) {
                    binding.dynamicsEmpty.visibility = View.VISIBLE
                    binding.dynamicsRv.visibility = View.GONE
                } else if (dynamics_list.size > 4) {
                    dynamics_list = dynamics_list.slice(0..4)
                    binding.dynamicsEmpty.visibility = View.GONE
                    binding.dynamicsRv.visibility = View.VISIBLE
                } else {
                    binding.dynamicsEmpty.visibility = View.GONE
                    binding.dynamicsRv.visibility = View.VISIBLE
                }

            }

            binding.charmTv.text = "魅力值 ${it.charm}"

            // The video area only appears when the logged-in account's sex is 2; otherwise
            // videoLayout keeps the visibility from the layout.
            if (AccountBean.getInstance().sex == 2) {
                binding.videoLayout.visibility = View.VISIBLE
                if (it.has_show_video == 1) {
                    binding.imgCover.visibility = View.VISIBLE
                    binding.playIv.visibility = View.VISIBLE
                    ImageLoader.loadImage(
                        it.show_video_info.url,
                        binding.imgCover,
                        4
                    )
                } else {
                    binding.imgCover.visibility = View.GONE
                    binding.playIv.visibility = View.GONE

                    // Reached only when there is no show video.
                    showVideoPublishTip()

                }
            }

            // The toolbar title is set here so it is ready when scrolling reveals it.
            AppHelper
                .setNameOrVisitor(binding.toolbarTitle, bean.nick_name)
                .ifElse(
                    bean.is_risk_warning == 1,
                    {
                        binding.riskWarningLayout.visibility = View.VISIBLE
                        binding.riskWarningTv.text = bean.risk_warning_tip
                    },
                    {
                        binding.riskWarningLayout.visibility = View.GONE
                    })

                .ifElse(
                    bean.online_state != 1
                    , {
                        // Any online_state other than 1 shows the last login time instead of the
                        // online label.
                        updateLoginTime(bean)
                    }, {
                        binding.onlineStateTv.visibility = View.VISIBLE
                        binding.onlineStateTv.text = "当前在线"
                        var drawable =
                            resources.getDrawable(R.drawable.ic_online_dot)
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        binding.onlineStateTv.setCompoundDrawables(drawable, null, null, null)
                    })

            bindImpressionList(bean)

            // Distance "0" shows a fixed label, "-1" leaves the text empty, and any other value
            // joins distance, unit, three spaces and location, e.g. "1.2" and "km" give "1.2km   "
            // followed by the location.
            binding.distanceTv.text = if (bean.distance == "0") "距离:保密" else if (bean.distance == "-1") "" else "${bean.distance}${bean.unit}" +"   "+"${bean.location}"

            if (bean.interest_label.size == 0) {
                binding.interestLayout.visibility = View.GONE
            } else {
                binding.interestLayout.visibility = View.VISIBLE

            }



            // Reuses the lazily created adapter attached in bindInterestLabels, so only its data
            // changes here.
            getInterestAdapter().setData(bean.interest_label)

            bindDynamicsList(bean.dynamics_list)

            bindDattingList(bean.dating_list)
        }
    }

    private fun updateLoginTime(bean: PersonDetailBean) {
        // Hides the line when there is no login time, so text from a previous bind does not stay
        // visible.
        if (bean.login_time.isNullOrEmpty()) {
            binding.onlineStateTv.visibility = View.GONE
        } else {
            binding.onlineStateTv.text = bean.login_time
            binding.onlineStateTv.visibility = View.VISIBLE
        }
    }


    fun updateImpressionCount() {
        // Needs both a pending impression and a loaded detail. Every listed entry with the same id
        // gets times raised by one; if none matches, the pending impression is appended with its
        // own times raised, e.g. from 0 to 1. The tags are then redrawn from the updated list.
        val impression = pendingImpression ?: return
        val detail = personDetail ?: return
        var found = false
        detail.impression_list?.forEach { item ->
            if (item.id == impression.id) {
                item.times = item.times + 1
                found = true
            }
        }
        if (!found) {
            impression.times = impression.times + 1
            detail.impression_list?.add(impression)
        }
        bindImpressionList(detail)
    }

    fun onVideoClick() {
        val detail = personDetail ?: return
        // has_show_video 0 goes through the video check (a tip, or the cover publishing screen once
        // verified); any other value opens the gallery with a one-entry list holding video_url,
        // starting at index 0.
        if (detail.has_show_video == 0) {
            DialogHelper.checkVideoAuth(this)
        } else {
            GalleryActivity2.start(
                this,
                arrayListOf(detail.show_video_info.video_url),
                0
            )
        }
    }

    /** Shows or hides the impression area; returns true when there are impressions to list. */
    private fun checkImpressionState(bean: PersonDetailBean): Boolean {
        // can_impression 1 hides the whole area; for other values the area shows, and either the
        // tags or the empty placeholder is visible.
        bean.let { detail ->
            if (detail.can_impression == 1) {
                binding.impressionLayout.visibility = View.GONE
            } else {
                binding.impressionLayout.visibility = View.VISIBLE

                if (detail.impression_list.isNotEmpty()) {
                    binding.impressionEmpty.visibility = View.GONE
                    return true
                }
                binding.impressionEmpty.visibility = View.VISIBLE
            }
        }
        return false
    }

    fun bindImpressionList(bean: PersonDetailBean) {
        if (checkImpressionState(bean)) {
            // The flow shows at most six tags, e.g. nine impressions show the first six, while the
            // dialog opened from the layout still gets the full list; subList is a view on that
            // list, not a copy.
            val list = if (bean.impression_list.size > 6)
                bean.impression_list.subList(0, 6) else
                bean.impression_list

            // Tapping any tag passes the tap to the layout's click listener set just below.
            binding.impressionFlow.setOnTagClickListener { view, position, parent ->
                binding.impressionLayout.performClick()
            }

            binding.impressionLayout.setOnClickListener {
                DialogHelper.showImpressionDialog(
                    this@MyPersonDetailXActivity,
                    bean.avatar,
                    bean.nick_name,
                    bean.impression_list
                )
            }

            binding.impressionFlow.adapter =
                ImpressionTagAdapter(
                    list
                )
        }
    }


    /**
     * Builds one bordered label per info string, with padding and radius converted through
     * DensityUtil.dp2px.
     */
    private fun createLabelView(s: String): View {
        var labelView = LableView(this)
        labelView.setText(s)
        labelView.setTextColor(Color.parseColor("#232628"))
        labelView.setPadding(
            DensityUtil.dp2px(11f),
            DensityUtil.dp2px(5f),
            DensityUtil.dp2px(11f),
            DensityUtil.dp2px(5f)
        )
        labelView.setTextSize(13f)
        labelView.setBgColor(Color.WHITE)
        labelView.setHasBorder(true)
        labelView.setBorderWidth(1)
        labelView.setBorderColor(Color.parseColor("#E6E6E6"))
        labelView.setRadius(DensityUtil.dp2px(8f))

        return labelView
    }

    fun bindDattingList(list: MutableList<WorldBean.DatingList>) {
        // On these channels the method returns before touching dattingLayout, so it keeps whatever
        // visibility the layout file gives it.
        if (DeviceUtil.channelName == "oppo" || UserHelper.isAuditChannel() ) {
            return
        }

        if (list.size <= 0) {
            binding.dattingLayout.visibility = View.GONE
            return
        } else {
            binding.dattingLayout.visibility = View.VISIBLE
        }

        // The layout opens the full dating list for this userId, while a tapped item opens a
        // single entry by its id.
        binding.dattingLayout.setOnClickListener {
            DatingOtherListActivity.start(this, userId)
        }

        // A new adapter is created on each bind and attached to dattingRv, replacing the previous
        // one.
        val adapter = WorldDattingAdapter()

        adapter.setupBaseAdapter(
            binding.dattingRv,
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        )
        adapter.setData(list)
        adapter.setOnItemClickListener(object : OnItemClickListener<WorldBean.DatingList> {
            override fun onItemClick(
                v: View,
                position: Int,
                data: WorldBean.DatingList,
            ) {
                PageNavigator.openDatingDetail(this@MyPersonDetailXActivity, data.id.toString())
            }
        })
    }

    fun bindDynamicsList(list: List<PhotoListBean>) {
        // Also a fresh adapter per bind, on a three-column grid; any tapped item opens the same
        // dynamics list page, not the tapped entry.
        val adapter = PersonDetailDynamicPhotoAdapter()
        adapter.setupBaseAdapter(
            binding.dynamicsRv,
            GridLayoutManager(this, 3)
        )
        adapter.setData(list)
        adapter.setOnItemClickListener(object : OnItemClickListener<PhotoListBean> {
            override fun onItemClick(v: View, position: Int, data: PhotoListBean) {
                openChatPage()
            }
        })
    }

    private fun openChatPage() {
        // Shared target for the more button, the RecyclerView itself and every grid item.
        PageNavigator.openDynamicList(this, userId, fromDataExtra)
    }

    override fun onClick(view: View?) {
        // when compares the clicked view by equality with each bound view; a view not listed falls
        // through and nothing happens.
        when (view) {
            binding.backBtn -> {
                finish()
            }

            binding.dynamicsMore -> {
                openChatPage()
            }

            binding.dynamicsRv -> {
                openChatPage()
            }

            binding.editBtn -> {
                startFragmentActivity(
                    EditActivity::class.java
                )
            }

            binding.impressionBtn -> {
                onImpressionButtonClick()
            }

            binding.videoLayout -> {
                onVideoClick()
            }

            binding.videoPublishTip -> {
                binding.videoPublishTip.visibility = View.GONE
            }
        }
    }

    fun onImpressionButtonClick() {
        val detail = personDetail ?: return
        // 2 opens the unlock dialog and requests the user's contact through commonViewModel when
        // that dialog reports onHide; 3 fetches the impression list whose result opens the dialog;
        // 4 only shows a toast; any other value does nothing.
        when (detail.can_impression) {
            2 -> DialogHelper.showUnlockByWechat(this, object : ActionCallback() {
                override fun onHide() {
                    super.onHide()
                    wechatUnlocked = false
                    commonViewModel.userWechat(userId)
                }
            })

            3 -> homeViewModel.impression(userId)
            4 -> ToastUtil.showShortToast("您已添加过对TA的印象")
        }
    }

    private fun createInterestAdapter(): PersonInterestLableAdapter {
        return PersonInterestLableAdapter()
    }

    /**
     * Called from initData, so the adapter is attached to interestLabelRv before any data arrives.
     */
    fun bindInterestLabels() {
        getInterestAdapter().setupLinearBaseAdapter(
            binding.interestLabelRv
        )
    }

    private fun getInterestAdapter(): PersonInterestLableAdapter {
        return interestAdapterLazy.value
    }

    /**
     * Shows the tip only while the stored flag is false, then stores true at once, so it appears
     * on the first bind without a show video and stays hidden on later ones; tapping it also hides
     * it.
     */
    private fun showVideoPublishTip() {
        if (SharedPreHelper.videoPublishTip) {
            binding.videoPublishTip.visibility = View.GONE
        } else {
            binding.videoPublishTip.visibility = View.VISIBLE
        }

        SharedPreHelper.saveVideoPublishTip(true)

    }

    /**
     * kotlin.lazy is synchronized by default, so createInterestAdapter runs once and
     * bindInterestLabels and bindPersonDetail share that instance; it is created on first use, not
     * at construction.
     */
    private val interestAdapterLazy = kotlin.lazy { createInterestAdapter() }

}
