/*
 * Shows a trial-membership offer and lets the user pay for it. One request to
 * payViewModel.experience() fills the rights grid, the person carousel, the two prices and the
 * pay-way list in PayController. Recharge results also go to PayController. A successful payment
 * triggers a user-info reload after two seconds. The user-info observer updates the IM profile
 * cache and, once the fee flag is 1, marks the stored account and reroutes by login state.
 * payHelper is nullable and read with ?., so pay clicks and the pay-way list do nothing until
 * prepareData has assigned it.
 */
package com.obroria.likes.ui.activity

import app.imstatus.LoginAccountManager
import app.imstatus.LoginRouter
import app.imstatus.PayController
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ui.click.setOnClickAction
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.PayRequesrViewModel
import com.torlaren.maskproject.viewmodels.request.UserRequestViewModel
import com.obroria.likes.databinding.ActivityExpervipBinding
import com.obroria.likes.model.ExVipBean
import com.obroria.likes.model.SimpleUserBean
import com.obroria.likes.ui.adapter.ExPerVipAdapater
import com.obroria.likes.ui.adapter.ExPerVipPersonAdapater
import com.obroria.likes.ui.dialog.ExperVipBackDialog
import com.obroria.likes.util.im.ImManager
import app.common2.AppConstants
import app.common.DensityUtil
import app.callback5.PageNavigator
import app.blur.CompleteCallback
import app.blur.ExVipTipPopup
import ui.recycler.setupBaseAdapter
import text.span.SpannableBuilder
import app.input.keyboard.SafeViewUtil
import app.permission.ToastUtil

class ExperVipActivity : BaseViewActivity(){
    private lateinit var binding:ActivityExpervipBinding
    /**
     * Adapter position of the carousel card that is snapped to the centre. It starts at 0, so the
     * first snap onto any other card triggers rescaling.
     */
    private var currentPosition = 0
    /**
     * The adapter setup and the scroll listener share this one manager, so the positions read in
     * the listener match the laid-out carousel.
     */
    private val layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
    private val vipAdapter = ExPerVipAdapater()
    private val personAdapter = ExPerVipPersonAdapater()

    private val payViewModel : PayRequesrViewModel by viewModels()
    private val userViewModel : UserRequestViewModel by viewModels()
    private var payHelper: PayController? = null

    override fun initVB() {
        binding = ActivityExpervipBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun initData() {
        payViewModel.experience.observe(this){ experBean->
            vipAdapter.setData(experBean.rights)
            binding.tvDesc.text = experBean.recg_info.des
            personAdapter.setData(experBean.list)
            if(experBean.list.size>0){
                // The smooth scroll fires onScrolled, which gives the visible cards their first
                // scaling.
                binding.rvList.smoothScrollToPosition(1)
            }
            // The default value is shown struck through as the original price, next to the real
            // value below.
            binding.tvOriginalPrice.text = SpannableBuilder()
                .appendStrikethrough("原价￥${experBean.recg_info.default_value}")
                .text

            binding.tvPrice.text = SpannableBuilder()
                .appendAbsoluteSize("￥", 15, true)
                .appendText(experBean.recg_info.value)
                .text

            // The pay-way list only reaches the controller if prepareData has already created it;
            // otherwise this call is skipped.
            payHelper?.setPayWayList(experBean.pyed_list)

            //查看会员规则
            binding.btnVipTip.setOnClickAction {
                showVipTips(binding.btnVipTip,experBean.rights)
            }

            //立即付款
            binding.btnJoin.setOnClickAction {
                payHelper?.startPay(experBean.recg_info.recg_id)
            }
        }
        // Generic handling is registered before the request, so the response of experience() is
        // processed.
        payViewModel.handlerAll(this)
        payViewModel.experience()
    }
    override fun initLinester() {
        super.initLinester()
        binding.btnBack.setOnClickListener {
            showBackDialog()
        }
        binding.btnService.setOnClickListener {
            onServiceClick()
        }
    }

    /**
     * Anchors the rights popup directly below the tapped button, with no offset.
     */
    private fun showVipTips(view:View,list:List<ExVipBean.IntroBean>){
        val popup = ExVipTipPopup(this, list)
        PopupWindowCompat.showAsDropDown(popup, view, 0, 0, Gravity.BOTTOM)
    }


    override fun onResume() {
        super.onResume()
        // Reloads user info on every resume, so the fee flag is checked again after the user
        // returns from another screen.
        userViewModel.getUserInfo()
    }
    override fun prepareData(savedInstanceState: Bundle?) {
        SafeViewUtil.setupEdgeToEdge(window, false, false)
        SafeViewUtil.applyInsetsToView(binding.toolbar)
        // Lays out the rights as a two-column grid.
        vipAdapter.setupBaseAdapter(binding.rvVip, GridLayoutManager(this,2))
        binding.rvList.adapter = personAdapter
        // Lets the shifted and scaled cards draw outside the RecyclerView's bounds.
        binding.rvList.clipChildren = false//左右整体
        personAdapter.setupBaseAdapter(binding.rvList,layoutManager)
        val snapHelper = PagerSnapHelper()
        // A fling settles on exactly one card, which findSnapView then reports as the centred one.
        snapHelper.attachToRecyclerView(binding.rvList)

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                // Rescales only when the snapped card changes, not on every scroll pixel. Example:
                // the snap moves from 1 to 2 with items 1..3 visible; item 2 gets scale 1 and y 0,
                // while items 1 and 3 get scale 0.9 and are pushed down 10dp.
                val snapView = snapHelper.findSnapView(layoutManager)
                if (snapView != null) {
                    val position = layoutManager.getPosition(snapView)
                    if (currentPosition != position) {
                        currentPosition = position
                        Log.e("changeSnapView", "position:" + currentPosition)
                        for (index in firstVisibleItemPosition..lastVisibleItemPosition) {
                            scaleItem(index)
                        }
                    }



                }
            }

            // Cards that are not laid out return null and are skipped. They are scaled again when
            // a later snap change happens while they are visible.
            private fun scaleItem(position: Int) {
                val viewAtPosition = layoutManager.findViewByPosition(position)
                if (null != viewAtPosition) {
                    if (this@ExperVipActivity.currentPosition == position) {
                        viewAtPosition.scaleY = 1.0f
                        viewAtPosition.y = 0f
                    } else {
                        viewAtPosition.scaleY = 0.9f
                        viewAtPosition.y = DensityUtil.dp2px(10f).toFloat()
                    }
                }
            }

            // Tracks the snapped position the same way as onScrolled, but without rescaling any
            // card.
            private fun updateSnapView() {
                val snapView = snapHelper.findSnapView(layoutManager)
                if (snapView != null) {
                    val position = this@ExperVipActivity.layoutManager.getPosition(snapView)
                    if (this@ExperVipActivity.currentPosition != position) {
                        this@ExperVipActivity.currentPosition = position
                        Log.e("changeSnapView", "position:" + this@ExperVipActivity.currentPosition)
                    }
                }

            }
        })
        personAdapter.setAnimationType(BaseListAdpater.AnimationType.AlphaIn)

        payHelper = PayController(this, this, payViewModel).apply {
            setPayCallback(object : PayController.PayCallback {
                override fun onConfirm() {
                    ToastUtil.showShortToast("支付成功")
                    // Waits two seconds before reloading the profile, so the fee flag is fetched
                    // only after that delay following the pay callback.
                    Handler().postDelayed({
                        refreshUserInfo()
                    }, 2000)
                }

                override fun onDismiss() {

                }
            })
        }

        // Each recharge response goes to the controller, which handles the payment step for it.
        payViewModel.recharge.observe(this) { item ->
            payHelper?.handlePayBean(item)
        }
        payViewModel.handlerAll(this)

        //用户信息
        userViewModel.userLiveData.observe(this) { item ->
            ImManager.refreshUserInfoCache(SimpleUserBean(item.avatar,item.nick_name,item.user_id.toString()))
            // Once the fee is marked paid, the stored account is updated first, so routing by
            // login state reads the new flag.
            if(item.is_pay_authentication_fee == 1){
                LoginAccountManager.updateLoginAccount {
                    this?.is_pay_authentication_fee = 1
                }
                LoginRouter.routeByLoginState(this)
            }
        }
        userViewModel.handlerAll(this)
    }
    /**
     * 刷新用户信息
     */
    private fun refreshUserInfo() {
        userViewModel.getUserInfo()
    }


    //弹出对话框提示
    private fun showBackDialog() {
        // Choosing logout in the dialog returns a callback, and PageNavigator logs out only when
        // that callback completes.
        ExperVipBackDialog.show(
            this,
            object : ExperVipBackDialog.OnLogoutListener {
                override fun onLogout(): CompleteCallback {
                    return object : CompleteCallback {
                        override fun onComplete() {
                            PageNavigator.logout(this@ExperVipActivity)
                        }
                    }
                }
            }
        )
    }

    private fun onServiceClick() {
        // When IM is already connected, the chat opens at once. Otherwise it connects with the
        // stored account's id and token, and the chat opens in the success callback. With no
        // stored account, nothing happens.
        if (ImManager.isConnected()) {
            startServiceChat()
        } else {
            val account = LoginAccountManager.getLoginAccount()
            account?.let {
                ImManager.connect(
                    account.user_id.toString(),
                    account.im_token,
                    this,
                    { startServiceChat() },
                    { onConnectFailed() }
                )
            }
        }
        // The profiles for the system and service chat targets are refreshed on every tap, whether
        // or not a connection was needed.
        ImManager.refreshUserInfoCache(SimpleUserBean(AppConstants.systemAvatarUrl,"系统消息",AppConstants.typeCodeOne))
        ImManager.refreshUserInfoCache(SimpleUserBean(AppConstants.serviceAvatarUrl,"人工客服",AppConstants.typeCodeTwo))
    }
    private fun startServiceChat(){
        // Opens the private chat with the typeCodeOne target, whose profile was cached in
        // onServiceClick.
        ImManager.startPrivateChat(this,AppConstants.typeCodeOne,"系统消息")
    }
    /**
     * Passed to ImManager.connect as the failure callback, so a failed connection opens no chat.
     */
    private fun onConnectFailed() {

    }



}
