/*
 * Hosts a one-to-one chat with the peer in targetId and decides, message by message, whether
 * outgoing messages may be sent, based on a chat status loaded from the server. prepareData reads
 * the intent extras and wires the view-model observers. initData schedules the fragment, installs
 * this activity as click listener and message interceptor, and registers the receive and typing
 * listeners. Each onResume calls loaChatStatus, whose three callbacks set chatStatus, tipMessage,
 * MyImagePlugin.mLimit and the extension modules. interceptOnSendMessage reads chatStatus,
 * lockChat and remainNum to block or rewrite each outgoing message, and interceptOnSentMessage
 * spends remainNum; both counters live in the companion object, so every instance shares them.
 */
package com.obroria.likes.im

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.torlaren.commonlib.jectpack.livedata.LiveDataBus
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import com.obroria.likes.R
import com.obroria.likes.databinding.ConversationBinding
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.BannedStatusBean
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.ChatCardDialogBean
import com.obroria.likes.model.ChatStatus
import com.obroria.likes.model.ChatStatusBean
import com.obroria.likes.model.LockTipBean
import com.obroria.likes.model.LoginAccountBean
import com.obroria.likes.model.SimpleUserBean
import com.obroria.likes.ui.activity.ChatSettingActivity
import com.obroria.likes.ui.activity.FaceAuthActivity
import com.obroria.likes.ui.activity.FeedbackActivity
import com.obroria.likes.ui.activity.RealIdentityActivity
import com.obroria.likes.ui.dialog.ChatCardDialog
import com.obroria.likes.ui.dialog.ImWxChangeDialog
import com.obroria.likes.ui.dialog.LockTipDialog
import com.obroria.likes.ui.dialog.SimpleTipDialog
import com.obroria.likes.ui.fragment.IConversationFragment
import com.obroria.likes.util.im.IMConfigManager
import com.obroria.likes.util.im.ImCorApiManager
import com.obroria.likes.util.im.ImManager
import com.obroria.likes.util.im.MyImagePlugin
import com.obroria.likes.viewmodel.global.MessageGlobalViewModel
import com.obroria.likes.viewmodel.global.ReportGlobalViewModel
import com.obroria.likes.viewmodel.request.MessageRequestViewModel
import io.rong.imkit.IMCenter
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imlib.MessageTag
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.imlib.typingmessage.TypingStatus
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import org.json.JSONObject
import app.launch.launchActivity
import app.launch.startFragmentActivity
import app.permission.ToastUtil
import privilege.ImPrivilegeManager
import account.ImServiceAccounts
import app.callback5.DialogHelper
import app.callback5.ChineseOnlyFilter
import app.callback5.PageNavigator
import app.imstatus.MsgManager
import filter.TextCheckUtil
import network.ChatLimitCodes
import app.callback.ActionCallback
import ui.click.setOnClickAction
import app.common.DensityUtil

/**
 * The activity is its own settings-button click listener, its own conversation click listener for
 * portrait taps, and its own message interceptor for the send and receive hooks.
 */
class ConversationActivity : BaseViewActivity(), View.OnClickListener, ConversationClickListener,
    MessageInterceptor {

    private lateinit var binding: ConversationBinding

    /**
     * Peer user id taken from the intent; it is empty when the extra is missing. Several branches
     * compare it with the service and business-manager account ids.
     */
    private var targetId: String = ""

    private var conversationFragment: IConversationFragment? = null

    private var receiveListener: RongIMClient.OnReceiveMessageWrapperListener? = null

    private var typingStatusListener: RongIMClient.TypingStatusListener? = null

    /**
     * Last known display title. typingHandler restores it when the peer stops typing, so it must
     * hold the nick name and not the typing text.
     */
    private var title: String = ""
    /**
     * Used only while chatStatus is LIMIT_IMG: each received message lowers it by one, and at zero
     * or below the image limit lifts. For example, a value of 2 becomes NORMAL after two incoming
     * messages.
     */
    private var alreadyRecordNumber: Int = 0

    /**
     * Text used by several tips and toasts. It comes from the server's flagString or tips_message,
     * or from the fixed text set in applyLimitAfterSent.
     */
    private var tipMessage: String? = null

    private var chatCardBean: ChatCardDialogBean? = null

    /**
     * Latest response from either status path. The dialogs cast its data to LockTipBean or
     * BannedStatusBean, and interceptOnSendMessage checks its flag.
     */
    private var lastResponse: BaseResponse<*>? = null

    /**
     * Starting at NORMAL_LIMIT means interceptOnSendMessage blocks every send and shows the tip
     * until the first status load replaces the status.
     */
    private var chatStatus: ChatStatus = ChatStatus.NORMAL_LIMIT

    val messageViewModel: MessageRequestViewModel by viewModels()
    private val commonRequestViewModel: CommonRequestViewModel by viewModels()

    /**
     * Uses binding directly, so initVB must already have inflated it. It ends by subscribing to
     * view-model and global events that reload state or open dialogs.
     */
    override fun prepareData(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title") ?: ""
        initTitle(title)
        setDarkTheme()
        targetId = intent.getStringExtra("targetId") ?: ""
        // The two system accounts get neither the settings button nor the tip bar.
        if (targetId == ImServiceAccounts.serviceAccountId || targetId == ImServiceAccounts.businessManagerId) {
            binding.toolbar.settingButton.visibility = View.GONE
            binding.tip.visibility = View.GONE
        } else {
            binding.toolbar.settingButton.setImageResource(R.drawable.ic_setting)
            binding.toolbar.settingButton.visibility = View.VISIBLE
            binding.tip.visibility = View.VISIBLE
        }
        SharedPreHelper.removeImTopId(targetId)

        ImPrivilegeManager.getImSvipPrivilege()
        commonRequestViewModel.getUserSimpleInfo(targetId)

        messageViewModel.exchange.observe(this, Observer {})

        // When the top-message request succeeds, the top message is sent to this peer and a
        // success toast appears once ImManager reports completion.
        messageViewModel.messageTop.observe(this, Observer {
            ImManager.sendTopMessage(targetId) {
                ToastUtil.showShortToast("消息置顶功能使用成功")
            }
        })

        messageViewModel.handlerAll(this)

        MessageGlobalViewModel.INSTANCE.messageTopLiveData.observe(this) { messageViewModel.loadMessageTop(targetId) }

        // Super users open the chat directly. Everyone else first sees a prompt whose confirm
        // button calls exchangebyGold.
        MessageGlobalViewModel.INSTANCE.svipCheckedLiveData
            .observe(this, Observer {
                if (AccountBean.getInstance().is_super == 1) {
                    messageViewModel.openChat(this.targetId)
                } else {
                    SimpleTipDialog.show(this, "该功能需要先开通SVIP，是否去开通", "去开通", object : ActionCallback() {
                        override fun onHide() = messageViewModel.exchangebyGold(targetId)
                    })
                }
            })

        commonRequestViewModel.apply {
            userWechat.observe(this@ConversationActivity, Observer { data ->
                ImWxChangeDialog.show(
                    this@ConversationActivity, targetId, data.wechat
                )
            })

            // When the peer's profile arrives, the nick name replaces title, so typingHandler's
            // idle state restores the real name.
            getUserSimpleInfo.observe(this@ConversationActivity, Observer { data ->
                title = data.nick_name
                initTitle(data.nick_name)
                if (data.online_state == 1) {
                    val drawable = resources
                        .getDrawable(R.drawable.ic_msg_converstaion_online)
                    // setCompoundDrawables does not size the drawable itself, so the bounds are
                    // set to its intrinsic minimum size before it is attached to the title's right
                    // end.
                    drawable.setBounds(
                        0, 0, drawable.minimumWidth, drawable.minimumHeight
                    )
                    binding.toolbar.titleView.setCompoundDrawables(
                        null, null, drawable, null
                    )
                    binding.toolbar.titleView.compoundDrawablePadding =
                        DensityUtil.dp2px(5f)
                }
                // Refreshes the cached avatar and nick name so message rows show the peer's
                // current profile.
                ImManager.refreshUserInfoCache(
                    SimpleUserBean(
                        data.avatar,
                        data.nick_name, data.user_id.toString()
                    )
                )
            })
            handlerAll(this@ConversationActivity)
        }

        ImGlobalViewModel.wxChangeLiveData.observe(
            this
        ) { messageViewModel.exchange(targetId) }

        ImGlobalViewModel.wxLockLiveData.observe(
            this
        ) { commonRequestViewModel.userWechat(targetId) }

        // A banner event triggers a fresh status load.
        ImGlobalViewModel.imBannerLiveData.observe(
            this
        ) { loaChatStatus() }
    }

    /**
     * Runs the delayed fragment setup and subscribes to the global unlock, feedback and limit
     * events. It also registers SDK-wide listeners that onPause partly clears and onResume sets
     * again.
     */
    override fun initData() {
        // The fragment may be attached earlier than this timer by a status load, because
        // initConversationFragment attaches only once.
        scheduleFragmentInit()

        CommonGlobalViewModel.lockTipChat().observe(this, Observer {
            messageViewModel.openChat(targetId)
        })

        CommonGlobalViewModel.lockTipChangeWx().observe(this, Observer {
            messageViewModel.exchangebyGold(targetId)
        })

        ReportGlobalViewModel.INSTANCE.openSuggestionLiveData.observe(this) {
            startFragmentActivity(FeedbackActivity::class.java)
        }

        // Opens a private chat with the business-manager account, shown as human customer service.
        ReportGlobalViewModel.INSTANCE.openSystemLiveData.observe(this) {
            ImManager.startPrivateChat(
                this,
                ImServiceAccounts.businessManagerId, "人工客服"
            )
        }

        ImGlobalViewModel.openChatLiveData.observe(this, Observer {
            ToastUtil.showShortToast("解锁成功")
            // A successful unlock reloads the status, so the interceptor stops blocking.
            loaChatStatus()
        })

        ImGlobalViewModel.imConversationLimitUnReadLiveData
            .observe(this, Observer {
                // Maps the current status to its matching prompt. NORMAL and LIMIT_REAL fall into
                // the empty branch and show nothing.
                when (chatStatus) {
                    ChatStatus.NORMAL_LIMIT -> {
                        showNormalLimitTip()
                    }
                    ChatStatus.LIMIT -> {
                        showLimitToast()
                    }
                    ChatStatus.CHAT_CARD -> {
                        showChatCardDialog()
                    }
                    ChatStatus.BANNED -> {
                        showBannedDialog()
                    }
                    ChatStatus.GOLD -> {
                        showLockTipDialog()
                    }
                    ChatStatus.LIMIT_IMG -> {
                        ToastUtil.showShortToast("" + tipMessage)
                    }
                    ChatStatus.LIMIT_FACE -> {
                        showFaceAuthTip()
                    }
                    else -> {
                    }
                }
            })

        binding.toolbar.settingButton.setOnClickListener(this)

        // Both registrations are global to the SDK. The click listener is cleared in onPause.
        RongIM.setConversationClickListener(this)
        IMCenter.getInstance().setMessageInterceptor(this)

        // Kept so onDestroy can unregister it. While lockChat is 1, every received message
        // triggers a new status load.
        receiveListener = ImManager.receiveMessage(targetId) { message ->
            if (chatStatus == ChatStatus.LIMIT_IMG) {
                alreadyRecordNumber -= 1
                if (alreadyRecordNumber <= 0) {
                    chatStatus = ChatStatus.NORMAL
                    MyImagePlugin.mLimit = false
                }
            }
            if (lockChat == 1) {
                loaChatStatus()
            }
        }

        //添加typingStatus的监听
        typingStatusListener = RongIMClient.TypingStatusListener { conversationType, targetId, typingStatusSet ->
            if (targetId == this.targetId) {
                // Only the first status in the set is examined. Its content type is matched
                // against the MessageTag values of TextMessage and VoiceMessage, and any other
                // type leaves the title unchanged. The Handler posts move the title change onto
                // typingHandler's looper.
                if (typingStatusSet.size > 0) {
                    val iterator: Iterator<TypingStatus> = typingStatusSet.iterator()
                    val typingStatus = iterator.next()
                    val objectName = typingStatus.getTypingContentType()
                    val messageTag = TextMessage::class.java.getAnnotation(
                        MessageTag::class.java
                    )
                    val messageTag1 = VoiceMessage::class.java.getAnnotation(
                        MessageTag::class.java
                    )
                    //匹配对方正在输入的是文本消息还是语音消息
                    if (objectName == messageTag?.value) {
                        //显示"对方正在输入"
                        typingHandler.sendEmptyMessage(msgTyping)
                    } else if (objectName == messageTag1?.value) {
                        //显示"对方正在讲话"
                        typingHandler.sendEmptyMessage(msgSpeaking)
                    }
                } else {
                    // 没有输入状态时恢复为闲置
                    typingHandler.sendEmptyMessage(msgIdle)
                }
            }
        }
        RongIMClient.setTypingStatusListener(typingStatusListener)
    }

    /**
     * Must run before prepareData touches binding, since binding is lateinit.
     */
    override fun initVB() {
        binding = ConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Handler() binds to the calling thread's looper and fires after 3000 ms.
     * initConversationFragment checks isFinishing and isDestroyed, so a late firing after the page
     * closes does nothing.
     */
    fun scheduleFragmentInit() {
        Handler().postDelayed(
            Runnable { initConversationFragment() }, 3000
        )
    }

    /**
     * Idempotent: after the first successful attach, later calls from refreshModules or
     * applyChatStatus only reapply the more-button setting and return. A commit after
     * onSaveInstanceState would throw, hence the isStateSaved guard.
     */
    fun initConversationFragment() {
        RongConfigCenter.conversationConfig().setShowMoreClickAction(false)
        // 页面状态已保存后不能再提交Fragment
        if (conversationFragment != null || this.isFinishing || this.isDestroyed || this.supportFragmentManager.isStateSaved) {
            return
        }
        val fragment = IConversationFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment).commit()
        conversationFragment = fragment

        // The global permission prompt is installed only once the fragment is attached.
        PermissionCheckUtil.setRequestPermissionListListener { context, permissionsList, listener ->
            showPermissionTipDialog(context, permissionsList, listener)
        }
    }

    /**
     * Updates the extension modules (enable true or false), then makes sure the fragment exists.
     */
    fun refreshModules(enable: Boolean) {
        IMConfigManager.refreshExtensionModules(enable)
        initConversationFragment()
    }

    /**
     * Shows a custom explanation before a permission request for camera or microphone. When both
     * are missing, the microphone text wins because it is assigned last. When neither is in the
     * list, it returns without a dialog and without calling the listener.
     */
    private fun showPermissionTipDialog(
        context: Context,
        permissionsList: List<String>,
        listener: PermissionCheckUtil.IPermissionEventCallback
    ) {
        for (i in permissionsList.indices) {
            Log.e("PermissionTip", "permissionsNotGranted--" + permissionsList[i])
        }

        var CAMERA = false//相机权限
        var RECORD_AUDIO = false//录音权限
        var title = ""
        var message = ""


        for (i in permissionsList.indices) {
            if (permissionsList[i] == "android.permission.CAMERA") {
                CAMERA = true;//相机权限
            }
            if (permissionsList[i] == "android.permission.RECORD_AUDIO") {
                RECORD_AUDIO = true;//录音权限
            }
        }

        if (CAMERA) {
            title = "我们需要获取您的“相机权限”"
            message = "为了您能实现拍照功能，需要您允许相机权限。您可以通过系统“设置”进行权限的管理。"
        }
        if (RECORD_AUDIO) {
            title = "我们需要获取您的“麦克风权限”"
            message = "为了您能实现语音功能，需要您允许麦克风权限。您可以通过系统“设置”进行权限的管理。"
        }

        if (!(CAMERA || RECORD_AUDIO)) return

        // Each button dismisses the dialog before forwarding to the permission callback, so
        // exactly one of cancelled or confirmed is reported per tap.
        val dialog = AlertDialog.Builder(context).create()//生成一个对话框
        val view: View =
            LayoutInflater.from(this)
                .inflate(R.layout.dialog_permission_tip, null) //加载自定义的对话框布局

        val title_tv = view.findViewById<TextView>(R.id.tv_title)
        title_tv.text = title

        val content_tv = view.findViewById<TextView>(R.id.tv_content)
        content_tv.text = message

        // 取消
        val cancelBtn = view.findViewById<View>(R.id.btn_cancel)
        cancelBtn.setOnClickAction {
            dialog.dismiss()
            listener.cancelled()
        }
        // 确认
        val confirmBtn = view.findViewById<View>(R.id.btn_sure)
        confirmBtn.setOnClickAction {
            dialog.dismiss()
            listener.confirmed()
        }

        if (dialog.window != null) {
            // The empty BitmapDrawable replaces the default window background, so only the custom
            // layout's own background shows.
            dialog.window!!.setBackgroundDrawable(BitmapDrawable())
        }
        dialog.setView(view)
        dialog.show()
    }

    /**
     * The view model chooses which callback runs: the first gets a response carrying a
     * ChatStatusBean, the second a flagged limit response, and the third a normal-limit response.
     */
    fun loaChatStatus() {
        messageViewModel.requestCheckCanInitiateChat(targetId, {
            applyChatStatus(this)
        }, {
            applyLimitStatus(this)
        }, {
            applyNormalLimit(this)
        })
    }

    /**
     * Always blocks sending through the NORMAL_LIMIT branch of interceptOnSendMessage and enables
     * the modules.
     */
    fun applyNormalLimit(data: BaseResponse<*>) {
        tipMessage = data.flagString
        chatStatus = ChatStatus.NORMAL_LIMIT
        MyImagePlugin.mLimit = true
        refreshModules(true)
    }

    /**
     * Before branching, it always turns the image limit on and resets lockChat to 0. A flag
     * matching none of the checks leaves chatStatus as it was.
     */
    fun applyLimitStatus(data: BaseResponse<*>) {
        MyImagePlugin.mLimit = true
        lastResponse = data
        tipMessage = data.flagString
        lockChat = 0
        val flag = data.flag
        // With flag 67, the modules are enabled only when exchange_state is 0. For example,
        // exchange_state 1 calls refreshModules(false).
        if (flag == 67) {
            chatStatus = ChatStatus.GOLD
            val bean = data.data as LockTipBean
            refreshModules(bean.exchange_state == 0)
            return
        }
        // Both LIMIT and NORMAL_LIMIT take the module state from the raw exchange_state through
        // checkExchangeState. When that key is absent, refreshModules is not called here.
        if (flag == ChatLimitCodes.limitCode) {
            chatStatus = ChatStatus.LIMIT
            checkExchangeState(data)
            return
        }
        if (flag == ChatLimitCodes.bannedCode) {
            chatStatus = ChatStatus.BANNED
            refreshModules(true)
            return
        }
        if (flag == ChatLimitCodes.normalLimitCode) {
            chatStatus = ChatStatus.NORMAL_LIMIT
            checkExchangeState(data)
            return
        }
        // With flag 74, the card bean is stored before the dialog opens, since showChatCardDialog
        // reads chatCardBean.
        if (flag == 74) {
            chatStatus = ChatStatus.CHAT_CARD
            chatCardBean = data.data as ChatCardDialogBean?
            showChatCardDialog()
            refreshModules(true)
            return
        }
        if (flag == 75) {
            chatStatus = ChatStatus.LIMIT_REAL
            refreshModules(true)
            return
        }
        // Unlike the other branches, this last one has no return because nothing follows it.
        if (flag == 69) {
            chatStatus = ChatStatus.LIMIT_FACE
            showFaceAuthTip()
            refreshModules(true)
        }
    }

    /**
     * Handles a successful load: data must carry a ChatStatusBean. It copies the counters, picks
     * NORMAL or LIMIT_IMG from can_send_image_msg, and applies overrides in order. For example,
     * with can_send_image_msg 1, lock_chat 1 and remain_num 0, the final status is NORMAL_LIMIT
     * with the fixed tip.
     */
    fun applyChatStatus(data: BaseResponse<*>?) {
        lastResponse = data

        val chatStatusBean = data?.data as ChatStatusBean
        IMConfigManager.refreshExtensionModules(chatStatusBean.exchange_state == 0)
        initConversationFragment()
        alreadyRecordNumber = chatStatusBean.already_record_number
        lockChat = chatStatusBean.lock_chat
        remainNum = chatStatusBean.remain_num
        if (chatStatusBean.can_send_image_msg == 1) {
            chatStatus = ChatStatus.NORMAL
            MyImagePlugin.mLimit = false
        } else {
            chatStatus = ChatStatus.LIMIT_IMG
            tipMessage = chatStatusBean.tips_message
            MyImagePlugin.mLimit = true
        }

        // is_mjh accounts are forced to NORMAL here, but applyLimitAfterSent runs afterwards and
        // can still switch to NORMAL_LIMIT.
        if (AccountBean.getInstance().is_mjh == 1) {
            chatStatus = ChatStatus.NORMAL
            MyImagePlugin.mLimit = false
            Log.e("ConversationActivity", "limit4" + MyImagePlugin.mLimit)
        }
        // When the IM connection reports CONN_USER_BLOCKED, it reconnects with the logged-in
        // user's id and stored IM token.
        if (RongIMClient.getInstance()
                .currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED
        ) {
            ImManager.connect(
                LoginAccountBean.getInstance().user_id.toString(),
                LoginAccountBean.getInstance().im_token, this@ConversationActivity
            )
        }

        applyLimitAfterSent()
    }

    override fun onStart() {
        super.onStart()
        // Added in onStart and removed in onStop, so gold wechat requests respond only while the
        // page is visible, and observers do not pile up across restarts.
        LiveDataBus.with<Any>("lockTipWx").observe(
            this
        ) { commonRequestViewModel.userWechatByGold(targetId) }
    }

    override fun onStop() {
        super.onStop()
        LiveDataBus.with<Any>("lockTipWx").removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        RongIM.setConversationClickListener(this)
        RongIMClient.setTypingStatusListener(typingStatusListener)
        IMCenter.getInstance().setMessageInterceptor(this)
        if (conversationFragment != null) {
            PermissionCheckUtil.setRequestPermissionListListener { context, permissionsList, listener ->
                showPermissionTipDialog(context, permissionsList, listener)
            }
        }
        // Reloading on every resume refreshes the status after the user returns from settings,
        // unlock or verification pages.
        loaChatStatus()
    }

    /**
     * Only the settings button is registered with this listener, so any click opens
     * ChatSettingActivity for targetId.
     */
    override fun onClick(view: View?) {
        val bundle = Bundle()
        bundle.putString(ChatSettingActivity.targetIdKey(), targetId)
        launchActivity(ChatSettingActivity::class.java
        ) {
            putExtras(
                bundle
            )
        }
    }

    fun showLockTipDialog() {
        if (lastResponse != null) {
            // Expects lastResponse.data to be a LockTipBean, which is the case when flag 67 set
            // the GOLD status. Before the first response, nothing is shown.
            LockTipDialog.show(supportFragmentManager, lastResponse!!.data as LockTipBean)
        }
    }

    fun showNormalLimitTip() {
        // Posted to the UI thread because it is also called from the send interceptor.
        runOnUiThread {
            SimpleTipDialog.show(this, tipMessage.toString(), "确定")
        }
    }

    fun showLimitToast() {
        DialogHelper.showVipTip(this, tipMessage ?: "")
    }

    fun showChatCardDialog() {
        ChatCardDialog.show(this, chatCardBean)
    }

    /**
     * Returning true stops the message from being sent. Checks run in a fixed order: the daily
     * lock-chat quota first, then the status branches, and finally the text filter for NORMAL.
     */
    override fun interceptOnSendMessage(message: io.rong.imlib.model.Message): Boolean {
        Log.e("ConversationActivity", "interceptOnSendMessage:" + remainNum)

        // 锁聊且当天剩余条数为0时拦截发送
        if (lastResponse != null) {
            // The quota check needs all three conditions: flag 100, lockChat 1 and remainNum 0. A
            // message already marked FAILED, such as a resend, is blocked without posting the
            // limit-and-tip message again.
            if (lastResponse!!.flag == 100) {
                if (lockChat == 1) {
                    if (remainNum == 0) {
                        Log.e(
                            "ConversationActivity",
                            "Limit:" + message.getContent()
                                .getExtra() + ":" + (message.getSentStatus() != io.rong.imlib.model.Message.SentStatus.FAILED)
                        )
                        if (message.getSentStatus() != io.rong.imlib.model.Message.SentStatus.FAILED) {
                            sendLimitAndTip(message)
                        }
                        return true
                    }
                }
            }
        }


        if (chatStatus == ChatStatus.GOLD) {
            showLockTipDialog()
            return true
        }

        if (chatStatus == ChatStatus.CHAT_CARD) {
            showChatCardDialog()
            return true
        }

        // checkLimitNotify always returns false, so it only schedules the notice. Images get a
        // toast and are blocked, while other content goes through the text filter.
        if (chatStatus == ChatStatus.LIMIT_IMG) {
            if (checkLimitNotify(message)) return true
            if (message.getContent() is ImageMessage) {
                Log.e("ConversationActivity", "tipContent==" + tipMessage)
                runOnUiThread { ToastUtil.showShortToast("" + tipMessage) }
                return true
            }
            return filterOutgoingMessage(message)
        }

        if (chatStatus == ChatStatus.LIMIT) {

            DialogHelper.showVipTip(this, tipMessage ?: "")
            return true
        }

        if (chatStatus == ChatStatus.BANNED) {
            showBannedDialog()
            return true
        }
        if (chatStatus == ChatStatus.NORMAL_LIMIT) {
            showNormalLimitTip()
            return true
        }

        // Both tip helpers return true, so LIMIT_FACE and LIMIT_REAL always block sending.
        if (chatStatus == ChatStatus.LIMIT_FACE) return showFaceAuthTip()

        if (chatStatus == ChatStatus.LIMIT_REAL) return showRealIdentityTip();

        if (checkLimitNotify(message)) return true
        return filterOutgoingMessage(message)
    }

    /**
     * Always returns true so the caller can return it as its block result. Confirming opens
     * RealIdentityActivity.
     */
    fun showRealIdentityTip(): Boolean {
        DialogHelper.showTipDialogWithTag(
            supportFragmentManager,
            "实名认证提示",
            "为确保用户账号信息安全和平台数据安全，使用聊天功能需要先完成身份实名认证",
            "取消",
            "去认证",
            object : ActionCallback() {
                override fun onHide() {
                    super.onHide()
                    this@ConversationActivity.startFragmentActivity(RealIdentityActivity::class.java
                    )
                }
            }
        )
        return true
    }


    /**
     * Uses tipMessage from the server as the body. Confirming opens FaceAuthActivity, and the
     * result is always true.
     */
    fun showFaceAuthTip(): Boolean {
        DialogHelper.showTipDialogWithTag(
            supportFragmentManager,
            "温馨提示",
            tipMessage ?: "",
            listener = object : ActionCallback() {
                override fun onHide() {
                    super.onHide()
                    this@ConversationActivity.startFragmentActivity(FaceAuthActivity::class.java
                    )
                }
            }
        )
        return true
    }

    /**
     * Returns true even when there is no response to show, so the send stays blocked.
     */
    fun showBannedDialog(): Boolean {
        if (lastResponse != null) {
            DialogHelper.showBannedTimer(this, lastResponse!!.data as BannedStatusBean)
        }
        return true
    }

    //对方输入状态
    private val msgIdle = 0x10//闲置状态
    /**
     * Codes passed to typingHandler as message what values.
     */
    private val msgTyping = 0x11//对方正在输入
    private val msgSpeaking = 0x12//对方正在讲话

    /**
     * Built when the activity is constructed, so it uses that thread's looper. msgTyping and
     * msgSpeaking replace the title with a status line, and any other code, including msgIdle,
     * restores title.
     */
    private val typingHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when {
                msg.what == msgTyping -> {
                    initTitle("对方正在输入")
                }
                msg.what == msgSpeaking -> {
                    initTitle("对方正在讲话")
                }
                else -> {
                    initTitle(title)
                }
            }
        }
    }

    /**
     * Returning false from these click callbacks leaves the events unconsumed.
     */
    override fun onMessageClick(
        context: Context?,
        view: View?,
        message: io.rong.imlib.model.Message?
    ): Boolean {
        return false
    }

    override fun onMessageLinkClick(
        context: Context?,
        link: String?,
        message: io.rong.imlib.model.Message?
    ): Boolean {
        return false
    }

    override fun onMessageLongClick(
        context: Context?,
        view: View?,
        message: io.rong.imlib.model.Message?
    ): Boolean {
        return false
    }

    override fun onReadReceiptStateClick(
        context: Context?,
        message: io.rong.imlib.model.Message?
    ): Boolean {
        return false
    }

    /**
     * Opens the tapped user's home page unless the user is the service account or the current
     * user. It requires a non-null userInfo and always returns true, consuming the tap.
     */
    override fun onUserPortraitClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        userInfo: UserInfo?,
        targetId: String?
    ): Boolean {
        if (userInfo!!.userId != ImServiceAccounts.serviceAccountId &&
            userInfo.userId != AccountBean.getInstance().user_id.toString()
        ) PageNavigator.openPersonDetail(this, userInfo.userId!!)

        return true
    }

    override fun onUserPortraitLongClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        userInfo: UserInfo?,
        targetId: String?
    ): Boolean {
        return false
    }

    /**
     * The insert hooks only log and let the insert proceed.
     */
    override fun interceptOnInsertOutgoingMessage(
        conversationType: Conversation.ConversationType?,
        targetId: String?,
        sentStatus: io.rong.imlib.model.Message.SentStatus?,
        content: MessageContent?,
        sentTime: Long
    ): Boolean {
        Log.e("ConversationActivity", "interceptOnInsertOutgoingMessage")
        return false
    }

    override fun interceptOnInsertIncomingMessage(
        conversationType: Conversation.ConversationType?,
        s: String?,
        s1: String?,
        messageDirection: io.rong.imlib.model.Message.ReceivedStatus?,
        content: MessageContent?,
        l: Long
    ): Boolean {
        Log.e("ConversationActivity", "interceptOnInsertIncomingMessage")
        return false
    }

    /**
     * Runs after each successful send. remainNum is lowered and floored at 0, for example 1
     * becomes 0 and 0 stays 0. With lockChat 1, reaching 0 switches the status to NORMAL_LIMIT, so
     * the next send is blocked.
     */
    override fun interceptOnSentMessage(message: io.rong.imlib.model.Message?): Boolean {
        Log.e("ConversationActivity", "interceptOnSentMessage")
        remainNum -= 1
        if (remainNum < 0) remainNum = 0
        applyLimitAfterSent()
        return false
    }

    /**
     * Only text messages are inspected. When the peer needs shielding, an all-letters-and-digits
     * text is deleted, replaced by a local notice, and returning true drops it. Other texts get
     * phone numbers masked with asterisks in the message extra, and the message is refreshed on
     * screen.
     */
    override fun interceptReceivedMessage(
        message: io.rong.imlib.model.Message?,
        i: Int,
        b: Boolean,
        b1: Boolean
    ): Boolean {
        Log.e("ConversationActivity", "interceptReceivedMessage")
        if (message != null && message.getContent() is TextMessage) {
            Log.e("ConversationActivity", "checkTextMessage")
            val textMessage =
                message.getContent() as TextMessage
            if (ChineseOnlyFilter.isAllowedUser(message.targetId)) {
                if (TextCheckUtil.isAllLetterAndDigits(textMessage.content)) {
                    ImManager.deleteMessage(message.targetId, message)
                    ImManager.sendLocaNotifyMessage(message.targetId, "对方消息内容包含违规内容，已被删除!")
                    return true
                } else {
                    RongCoreClient.getInstance().setMessageExtra(
                        message.messageId,
                        TextCheckUtil.hideTel(textMessage.content, '*'), null
                    )
                    IMCenter.getInstance().refreshMessage(message)
                }
            }

            // A fraud-related text is still delivered, but a local warning notice is added to the
            // conversation.
            if (MsgManager.hasWechatWord(textMessage.content)) {
                ImManager.sendLocaNotifyMessage(
                    message.targetId,
                    "为保护您的信息和资金安全，请勿下载使用第三方软件。如对方要求发送隐私信息、转账等，请第一时间联系我们，谨防电信诈骗！"
                )
            }
        }
        return false
    }

    /**
     * Clears the click, typing and permission listeners; onResume installs them again.
     */
    override fun onPause() {
        super.onPause()
        RongIM.setConversationClickListener(null)
        RongIMClient.setTypingStatusListener(null)
        PermissionCheckUtil.setRequestPermissionListListener(null)
    }

    /**
     * Removes the receive listener registered in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        ImManager.removeReceiveMeseageListener(receiveListener)
    }


    /**
     * Returns true to block an outgoing text and false to let it through, possibly with rewritten
     * content. Non-text content always passes unchanged.
     */
    fun filterOutgoingMessage(message: io.rong.imlib.model.Message?): Boolean {
        if (message != null && message.getContent() is TextMessage) {
            Log.e(
                "ConversationActivity",
                "checkIsNeedShield:" + ChineseOnlyFilter.isAllowedUser(
                    targetId
                )
            )
            val textMessage =
                message.getContent() as TextMessage


            if (ChineseOnlyFilter.isAllowedUser(targetId)) {
                if (TextCheckUtil.isAllLetterAndDigits(textMessage.content)) {
                    Log.e(
                        "ConversationActivity",
                        "isAllLetterAndDigits:" + TextCheckUtil.isAllLetterAndDigits(textMessage.content)
                    )
                    ImManager.sendLocaNotifyMessage(targetId, "您的消息内容包含违规内容，已被删除!")
                    return true
                }
            }
            // For the two system accounts, a text containing "注销" opens the cancel-account dialog
            // instead of being sent.
            if (targetId == ImServiceAccounts.serviceAccountId || targetId == ImServiceAccounts.businessManagerId) {
                if (textMessage.content.contains("注销")) {
                    DialogHelper.showLogoutDialog(this)
                    return true
                }
            }

            // Blocked words are written to the local store through insertOutgoingMessage and never
            // sent.
            if (MsgManager.hasSilenceWord(textMessage.content)) {
                ImCorApiManager.insertOutgoingMessage(targetId, textMessage)
                return true
            }

            // The content is rewritten in place, so the sent message carries the replaced words
            // and, for shielded peers, masked phone numbers.
            textMessage.content =
                MsgManager.maskDirtyWords(textMessage.content)

            if (ChineseOnlyFilter.isAllowedUser(targetId)) {
                textMessage.content =
                    TextCheckUtil.hideTel(textMessage.content, '*')
            }

        }
        return false
    }


    /**
     * Used when the daily quota is spent, handing the blocked content to ImManager.
     */
    fun sendLimitAndTip(message: io.rong.imlib.model.Message) {
        ImManager.sendLimitAndTipMessage(
            targetId,
            message.getContent()
        )
    }

    fun getReceiveListener(): RongIMClient.OnReceiveMessageWrapperListener? {
        return receiveListener
    }

    fun setReceiveListener(receiveListener: RongIMClient.OnReceiveMessageWrapperListener?) {
        this.receiveListener = receiveListener

    }


    /**
     * data's type is not known here, so it is serialized with Gson and reparsed as JSON to read
     * exchange_state. A numeric value can come back as "1" or "1.0", and both disable the modules,
     * while any other value enables them. A missing key changes nothing.
     */
    fun checkExchangeState(it: BaseResponse<*>) {
        val gson = Gson()
        val jsonData: JSONObject = JSONObject(gson.toJson(it.data))
        if (jsonData.has("exchange_state")) {

            val exchangeState =
                jsonData["exchange_state"]
            refreshModules(exchangeState.toString() != "1.0" && exchangeState.toString() != "1")
        }
    }

    /**
     * Puts the daily lock into effect: with lockChat 1 and no remaining sends, images are limited
     * and sends go to the NORMAL_LIMIT branch with the fixed tip.
     */
    fun applyLimitAfterSent() {
        if (lockChat == 1) {
            if (remainNum == 0) {
                MyImagePlugin.mLimit = true
                tipMessage = "对方未回复你之前，当天最多只能发1条消息"
                chatStatus = ChatStatus.NORMAL_LIMIT
            }
        }
    }

    /**
     * Posts a local notice saying today's one message has already been sent.
     */
    private fun sendLimitNotify() {
        ImManager.sendLocaNotifyMessage(
            targetId,
            "你今天已经发送1条消息，请耐心等待回复~"
        )
    }

    /**
     * Always returns false. With lockChat 1 and remainNum 0, it schedules sendLimitNotify 500 ms
     * later on the calling thread's looper.
     */
    fun checkLimitNotify(message: io.rong.imlib.model.Message?): Boolean {
        Log.e("ConversationActivity", "sendLimitNotifyMessage")
        if (lockChat == 1) {
            if (remainNum == 0) {
                //延迟0.5秒发送提示
                Handler().postDelayed(Runnable { sendLimitNotify() }, 500)
            }
        }
        return false
    }

    /**
     * These values live for the whole process and are shared by every ConversationActivity. The
     * accessors let other code read or seed them.
     */
    companion object {
        const val TAG: String = "ConversationActivity"

        /**
         * Only the value 1 is treated as locked by the code here. applyChatStatus sets it from
         * lock_chat, and applyLimitStatus resets it to 0.
         */
        private var lockChat: Int = 0

        fun setLockChat(lockChat: Int) {
            this.lockChat = lockChat
        }

        fun getLockChat(): Int {
            return lockChat
        }

        /**
         * Number of sends left today, taken from remain_num and lowered by interceptOnSentMessage.
         */
        private var remainNum = 0

        fun getRemainNum(): Int {
            return remainNum
        }

        fun setRemainNum(remainNum: Int) {
            ConversationActivity.remainNum = remainNum
        }
    }
}
