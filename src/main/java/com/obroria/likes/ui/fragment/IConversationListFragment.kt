/*
 * Extends the Rong IM conversation list with a header that shows follow, follower and footprint
 * counters, a visitor summary, a notification-permission tip and pinned rows for two fixed
 * conversations. initHeaderView runs once from onViewCreated. It inflates the header, wires the
 * click targets, adds the header to the list, subscribes to the global system and service
 * conversation LiveData and fetches both conversations once. The LiveData observers and the fetch
 * callbacks all lead into bindSystemConversation and bindServiceConversation, which write into the
 * shared binding. updateStatistics is called from outside with fresh counters, and onResume
 * refreshes the tip and fetches the two conversations again once the header exists.
 */
package com.obroria.likes.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.TimeUtils
import app.common2.AppConstants
import app.glide.ImageLoader
import app.imstatus.NotificationStatusManager
import app.launch.startFromFragment
import com.torlaren.libs.widget.CircleImageView
import com.torlaren.libs.widget.ZoomRelativeLayout
import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel
import com.obroria.likes.R
import com.obroria.likes.databinding.MessageTopBinding
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.DataStatisticsBean
import com.obroria.likes.ui.activity.DatingBroadcastActivity
import com.obroria.likes.ui.activity.RecordListActivity
import com.obroria.likes.ui.activity.SuperAttentionActivity
import com.obroria.likes.util.im.ImConversationManager
import com.obroria.likes.util.im.ImManager
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import ui.click.setOnClickAction

class IConversationListFragment :ConversationListFragment() {

    /**
     * Shown by onResume while notifications are disabled; the close button hides it only until the
     * next onResume.
     */
    var msgTipLayout: LinearLayout? = null // 通知提醒条


    /**
     * Bound to the inflated header in initHeaderView and null before that, so every binding?.
     * write made earlier does nothing; onResume also uses it as the header-ready flag.
     */
    private var binding : MessageTopBinding? = null

    private var followCount : TextView ?= null // 关注数量
    private var followerCount : TextView ?= null // 粉丝数量
    private var footprint : TextView ?= null // 访问量
    /**
     * Keeps the last bean passed to updateStatistics and starts as an empty bean.
     */
    var statistics : DataStatisticsBean = DataStatisticsBean()


    private var newFollowerDot :ImageView ?= null



    fun initHeaderView() {
        val headerView = View.inflate(context, R.layout.message_top, null).apply {
            // binding is assigned inside apply, so it is set before any listener or observer
            // registered below can fire.
            binding = MessageTopBinding.bind(this)
            // A view inflated without a parent has no layout params of its own, so these make the
            // header span the list width.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        msgTipLayout = headerView.findViewById(R.id.ll_msg_tip)
        val closeButton = headerView.findViewById<ImageView>(R.id.btn_msg_close)
        val openButton = headerView.findViewById<TextView>(R.id.btn_msg_open)

        closeButton.setOnClickListener {
            msgTipLayout?.visibility = View.GONE
        }

        openButton.setOnClickListener {
            NotificationStatusManager.openNotificationSettings(requireContext())
        }



        followCount = headerView.findViewById(R.id.mine_hearbeat)
        followerCount = headerView.findViewById(R.id.mine_hearbeat_by)
        footprint = headerView.findViewById(R.id.mine_view)

        var mineCareRl : ZoomRelativeLayout = headerView.findViewById(R.id.mine_care_rl)
        var byCareRl : ZoomRelativeLayout = headerView.findViewById(R.id.mine_by_care_rl)
        var viewRl : ZoomRelativeLayout = headerView.findViewById(R.id.mine_view_rl)


        newFollowerDot = headerView.findViewById(R.id.mine_hearbeat_by_dot)


        val chatSystem = headerView.findViewById<LinearLayout>(R.id.message_system)
        val chatService = headerView.findViewById<LinearLayout>(R.id.message_service)


        // The three tiles each open RecordListActivity with a different mode string; ll_dating
        // below reuses the same "RECORD_MY_CARE" mode.
        mineCareRl.setOnClickListener {
            RecordListActivity.openPage(it.context, "RECORD_MY_CARE")
        }

        byCareRl.setOnClickListener {
            RecordListActivity.openPage(it.context, "RECORD_CARE_MY")
        }

        viewRl.setOnClickListener {
            RecordListActivity.openPage(it.context, "RECORD_LOOK")
        }

        visitorAvatar = headerView.findViewById(R.id.img_vistor)
        visitorName = headerView.findViewById(R.id.tv_vistor)
        attentionNum = headerView.findViewById(R.id.tv_attention_num)
        visitorNum = headerView.findViewById(R.id.tv_vistor_num)
        visitorTime = headerView.findViewById(R.id.tv_vistor_time)


        headerView.findViewById<View>(R.id.ll_dating).setOnClickAction {

            RecordListActivity.openPage(it.context, "RECORD_MY_CARE")
        }

        headerView.findViewById<View>(R.id.ll_dating_msg).setOnClickAction {
            startFromFragment(DatingBroadcastActivity::class.java)
        }

        headerView.findViewById<View>(R.id.ll_attention).setOnClickAction {
            startFromFragment(SuperAttentionActivity::class.java)

        }

        headerView.findViewById<View>(R.id.ll_views).setOnClickAction {
            RecordListActivity.openPage(it.context, "RECORD_LOOK")
        }

        headerView.findViewById<View>(R.id.message_vistor).setOnClickAction {
            RecordListActivity.openPage(it.context, "RECORD_VISTOR")
        }

        // Seeds the counters from the cached account so they show values before the first
        // updateStatistics call replaces them.
        followCount?.text = AccountBean.getInstance().follow.toString()
        followerCount?.text = AccountBean.getInstance().follower.toString()


        chatSystem.setOnClickListener {
            // Uses the same AppConstants.getTypeCodeTwo() id that loadSystemConversation fetches,
            // so the row and the chat it opens refer to one conversation; the string is passed as
            // the chat title.
            ImManager.startPrivateChat(headerView.context, AppConstants.getTypeCodeTwo(),"系统消息")
        }
        chatService.setOnClickListener {
            ImManager.startPrivateChat(headerView.context, AppConstants.getCloseDeleteOptions(), "客服消息")

        }
        // addHeaderView comes from ConversationListFragment; after this line the header is reached
        // only through the stored fields and binding.
        addHeaderView(headerView)




        // The observers take the fragment view as lifecycle owner, so they are removed when
        // this fragment view is destroyed.
        ImGlobalViewModel.imSystemConversationLiveData.observe(viewLifecycleOwner) {
            bindSystemConversation(it)
        }

        ImGlobalViewModel.imServiceConversationLiveData.observe(viewLifecycleOwner) {
            bindServiceConversation(it)
        }
        // This first fetch fills both rows without waiting for a LiveData emission.
        loadSystemConversation()
        loadServiceConversation()
    }




    /**
     * Fetches the conversation with the getCloseDeleteOptions() id; a null result or an error
     * leaves the service row as it was.
     */
    fun loadServiceConversation() {
        ImConversationManager.getConversationById(AppConstants.getCloseDeleteOptions(),object : RongIMClient.ResultCallback<Conversation>() {
            override fun onSuccess(conversation: Conversation?) {
                Log.e(IConversationListFragment.TAG, "getConversationById=============>${conversation}")
                conversation?.let {
                    bindServiceConversation(it)
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {

            }
        })
    }



    /**
     * Same flow for the getTypeCodeTwo() conversation; a null result or an error leaves the system
     * row unchanged.
     */
    fun loadSystemConversation() {

        ImConversationManager.getConversationById(AppConstants.getTypeCodeTwo(), object : RongIMClient.ResultCallback<Conversation>() {
            override fun onSuccess(conversation: Conversation?) {
                conversation?.let {
                    Log.e(IConversationListFragment.TAG, "getConversationById=============>${conversation?.latestMessage}")
                    bindSystemConversation(it)
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {

            }
        })
    }


    private var visitorName : TextView ?= null // 查看

    private var attentionNum  : TextView ?= null // 重点关注
    private var visitorNum : TextView ?= null // 新访客数量
    private var visitorTime : TextView ?= null // 访问时间
    private var visitorAvatar : CircleImageView ?= null // 访客头像




    /**
     * Example: special_attention_num 0 hides attentionNum, and new_visit_num 3 shows visitorNum,
     * whose text becomes "3" only when has_last_visit is also above 0.
     */
    fun updateStatistics(bean: DataStatisticsBean) {
        statistics = bean
        visitorName?.text = statistics.last_visit_record.tip




        if (statistics.special_attention_num > 0)
        {
            attentionNum?.visibility = View.VISIBLE
        } else
        {
            attentionNum?.visibility = View.GONE
        }//重点关注


        if (statistics.new_visit_num > 0)
        {
            visitorNum?.visibility = View.VISIBLE
        } else
        {
            visitorNum?.visibility = View.GONE
        }// 新访客数量


        // When has_last_visit is 0, the avatar switches to the placeholder drawable and the
        // visit time and count text are cleared.
        if (statistics.has_last_visit > 0)
        {
            visitorAvatar?.let { ImageLoader.load(statistics.last_visit_record.avatar, it) }
            visitorTime?.text = statistics.last_visit_record.visit_time

            visitorNum?.text = statistics.new_visit_num.toString()

        } else
        {
            visitorAvatar?.let { ImageLoader.load(it.context.resources.getDrawable(R.drawable.ic_message_vistor), it) }
            visitorTime?.text = ""
            visitorNum?.text = ""
        } // 新访客头像

        // The right arrow shows only while no visit time text is present, for example before any
        // call in which has_last_visit was above 0.
        if (visitorTime?.text?.toString().isNullOrEmpty())
        {
            binding?.imgVistorRight?.visibility = View.VISIBLE
        } else
        {
            binding?.imgVistorRight?.visibility = View.GONE
        }

        // footprint is assigned as-is, while the follow and follower counts are converted with
        // toString.
        footprint?.text = statistics.footprint

        followerCount?.text = statistics.follower.toString()
        followCount?.text = statistics.follow.toString()
        // The dot marks new followers only; follower counts above 0 do not show it unless
        // new_follower_num is positive.
        if (statistics.new_follower_num > 0)
        {
            newFollowerDot?.visibility = View.VISIBLE
        } else
        {
            newFollowerDot?.visibility = View.GONE
        }


    }

    /**
     * A latest message that is not a TextMessage shows a generic placeholder line. Badge example:
     * 0 unread hides it with empty text, 5 shows "5" and 150 shows "99+". receivedTime is passed
     * to TimeUtils.formatTime as a string.
     */
    fun bindSystemConversation(conversation: Conversation) {

        if (conversation.latestMessage is TextMessage)
        {
            val textMessage = conversation.latestMessage as TextMessage
            binding?.messageContent?.text = textMessage.content
        } else
        {
            binding?.messageContent?.text = "您收到了一条消息"
        }
        binding?.rcUnreadMessage?.visibility = if (conversation.unreadMessageCount > 0) View.VISIBLE else View.GONE
        binding?.rcUnreadMessage?.text = if (conversation.unreadMessageCount <= 0) "" else if (conversation.unreadMessageCount > 99) "99+" else conversation.unreadMessageCount.toString()
        binding?.messageTime?.text = TimeUtils.formatTime(conversation.receivedTime.toString())
    }
    /**
     * Lets callers run the base fragment's initRefreshView again.
     */
    fun refreshList() {
        super.initRefreshView()
    }


    /**
     * Mirrors bindSystemConversation but writes into the service row's views, with the same
     * placeholder text and the same 99+ badge cap.
     */
    fun bindServiceConversation(conversation: Conversation) {
        if (conversation.latestMessage is TextMessage ) {
            val textMessage = conversation.latestMessage as TextMessage
            binding?.messageContentService?.text = textMessage.content
        } else {
            binding?.messageContentService?.text = "您收到了一条消息"
        }
        binding?.rcUnreadMessageService?.visibility = if (conversation.unreadMessageCount > 0) View.VISIBLE else View.GONE
        binding?.rcUnreadMessageService?.text = if (conversation.unreadMessageCount <= 0) "" else if (conversation.unreadMessageCount > 99) "99+" else conversation.unreadMessageCount.toString()
        binding?.messageTimeService?.text = TimeUtils.formatTime(conversation.receivedTime.toString())
    }


    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so coming back from the notification settings opened by
        // the tip updates it.
        if (!NotificationStatusManager.isNotificationEnabled(requireContext())) {
            msgTipLayout?.visibility = View.VISIBLE
        } else {
            msgTipLayout?.visibility = View.GONE
        }
        // Skips the fetch when resume happens before onViewCreated has built the header.
        if (null != binding) {
            loadSystemConversation()
            loadServiceConversation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeaderView()
    }


    companion object {
        /**
         * Log tag used by the conversation fetch callbacks.
         */
        const val TAG = "IConversation"
    }
}
