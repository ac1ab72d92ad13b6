/*
 * Shows the signed-in user's account page and keeps it current. A request for user info goes to
 * UserRequestViewModel on every resume and whenever the global user, VIP or like data changes.
 * Each AccountBean that comes back through userLiveData is written into the views, the login
 * account, the caches, the IM user cache and the activity banner. All entry views share one
 * onClick, which matches the clicked view against binding fields. The binding exists only between
 * onCreateView and onDestroyView. nextState is written by updateVipState and read later when the
 * VIP row is clicked.
 */
package com.obroria.likes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.torlaren.libs.base.BaseXFragment
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.UserRequestViewModel
import com.obroria.likes.App
import com.obroria.likes.databinding.FragmentAccountBinding
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.PersonLikeEvent
import com.obroria.likes.model.SimpleUserBean
import com.obroria.likes.ui.activity.AuthCenterActivity
import com.obroria.likes.ui.activity.BlackVipActivity
import com.obroria.likes.ui.activity.ChatCardActivity
import com.obroria.likes.ui.activity.WorldDatingActivity
import com.obroria.likes.ui.activity.EditActivity
import com.obroria.likes.ui.activity.EditContentActivity
import com.obroria.likes.ui.activity.EditPhotoActivity
import com.obroria.likes.ui.activity.FeedbackActivity
import com.obroria.likes.ui.activity.GoldActivity
import com.obroria.likes.ui.activity.MyPersonDetailXActivity
import com.obroria.likes.ui.activity.MyPropsActivity
import com.obroria.likes.ui.activity.SettingActivity
import com.obroria.likes.ui.activity.ShareXActivity
import com.obroria.likes.ui.activity.SuperTopActivity
import com.obroria.likes.ui.activity.VipActivity
import com.obroria.likes.ui.activity.WebActivity
import com.obroria.likes.ui.adapter.BannerDefalutAdapter
import com.obroria.likes.util.im.ImManager
import com.obroria.likes.viewmodel.global.UserGlobalVideModel
import com.youth.banner.Banner
import app.launch.launchActivity
import app.launch.startFromFragment
import app.permission.ToastUtil
import app.manager.ViewHelper
import app.common.SharedPrefsUtil
import app.callback5.BannerHelper
import app.callback5.PageNavigator
import app.callback5.UserHelper
import app.imstatus.LoginAccountManager
import app.blur.VipRenewDialog
import app.input.keyboard.SafeViewUtil
import mob.MobManager
import org.greenrobot.eventbus.EventBus as EventDispatcher

// INPUT: 无（读取全局 AccountBean 和登录账户信息）
// OUTPUT: 账户页展示与操作入口；监听 UserRequestViewModel、UserGlobalVideModel、CommonGlobalViewModel 的数据并刷新
// POS: UI 层 / 个人账户页，展示资料入口、VIP 信息、活动入口和常用功能入口。
class AccountFragment : BaseXFragment(), View.OnClickListener {
    /**
     * Holds next_state from the last AccountBean and picks the VIP row's target in onClick. It
     * stays 0 until the first response, so an earlier click on the row opens nothing.
     */
    private var nextState = 0
    private var _binding: FragmentAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, since _binding is null outside that
     * window. Observers are tied to viewLifecycleOwner, so they stop before the binding is
     * cleared.
     */
    val binding: FragmentAccountBinding get() = _binding!!
    private val userViewModel: UserRequestViewModel by viewModels()

    override fun initData() {
        SafeViewUtil.applyInsetsToView(binding.mineAuthState)
        initClickListeners()
    }

    /**
     * Every entry uses this fragment as its listener, so onClick must tell the views apart by
     * identity.
     */
    private fun initClickListeners() {
        binding.imgAvatar.setOnClickListener(this)
        binding.llVip.setOnClickListener(this)
        binding.mineCommonFunc.authCenter.setOnClickListener(this)
        binding.mineCommonFunc.feedback.setOnClickListener(this)
        binding.mineCommonFunc.setting.setOnClickListener(this)
        binding.mineCommonFunc.photo.setOnClickListener(this)
        binding.mineCommonFunc.dating.setOnClickListener(this)
        binding.mineCommonFunc.wx.setOnClickListener(this)
        binding.mineCommonFunc.dynamic.setOnClickListener(this)
        binding.mineAuthState.setOnClickListener(this)
        binding.mineCompleteness.setOnClickListener(this)
        binding.tvNickname.setOnClickListener(this)
        binding.llEdit.setOnClickListener(this)
        binding.mineCommonFunc.gold.setOnClickListener(this)
        binding.mineCommonFunc.superTop.setOnClickListener(this)
    }

    override fun initViewModels() {
        super.initViewModels()
        val ra = userViewModel
        // Only this observer updates the views. The three observers below just start a new
        // request, so any user, VIP or like change ends in one refresh through updateUi.
        ra.userLiveData.observe(viewLifecycleOwner) { updateUi(it!!) }
        ra.handlerAll(requireActivity())
        // LiveData delivers its current value to a newly attached observer. So each of these can
        // fire a request as soon as the view is created, in addition to the one in onResume.
        UserGlobalVideModel.INSTANCE.userLiveData.observe(viewLifecycleOwner) { requestData() }
        CommonGlobalViewModel.vipLiveData.observe(viewLifecycleOwner) { requestData() }
        CommonGlobalViewModel.personLikeLiveData.observe(viewLifecycleOwner) { requestData() }
    }

    private fun requestData() {
        userViewModel.getUserInfo()
    }

    /**
     * Steps run in this order: save the id, patch the login account, fill the views, check VIP
     * renewal, set visibilities, write the caches, post the event, build the banner.
     */
    fun updateUi(accountBean: AccountBean) {
        SharedPreHelper.saveAccountId(accountBean.user_id.toString())
        // The lambda works on the nullable account. The safe calls leave nothing changed when no
        // login account exists.
        LoginAccountManager.updateLoginAccount {
            this?.is_mjh = accountBean.is_mjh
            this?.im_token = accountBean.im_token
            this?.sex = accountBean.sex
        }
        ViewHelper()
            .setText(binding.tvNickname, accountBean.nick_name)
            .loadImage(binding.imgAvatar, accountBean.avatar)
        // An integrity of 80 is shown as "80%".
        binding.mineCompleteness.text = accountBean.data_integrity.toString() + "%"
        binding.mineVipStr.text = accountBean.vip_expire_time_str
        // 会员剩余一天时提醒续费，间隔超过一天才再次弹出
        if (accountBean.is_mjh != 1 && accountBean.vip_days == 1) {
            val lastTime = SharedPrefsUtil.getLong(activity, "vip_renew", 0L)
            // 86400000 ms is one day, and 0 is the default when no reminder was ever stored. If
            // the dialog was shown at time T, a refresh at T+23h skips it and one at T+25h shows
            // it again.
            if (System.currentTimeMillis() - lastTime.toString().toLong() > 86400000L || lastTime == 0L) {
                VipRenewDialog().show(requireActivity())
                // The timestamp is stored right after showing the dialog. The frequent refreshes
                // from the observers then stay silent for a day.
                SharedPrefsUtil.putLong(activity, "vip_renew", System.currentTimeMillis())
            }
        }
        // Only a value of exactly 1 shows the super-top and gold entries. Any other value hides
        // them.
        binding.mineCommonFunc.superTop.visibility = if (accountBean.top_state == 1) View.VISIBLE else View.GONE
        binding.mineCommonFunc.gold.visibility = if (accountBean.is_gold == 1) View.VISIBLE else View.GONE
        updateVipState(accountBean)

        // When sex is 2, the auth badge is shown, and it is selected only when video
        // authentication equals 1. For any other sex the badge is hidden, yet itemAuth stays
        // visible in both branches.
        if (accountBean.sex == 2) {
            binding.mineCommonFunc.authCenter.visibility = View.VISIBLE
            binding.mineAuthState.visibility = View.VISIBLE
            binding.mineAuthState.visibility = View.VISIBLE
            if (accountBean.is_video_authentication == 1) {
                binding.mineAuthState.isSelected = true
                binding.mineAuthState.text = "已真实认证"
            } else {
                binding.mineAuthState.isSelected = false
                binding.mineAuthState.text = "还未真实认证"
            }
        } else {
            binding.mineCommonFunc.authCenter.visibility = View.VISIBLE
            binding.mineAuthState.visibility = View.GONE
            binding.mineAuthState.visibility = View.GONE
        }
        // The whole bean is cached after the views are filled. The IM user cache gets the avatar,
        // nickname and user id as a string.
        AccountBean.writeToCache(accountBean)
        ImManager.refreshUserInfoCache(SimpleUserBean(accountBean.avatar, accountBean.nick_name, accountBean.user_id.toString()))
        EventDispatcher.getDefault().post(PersonLikeEvent())
        setupBanner(accountBean)
    }

    fun setupBanner(accountBean: AccountBean) {
        // An empty activity list hides the banner and returns before the cast and the adapter
        // setup.
        if (accountBean.activity_list.size == 0) {
            binding.imgBanner.visibility = View.GONE
            return
        }
        binding.imgBanner.visibility = View.VISIBLE
        val banner = binding.imgBanner as Banner<Any?, BannerDefalutAdapter>
        val images = accountBean.activity_list.map { it.activity_image }.toMutableList()
        // images is mapped from activity_list in the same order, so the clicked position indexes
        // the matching activity directly.
        BannerHelper.setupCircleBanner(requireContext(), banner, 8, images) { position ->
            val activityBean = accountBean.activity_list[position]
            // 按活动类型跳转到对应页面
            if (activityBean.activity_type == "1") {
                startFromFragment(VipActivity::class.java)
            } else if (activityBean.activity_type == "2") {
                // Type "2" needs a mob id first. On success the web URL gets
                // "?mobid=<id>&Token=<token>" appended. On failure a toast is shown. Types outside
                // 1, 2, 3, 4, 6 and 7, such as "5", do nothing when clicked.
                MobManager.getMobId(AccountBean.getInstance().user_id.toString(), "/Section/Account", { mobid ->
                    ShareXActivity.start(
                        requireContext(),
                        activityBean.activity_web_url + "?mobid=" + mobid + "&Token=" + SharedPreHelper.getToken(App.getApp())
                    )
                }, {
                    ToastUtil.showShortToast("邀请失败，请稍后重试")
                })
            } else if (activityBean.activity_type == "3") {
                startFromFragment(SuperTopActivity::class.java)
            } else if (activityBean.activity_type == "4") {
                startFromFragment(ChatCardActivity::class.java)
            } else if (activityBean.activity_type == "6") {
                startFromFragment(BlackVipActivity::class.java)
            } else if (activityBean.activity_type == "7") {
                WebActivity.launch(requireContext(), activityBean.activity_web_url, "")
            }
        }
    }

    /**
     * Called from updateUi, so mineVipStr receives the same text twice per refresh.
     */
    fun updateVipState(accountBean: AccountBean) {
        nextState = accountBean.next_state
        // pzp_state values 0 to 3 show the VIP row. A value of 4 or -1 hides it. The icon is
        // chosen from the pair of pzp_state and next_state.
        binding.llVip.visibility = if (accountBean.pzp_state in 0..3) View.VISIBLE else View.GONE
        binding.imgVip.setImageResource(UserHelper.getVipIconRes(accountBean.pzp_state, accountBean.next_state))
        // An empty pzp_txt hides the label instead of showing a blank line.
        if (accountBean.pzp_txt.isEmpty()) {
            binding.btnVip.visibility = View.GONE
        } else {
            binding.btnVip.text = accountBean.pzp_txt
            binding.btnVip.visibility = View.VISIBLE
        }
        binding.mineVipStr.text = accountBean.vip_expire_time_str
        binding.tvVipTip.text = accountBean.pzp_tip
    }

    /**
     * Views are matched by reference in order. A view that matches no branch does nothing.
     */
    override fun onClick(view: View?) {
        if (view == binding.imgAvatar) {
            requireContext().launchActivity(MyPersonDetailXActivity::class.java) {
                putExtra("id", AccountBean.getInstance().user_id.toString())
            }
        } else if (view == binding.llVip) {
            // 1 opens VIP, 2 opens props and 3 opens black VIP. Any other value, including the
            // initial 0, does nothing.
            when (nextState) {
                1 -> startFromFragment(VipActivity::class.java)
                2 -> startFromFragment(MyPropsActivity::class.java)
                3 -> startFromFragment(BlackVipActivity::class.java)
            }
        } else if (view == binding.mineCommonFunc.gold) {
            startFromFragment(GoldActivity::class.java)
        } else if (view == binding.mineAuthState) {
            startFromFragment(AuthCenterActivity::class.java)
        } else if (view == binding.mineCompleteness) {
            startFromFragment(EditActivity::class.java)
        } else if (view == binding.tvNickname) {
            // Clicking the nickname reuses the avatar branch. Both open the detail page with the
            // user id from the AccountBean singleton.
            binding.imgAvatar.performClick()
        } else if (view == binding.llEdit) {
            startFromFragment(EditActivity::class.java)
        } else if (view == binding.mineCommonFunc.photo) {
            startFromFragment(EditPhotoActivity::class.java)
        } else if (view == binding.mineCommonFunc.dynamic) {
            PageNavigator.openDynamicList(requireActivity())
        } else if (view == binding.mineCommonFunc.dating) {
            startFromFragment(WorldDatingActivity::class.java)
        } else if (view == binding.mineCommonFunc.superTop) {
            startFromFragment(SuperTopActivity::class.java)
        } else if (view == binding.mineCommonFunc.wx) {
            // The current wechat value from the singleton is passed in as the editor's starting
            // content.
            EditContentActivity.start(activity, EditContentActivity.typeWechat, AccountBean.getInstance().wechat)
        } else if (view == binding.mineCommonFunc.authCenter) {
            startFromFragment(AuthCenterActivity::class.java)
        } else if (view == binding.mineCommonFunc.feedback) {
            FeedbackActivity.start(activity, "feedback")
        } else if (view == binding.mineCommonFunc.setting) {
            startFromFragment(SettingActivity::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super, so no code after this point can reach the destroyed views through
        // _binding.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Data is fetched again on every resume. Returning from any page opened here therefore
        // shows whatever was edited there.
        requestData()
    }
}
