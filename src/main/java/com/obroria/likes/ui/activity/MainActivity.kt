/*
 * The main screen: a pager of the tab fragments that HomeBottomTabs builds from AppViewConfigBean,
 * switched by the bottom tab bar only (the pager does not swipe); a push tap opens it on the
 * message tab. The float button publishes a
 * dynamic and shows on the dynamics tab alone. Its IM user-info lookups run through a
 * MessageDelegate while the screen lives. setLoginState and isForeground are the state that
 * logout and the chat screen read. On creation it connects IM with the stored account, as a login
 * does, loads the signed-in account (AccountBean) that its tabs read before 我的 is opened, and
 * asks once for the coupon the server gives, shown in CouponAutoGifDialog.
 */
package com.obroria.likes.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.callback5.PageNavigator
import app.home.tabs.buildFragments
import app.home.tabs.buildTabs
import app.home.tabs.matchesTab1
import app.imstatus.LoginAccountManager
import app.message.MessageDelegate
import com.flyco.tablayout.listener.OnTabSelectListener
import com.obroria.likes.databinding.ActivityMainBinding
import com.obroria.likes.model.AppViewConfigBean
import com.obroria.likes.ui.dialog.CouponAutoGifDialog
import com.obroria.likes.util.im.ImManager
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.viewmodels.global.DynamicGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.CouponRequestViewModel
import com.torlaren.maskproject.viewmodels.request.SimpleUserViewModel
import privilege.ImPrivilegeManager

class MainActivity : BaseViewXActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var fragments: ArrayList<Fragment>
    private val simpleUserViewModel: SimpleUserViewModel by viewModels()
    private val couponViewModel: CouponRequestViewModel by viewModels()
    private val messageDelegate by lazy { MessageDelegate(this, simpleUserViewModel) }

    override fun initVB() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        loginState = true
        fragments = buildFragments()
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
        }
        binding.tabLayout.setTabData(buildTabs())
        // A push tap opens the screen on the message tab.
        val messageTab = AppViewConfigBean.getMessageModePostion()
        selectTab(if (intent.getStringExtra("type") == "PUSH_TYPE" && messageTab >= 0) messageTab else 0)
        messageDelegate.init()
        LoginAccountManager.getLoginAccount()?.let { ImManager.connect(it.user_id.toString(), it.im_token, this) }
        ImPrivilegeManager.getImSvipPrivilege()
        couponViewModel.autoGift.observe(this) { CouponAutoGifDialog.newInstance(it).show(supportFragmentManager, "CouponAutoGifDialog") }
        couponViewModel.autoGift()
    }

    override fun initLinester() {
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) = selectTab(position)
            // Tapping the dynamics tab again brings its feed back to the top.
            override fun onTabReselect(position: Int) {
                if (matchesTab1(position)) DynamicGlobalViewModel.dynamicTopLiveData.postValue("")
            }
        })
        binding.floatButton.setOnClickListener { PageNavigator.openDynamicRelease(this) }
    }

    private fun selectTab(position: Int) {
        binding.viewPager.setCurrentItem(position, false)
        binding.tabLayout.currentTab = position
        binding.floatButton.visibility = if (matchesTab1(position)) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        foreground = true
    }

    override fun onPause() {
        super.onPause()
        foreground = false
    }

    override fun onDestroy() {
        super.onDestroy()
        messageDelegate.release()
    }

    companion object {
        private var loginState = false
        private var foreground = false

        /** Logout sets false; the next main screen sets it again. */
        @JvmStatic
        fun setLoginState(state: Boolean) {
            loginState = state
        }

        @JvmStatic
        fun isForeground(): Boolean = foreground
    }
}
