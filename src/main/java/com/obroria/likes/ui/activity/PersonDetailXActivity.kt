/*
 * Shows another user's profile, loaded by the "id" intent extra, and lets the viewer follow, chat,
 * view WeChat, add impressions, report or block. initVB inflates the binding, initData reads the
 * extras and sends the detail request, and initViewModels registers observers whose callbacks fill
 * the views when results arrive. personDetail holds the loaded profile and is changed locally
 * (follow state, WeChat, impression counts), so later taps act on current values without
 * reloading. The flags wxShow and wxCalling decide whether a WeChat tap shows the dialog directly
 * or first requests the number, and what the shared WeChat result observer does next.
 */
package com.obroria.likes.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.libs.kit.gallery.GalleryActivityX
import com.torlaren.libs.widget.LableView
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.torlaren.maskproject.viewmodels.global.HomeGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import com.torlaren.maskproject.viewmodels.request.HomeRequestViewModel
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityPersonDetailxBinding
import com.obroria.likes.device.DeviceUtil
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.ImpressionBean
import com.obroria.likes.model.PersonDetailBean
import com.obroria.likes.model.PhotoListBean
import com.obroria.likes.model.WorldBean
import com.obroria.likes.ui.adapter.PersonDetailDynamicPhotoAdapter
import com.obroria.likes.ui.adapter.PersonInterestLableAdapter
import com.obroria.likes.ui.adapter.PersonPhotoAdapter
import com.obroria.likes.ui.adapter.WorldDattingAdapter
import com.obroria.likes.ui.dialog.CommonDialog
import com.obroria.likes.ui.dialog.WxLockDialog
import com.obroria.likes.util.im.ImManager
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import app.permission.ToastUtil
import app.callback.ActionCallback
import app.common.DensityUtil
import app.callback5.DialogHelper
import app.callback5.PageNavigator
import app.callback5.UserHelper
import app.blur.ValueListener
import app.livebus.events.FaceEvents
import app.input.keyboard.SafeViewUtil
import ui.recycler.setupBaseAdapter
import ui.recycler.setupLinearBaseAdapter
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener

@SuppressLint("SetTextI18n")
class PersonDetailXActivity : BaseViewXActivity(),
    View.OnClickListener {

    companion object {
        const val TAG = "PersonDetailXActivity"
    }

    private lateinit var binding: ActivityPersonDetailxBinding

    /**
     * Returns bottomInsetEnabled, which nothing in this class changes, so it stays false.
     */
    override fun getRootBottomInset(): Boolean = bottomInsetEnabled

    private val homeViewModel: HomeRequestViewModel by viewModels()
    private val commonViewModel: CommonRequestViewModel by viewModels()

    private val photoAdapter = PersonPhotoAdapter()
    private val interestAdapter by lazy {
        PersonInterestLableAdapter()
    }

    /**
     * Null until the detail observer runs; readers use safe calls, so taps before loading either
     * do nothing or pass null or empty values on.
     */
    private var personDetail: PersonDetailBean? = null
    /**
     * Empty when the extra is missing; it is still sent in the detail request and used to filter
     * global follow and block events.
     */
    private var targetUserId: String = ""
    /**
     * True when the "data" extra is set; it hides the message button and is passed on to the
     * dynamics list page.
     */
    private var fromData: Boolean = false
    /**
     * The impression last chosen in the global picker, kept so refreshImpressionCount can update
     * the local count once the server confirms.
     */
    private var selectedImpression: ImpressionBean? = null

    //设置是否显示微信号
    private var wxShow = false
    private var bottomInsetEnabled = false
    /**
     * Set true only by lookWechat and false only by the unlock callback in onClick; the userWechat
     * observer reads it to choose between showing the WeChat dialog and going on to the impression
     * request.
     */
    private var wxCalling = false

    override fun initData() {
        // The toolbar background then starts fully transparent; mutate() gives this view its own
        // drawable state, so the alpha change does not reach other users of the same drawable.
        SafeViewUtil.applyInsetsToView(binding.baseToolbar)
        SafeViewUtil.applyMargins(binding.personSendMessage, bottom = true)

        (binding.baseToolbar.background.mutate()).alpha = 0
        targetUserId = intent.getStringExtra("id") ?: ""
        fromData = intent.getBooleanExtra("data", false)
        if (fromData) {
            binding.personSendMessage.visibility = View.GONE
        }

        // Runs after the fromData check and sets the message button in both branches, so its final
        // visibility is decided here.
        if (UserHelper.isAuditChannel()) {
            binding.personSendMessage.visibility = View.GONE
            binding.auditLayout.visibility = View.VISIBLE
        } else {
            binding.personSendMessage.visibility = if (fromData) View.GONE else View.VISIBLE
            binding.auditLayout.visibility = View.GONE
        }
        // Listeners are attached here, after the binding exists.
        initLinester()

        // The result arrives through homeViewModel.getPersionDeatil, observed in initViewModels,
        // which binds every section.
        homeViewModel.getPersionDeatil(targetUserId)
        interestAdapter.setupLinearBaseAdapter(binding.interestLabelRv)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initLinester() {
        binding.ivBack.setOnClickListener(this)
        binding.followBtn.setOnClickListener(this)
        // The bottom follow button forwards to the top one, so both go through onClick and
        // toggleFollow.
        binding.followBtnBottom.setOnClickListener { binding.followBtn.performClick()}
        binding.dynamicsLayout.setOnClickListener(this)
        binding.personSendMessage.setOnClickListener(this)
        binding.dynamicsRv.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        binding.wechatBtn.setOnClickListener(this)
        binding.addImpressionBtn.setOnClickListener(this)
        // The toolbar switches between white with a title and transparent without one. 44dp is
        // converted to pixels on each scroll, e.g. 132 px at density 3, and any scrollY above that
        // counts as past the bar.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            var convert = DensityUtil.dp2px(this, 44f)
            // 滚动超过标题栏高度时显示白色标题栏
            if (scrollY > convert) {
                binding.baseToolbar.setBackgroundColor(resources.getColor(R.color.white))
                binding.toolbarTitle.visibility = View.VISIBLE
                return@OnScrollChangeListener
            }
            binding.baseToolbar.setBackgroundColor(resources.getColor(R.color.transparent))
            binding.toolbarTitle.visibility = View.GONE
        })
    }

    /**
     * Assigns binding, which every other member reads, so this must run before any view is
     * touched.
     */
    override fun initVB() {
        binding = ActivityPersonDetailxBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Closes the page when the global face event fires.
        FaceEvents.INSTANCE.faceCancel.observe(this) {
            finish()
        }


        // A picked impression is stored, then sent for this user; the setImpression observer below
        // completes the update on success.
        HomeGlobalViewModel.personDetailImpressionLiveData.observe(this) {
            selectedImpression = it
            homeViewModel.setImpression(personDetail?.user_id.toString(), it.id)
        }

        //获取微信回调
        HomeGlobalViewModel.weChatLiveData.observe(this) {
            // Global WeChat result: marks impressions as addable (3), updates the button flag and
            // caches the number.
            personDetail?.can_impression = 3
            updateWechatState(it)
            personDetail?.wechat = it
        }

        // After the number is stored, hasImpressions runs again so the impression section reflects
        // can_impression 3, showing either the empty hint or the tags.
        commonViewModel.userWechat.observe(this) {
            updateWechatState(it.wechat)
            personDetail?.wechat =it.wechat
            personDetail?.can_impression = 3
            hasImpressions(personDetail)

            // 由微信按钮触发时弹出微信号，否则继续添加印象
            if (!wxCalling) {
                homeViewModel.impression( targetUserId)
            } else {
                WxLockDialog.show(this, personDetail?.wechat ?: "", targetUserId, false)
            }
        }
        commonViewModel.handlerAll(this)
        // Binds the whole page from the loaded bean and replaces personDetail, which drops any
        // local changes made to the previous bean.
        homeViewModel.getPersionDeatil.observe(this) {
            personDetail = it
            AppHelper.setImage(binding.ivAvatar, it.avatar)
            AppHelper.setNameOrVisitor(binding.tvNickName, it.nick_name)
            AppHelper.setSelectedState(binding.ivSex, it.sex != 1)
            AppHelper.setSignatureOrDefault(binding.tvSignature, it.signature)
            AppHelper.setVisibilityState(binding.ivVip, it.is_vip == 1)
            AppHelper.setVisibilityState(binding.ivNew, it.is_new == 1)
            AppHelper.setSelectedState(binding.ivVip, it.is_super == 1)

            // Tags in fixed order: age, height, job, optional cities, income.
            val infoList = mutableListOf(
                "年龄 ${it.age}岁",
                "身高 ${it.height}cm",
                "职业 ${it.profession}"
            )

            // Each city is followed by a space, e.g. ["A","B"] gives "活动城市 A B ".
            if (it.resident_city.isNotEmpty()) {
                var cityText = ""
                for (city in it.resident_city) {
                    cityText += "$city "
                }
                infoList.add("活动城市 $cityText")
            }
            infoList.add("年收入 ${it.annual_income}")
            binding.infoFlow.adapter = object : TagAdapter<String>(infoList) {
                override fun getView(parent: FlowLayout, position: Int, text: String): View {
                    return createLabelView(text)
                }
            }



            // Photos use a 4-column grid. A tap opens the gallery on the full photo_list at the
            // tapped position, whatever setPhotosLimited displays.
            if (it.photo_list.isNotEmpty()) {
                binding.photoLayout.visibility = View.VISIBLE
                photoAdapter.setupBaseAdapter(binding.rvPhoto, GridLayoutManager(this, 4))

                photoAdapter.setPhotosLimited(it.photo_list)

                photoAdapter.setOnItemClickListener(object : OnItemClickListener<PhotoListBean> {
                    override fun onItemClick(v: View, position: Int, data: PhotoListBean) {
                        GalleryActivityX.start(this@PersonDetailXActivity, it.photo_list, position, targetUserId)
                    }
                })
            } else {
                binding.photoLayout.visibility = View.GONE
            }

            binding.ivVideoAuth.visibility =
                if (it.is_video_authentication == 1) View.VISIBLE else View.GONE
            // sex 1 hides femaleLayout and any other value shows it; the sex icon above uses the
            // same test.
            binding.femaleLayout.visibility = if (it.sex == 1) View.GONE else View.VISIBLE

            binding.tvCharm.text = "魅力值 ${it.charm}"
            AppHelper.setSelectedState(binding.followBtn, it.is_follow == 1)
            AppHelper.setSelectedState(binding.followBtnBottom, it.is_follow == 1)
            AppHelper.setTextOrDefault(
                binding.tvFollow, if (it.is_follow == 1) "" else "关注"
            )
            AppHelper.setTextOrDefault(
                binding.tvFollowBottom, if (it.is_follow == 1) "" else "关注"
            )
            AppHelper.setNameOrVisitor(binding.toolbarTitle, it.nick_name)
            AppHelper.ifElse(it.is_risk_warning == 1,
                { binding.riskWarningLayout.visibility = View.VISIBLE
                    binding.tvRiskWarning.text = it.risk_warning_tip
                },
                { binding.riskWarningLayout.visibility = View.GONE })

            // When online, the dot is drawn at the text start; setCompoundDrawables needs bounds,
            // so they are set to the drawable's minimum size first. When offline, login_time is
            // shown, or the line is hidden when login_time is null or empty.
            AppHelper.ifElse(it.online_state == 1, {
                binding.tvOnlineState.visibility = View.VISIBLE
                binding.tvOnlineState.text = "当前在线"
                val right: Drawable = resources.getDrawable(R.drawable.ic_online_dot)
                right.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
                binding.tvOnlineState.setCompoundDrawables(right, null, null, null)
            }, {

                if (it.login_time.isNullOrEmpty()) {
                    binding.tvOnlineState.visibility = View.GONE
                } else {
                    binding.tvOnlineState.text = it.login_time
                    binding.tvOnlineState.visibility = View.VISIBLE
                }
            })


            //印象
            bindImpressions(it)

            // "0" means the distance is hidden and "-1" leaves the text empty. Any other value
            // joins value, unit and location, e.g. "3", "km" and a city give "3km   city".
            var distanceOrLocation = ""
            if (it.distance == "0") {
                distanceOrLocation = "距离:保密"
            } else if (it.distance != "-1") {
                distanceOrLocation = "${it.distance}${it.unit}   ${it.location}"
            }
            binding.tvDistance.text = distanceOrLocation

            // 1 shows the button, but a tap still requests the number first; 2 also sets wxShow so
            // a tap opens the dialog directly; other values hide it.
            when (it.show_wechat) {
                1 -> {
                    binding.wechatBtn.visibility = View.VISIBLE
                }

                2 -> {
                    binding.wechatBtn.visibility = View.VISIBLE
                    wxShow = true
                }

                else -> {
                    binding.wechatBtn.visibility = View.GONE
                }
            }

            ///是否添加个性化标签内容、显示模块
            if (it.interest_label.isEmpty()) {
                binding.interestLabelLayout.visibility = View.GONE
            } else {
                binding.interestLabelLayout.visibility = View.VISIBLE
            }

            // A list longer than 4 is cut with slice(0..4), which keeps 5, so 9 entries become 5;
            // the cut list is written back into the bean.
            if (it.dynamics_list.isEmpty()) {
                binding.dynamicsEmpty.visibility = View.VISIBLE
                binding.dynamicsRv.visibility = View.GONE
            } else {
                if (it.dynamics_list.isNotEmpty() && it.dynamics_list.size > 4) {
                    it.dynamics_list = it.dynamics_list.slice(IntRange(0, 4))
                    binding.dynamicsEmpty.visibility = View.GONE
                    binding.dynamicsRv.visibility = View.VISIBLE
                } else {
                    binding.dynamicsEmpty.visibility = View.GONE
                    binding.dynamicsRv.visibility = View.VISIBLE
                }
            }

            // Labels are always set, even when the layout is hidden for an empty list.
            interestAdapter.setData(it.interest_label)
            bindDynamicPhotos(it.dynamics_list)

            // 约会信息
            bindDatingList( it.dating_list)
        }

        // The global lock-tip event triggers the gold-based WeChat request for this user.
        CommonGlobalViewModel.lockTipWx().observe(this) {
            commonViewModel.userWechatByGold(targetUserId)
        }
        // Global follow result; events for other users are ignored. Setting is_follow locally
        // makes the next toggleFollow send the opposite request.
        CommonGlobalViewModel.personLikeLiveData.observe(this) {
            if (it.state) {
                if (it.userId == targetUserId) {
                    binding.followBtn.isSelected = true
                    binding.followBtnBottom.isSelected = true
                    personDetail?.is_follow = 1
                    binding.tvFollow.text = ""
                    binding.tvFollowBottom.text = ""
                    ToastUtil.showShortToast("关注成功")
                }
            } else {
                if (it.userId == targetUserId) {
                    binding.followBtn.isSelected = false
                    binding.followBtnBottom.isSelected = false
                    personDetail?.is_follow = 0
                    binding.tvFollow.text = "关注"
                    binding.tvFollowBottom.text = "关注"
                    ToastUtil.showShortToast("取消成功")

                }

            }
        }

        // Impression options from the server open the picker dialog; the choice comes back through
        // personDetailImpressionLiveData.
        homeViewModel.impression.observe(this) {
            DialogHelper.showImpressionDialog(this,personDetail?.avatar ,personDetail?.nick_name, it, true)
        }
        // On success the local count is updated and other screens are notified through the global
        // success event.
        homeViewModel.setImpression.observe(this) {
            ToastUtil.showShortToast("评论成功")
            refreshImpressionCount()
            HomeGlobalViewModel.personDetailImpressionSucLiveData.postValue("")
        }
        homeViewModel.handlerAll(this)

        // Only a successful block of this user closes the page.
        CommonGlobalViewModel.blackAddLiveData.observe(this) {
            if (it.status && it.userId == targetUserId) {
                ToastUtil.showShortToast("拉黑成功")
                finish()
            }
        }


    }

    /**
     * Returns early when hasImpressions reports nothing to show; that call also sets section and
     * empty-hint visibility. At most 6 tags are shown, e.g. with 10 impressions the first 6 appear
     * while the dialog lists all 10.
     */
    private fun bindImpressions(it: PersonDetailBean) {
        if (!hasImpressions(it)) {
            return
        }

        val subList = if (it.impression_list.size > 6) {
            it.impression_list.subList(0, 6)
        } else {
            it.impression_list
        }

        // Tapping any tag goes to the section's click handler, so both open the same full-list
        // dialog.
        binding.impressionFlow.setOnTagClickListener { _, _, _ ->
            binding.impressionLayout.performClick()
        }
        binding.impressionLayout.setOnClickListener { _ ->
            DialogHelper.showImpressionDialog(this, it.avatar, it.nick_name, it.impression_list)
        }
        binding.impressionFlow.adapter = object : TagAdapter<ImpressionBean>(subList) {
            override fun getView(parent: FlowLayout, position: Int, bean: ImpressionBean): View {
                val view = LableView(parent.context)
                view.setText("${bean.name} ${bean.times}")
                return view
            }
        }
    }

    /**
     * Sets visibility as a side effect and returns true only when can_impression is not 1 and the
     * list is non-empty; null returns false without touching any view.
     */
    private fun hasImpressions(it: PersonDetailBean?): Boolean {
        if (it == null) return false
        when (it.can_impression) {
            1 -> {
                binding.impressionLayout.visibility = View.GONE
            }
            else -> {
                binding.impressionLayout.visibility = View.VISIBLE

                if (it.impression_list.isEmpty()) {
                    binding.tvImpressionEmpty.visibility = View.VISIBLE
                } else {
                    binding.tvImpressionEmpty.visibility = View.GONE
                    return true
                }
            }
        }
        return false
    }
    /**
     * Needs both a selected impression and a loaded profile. A matching id increments that entry's
     * times; with no match, the selected bean is appended with times raised by one, e.g. 0 becomes
     * 1. The tags are then bound again.
     */
    private fun refreshImpressionCount() {
        val selected = selectedImpression ?: return
        val personDetail = personDetail ?: return
        val list = personDetail.impression_list
        var isEmpty = true
        list?.forEach { impressionBean ->
            if (impressionBean.id == selected.id) {
                impressionBean.times += 1
                isEmpty = false
            }
        }

        if (isEmpty) {
            selected.times += 1
            personDetail.impression_list?.add(selected)
        }

        bindImpressions(personDetail)
    }

    /**
     * Skipped entirely for the "oppo" channel or the audit channel, which leaves the section as
     * the layout defines it. A new horizontal adapter is built on each call; item taps open that
     * dating entry, and the header opens the full list for this user.
     */
    private fun bindDatingList( datingList: List<WorldBean.DatingList>) {
        if (DeviceUtil.channelName == "oppo" || UserHelper.isAuditChannel()) return
        if (datingList.size > 0) {
            binding.datingLayout.visibility = View.VISIBLE
            binding.datingLayout.setOnClickListener {
                DatingOtherListActivity.start(this, targetUserId)
            }
            val worldAdapter = WorldDattingAdapter()
            worldAdapter.setupBaseAdapter(
                binding.dattingRv,
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            )
            worldAdapter.setData(datingList)
            worldAdapter.setOnItemClickListener(object : OnItemClickListener<WorldBean.DatingList> {
                override fun onItemClick(v: View, position: Int, data: WorldBean.DatingList) {
                    PageNavigator.openDatingDetail(this@PersonDetailXActivity, data.id.toString())
                }
            })
        } else {
            binding.datingLayout.visibility = View.GONE
        }
    }

    /**
     * A new 3-column adapter is set on each call; any photo tap opens the whole dynamics list
     * rather than the single item.
     */
    private fun bindDynamicPhotos(dynamicsList: List<PhotoListBean>) {
        val dynamicPhotoAdapter = PersonDetailDynamicPhotoAdapter()
        dynamicPhotoAdapter.setupBaseAdapter(binding.dynamicsRv, GridLayoutManager(this, 3))
        dynamicPhotoAdapter.setData(dynamicsList)
        dynamicPhotoAdapter.setOnItemClickListener(object : OnItemClickListener<PhotoListBean> {
            override fun onItemClick(v: View, position: Int, data: PhotoListBean) {
                openDynamicList()
            }
        })
    }

    /**
     * Builds a white bordered info tag; padding and radius are converted from dp.
     */
    private fun createLabelView(text: String): View {
        val view = LableView(this)
        view.setText(text)
        view.setTextColor(Color.parseColor("#232628"))
        view.setPadding(
            DensityUtil.dp2px(11f), DensityUtil.dp2px(5f), DensityUtil.dp2px(11f),
            DensityUtil.dp2px(5f)
        )
        view.setTextSize(13f)
        view.setBgColor(-1)
        view.setHasBorder(true)
        view.setBorderWidth(1)
        view.setBorderColor(Color.parseColor("#E6E6E6"))
        view.setRadius(DensityUtil.dp2px(8f))
        return view
    }

    /**
     * 举报
     */
    private fun reportUser() {
        PageNavigator.openReport(this, targetUserId)
    }

    private fun openDynamicList() {
        PageNavigator.openDynamicList(this, targetUserId, fromData)
    }

    /**
     * Does nothing until the profile has loaded; button state changes only when personLikeLiveData
     * reports back.
     */
    private fun toggleFollow() {
        personDetail?.let {
            if (it.is_follow == 1) {
                commonViewModel.careUserDelete(targetUserId)
            } else {
                commonViewModel.careUser(targetUserId)
            }
        }
    }

    /**
     * Opens the chat with the nickname, or with an empty name before loading.
     */
    private fun startPrivateChat() {
        ImManager.startPrivateChat(this, targetUserId, personDetail?.nick_name ?: "")
    }

    /**
     * The order here must match the when branches in showMoreMenu: 0 report, 1 block, 2 special
     * attention.
     */
    private var menus = listOf("举报", "拉黑", "特别关注")
    private fun showMoreMenu() {
        CommonDialog.show(this, menus, object : ValueListener {
            override fun onValueChanged(position: Int) {
                when (position) {
                    0 -> {
                        reportUser()
                    }

                    1 -> {
                        addToBlacklist()
                    }

                    2 -> {
                        openAttentionSettingPage()
                    }
                }
            }
        })
    }

    /**
     * The block request is sent from the confirm dialog's onHide; the blackAddLiveData observer
     * closes the page on success.
     */
    private fun addToBlacklist() {
        DialogHelper.showBlacklistConfirm(this, object : ActionCallback() {
            override fun onHide() {
                super.onHide()
                commonViewModel.addToBlacklist(targetUserId)
            }

        })
    }

    /**
     * 请求微信
     */
    private fun lookWechat() {
        // With no known number, wxCalling is set so that the userWechat observer shows the dialog
        // once the request returns; otherwise the cached number is shown directly.
        Log.e(TAG, "lookWx==>$wxShow")
        if (!wxShow) {
            wxCalling = true
            commonViewModel.userWechat(targetUserId)
            return
        }else{
            WxLockDialog.show(this,personDetail?.wechat ?: "",targetUserId,false)
        }
    }

    /**
     * 根据微信号更新微信按钮状态
     */
    private fun updateWechatState(wechat: String) {
        // The button stays visible either way; only wxShow changes, so with an empty number the
        // next tap requests it again.
        if (wechat.isNotEmpty()) {
            binding.wechatBtn.visibility = View.VISIBLE
            wxShow = true
        } else {
            binding.wechatBtn.visibility = View.VISIBLE
            wxShow = false
        }
    }

    private fun openAttentionSettingPage() {
        SuperAttentionSettingActivity.start(this, targetUserId)
    }

    /**
     * Views are compared against the binding's views; views not listed here take no action.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.ivBack -> finish()
            binding.followBtn -> toggleFollow()
            binding.dynamicsLayout -> openDynamicList()

            binding.personSendMessage -> startPrivateChat()
            binding.dynamicsRv -> openDynamicList()
            binding.ivMore -> showMoreMenu()
            binding.wechatBtn -> lookWechat()
            binding.addImpressionBtn -> {
                // For can_impression, 1 does nothing. 2 asks to unlock through WeChat, and with
                // wxCalling false the userWechat observer then loads impression options. 3 loads
                // them directly and 4 reports one was already added. Null or other values do
                // nothing.
                when (personDetail?.can_impression) {
                    1 -> {}
                    2 -> {
                        DialogHelper.showUnlockByWechat(this, object : ActionCallback() {
                            override fun onHide() {
                                super.onHide()
                                wxCalling = false
                                commonViewModel.userWechat(targetUserId)
                            }

                        })
                    }
                    3 -> {
                        homeViewModel.impression(targetUserId)
                    }
                    4 -> {
                        ToastUtil.showShortToast("您已添加过对TA的印象")
                    }
                }

            }
        }
    }

}
