/*
 * Configures the IM kit once at app startup through init, which runs a fixed sequence. Push and
 * notification-channel setup runs before RongIM.init, and feature flags follow it. Custom message
 * types are then registered together with their list item providers, and the default text-message
 * and private-conversation providers are replaced. Conversation screens are routed to the app's
 * ConversationActivity, and a list data processor and a notification interceptor are installed.
 * All of this writes global SDK state, so nothing is held in this object, and
 * refreshExtensionModules can later replace the extension config set at startup.
 */
package com.obroria.likes.util.im

import android.app.Application
import android.content.Context

import com.obroria.likes.im.ConversationActivity
import com.obroria.likes.util.im.message.AttentionMessage
import com.obroria.likes.util.im.message.CustomizeMessage
import com.obroria.likes.util.im.message.CustomizeSystemMessage
import com.obroria.likes.util.im.message.LimitHQVoiceMessage
import com.obroria.likes.util.im.message.LimitImageMessage
import com.obroria.likes.util.im.message.LimitMessage
import com.obroria.likes.util.im.message.LinkMessage
import com.obroria.likes.util.im.message.MsgSafeMessage
import com.obroria.likes.util.im.message.TopMessage
import com.obroria.likes.util.im.message.WxMessage
import com.obroria.likes.util.im.provider.CustomConversationProvider
import com.obroria.likes.util.im.provider.CustomizeMessageItemProvider
import com.obroria.likes.util.im.provider.CustomizeSystemMessageItemProvider
import com.obroria.likes.util.im.provider.LimitHQVoideMessageItemProvider
import com.obroria.likes.util.im.provider.LimitImageMessageItemProvider
import com.obroria.likes.util.im.provider.LimitTextMessageItemProvider
import com.obroria.likes.util.im.provider.LinkMessageItemProvider
import com.obroria.likes.util.im.provider.MyTextMessageItemProvider
import com.obroria.likes.util.im.provider.SafeMessageItemProvider
import com.obroria.likes.util.im.provider.WxMessageItemProvider

import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.MessageContent

/**
 * Stateless singleton whose methods only push settings into the IM SDK's global configuration, so
 * calling init twice would register everything again.
 */
object IMConfigManager {
    /**
     * Expects the Application and the app key, and must run before any chat screen is used, since
     * message types, providers and routing are only in place once this sequence has finished.
     */
    fun init(context: Application, appKey: String) {
        initIMCache()
        initPush(context)
        initRongIM(context, appKey)
        initIMConfig()
        initMessageAndTemplate(context)
        initExtensionModules(context)
    }


    /**
     * @Title: initRongIM
     * 初始化融云服务的IMKit模块
     */
    private fun initRongIM(context: Application, cosAppKey: String) {
        // Starts the IMKit with the given key; inside init it runs after initPush, so the
        // notification channel is already on the notification config, and before the steps that
        // read the configuration centers.
        io.rong.imkit.RongIM.init(context, cosAppKey, true)
    }

    /**
     * @Title: initPush
     * 初始化推送模块
     */
    private fun initPush(context: Application) {
        IMPushManager.initPush(context)
    }

    /**
     * 初始化 扩展模块
     */
    private fun initExtensionModules(context: Context) {
        // Startup always passes true, so the input extensions begin enabled until
        // refreshExtensionModules installs a different config.
        RongExtensionManager.getInstance().setExtensionConfig(MyExtensionConfig(true));
    }

    /**
     * Each call builds a new MyExtensionConfig and replaces whatever config is currently set, for
     * example the enabled one installed by init, rather than changing it in place.
     */
    fun refreshExtensionModules(enable: Boolean) {
        RongExtensionManager.getInstance().setExtensionConfig(MyExtensionConfig(enable));
    }

    /**
     * @Title: initMessageAndTemplate
     * 注册 自定义消息、消息模板注册、会话列表数据、指定Activity跳转
     */
    private fun initMessageAndTemplate(context: Context) {
        //注册 自定义消息
        val messageList = ArrayList<Class<out MessageContent>>()
        // Collects the custom MessageContent classes so they can be registered in one call; a
        // class left out here is not registered as a message type by this code.
        messageList.add(LimitHQVoiceMessage::class.java) //限时高清语音消息
        messageList.add(LimitImageMessage::class.java) //限时图片消息
        messageList.add(LimitMessage::class.java) //限时文字消息
        messageList.add(MsgSafeMessage::class.java) //安全信文本消息消息
        messageList.add(WxMessage::class.java) //微信号消息
        messageList.add(AttentionMessage::class.java)//已关注消息
        messageList.add(TopMessage::class.java)//置顶消息
        messageList.add(CustomizeMessage::class.java)//定制文本
        messageList.add(CustomizeSystemMessage::class.java)//定制居中通知文本
        messageList.add(LinkMessage::class.java)//超链接文本
        // Registers the collected classes with the client, so that received payloads of these
        // types can be parsed into these classes.
        RongIMClient.registerMessageType(messageList)//注册消息类型

        //注册 消息模板
        val rongConfigCenter = RongConfigCenter.conversationConfig()
        // Each provider added to the conversation config supplies the message-list view for one
        // custom message type.
        rongConfigCenter.addMessageProvider(LimitHQVoideMessageItemProvider())
        rongConfigCenter.addMessageProvider(LimitImageMessageItemProvider())
        rongConfigCenter.addMessageProvider(LimitTextMessageItemProvider())
        rongConfigCenter.addMessageProvider(SafeMessageItemProvider())
        rongConfigCenter.addMessageProvider(WxMessageItemProvider())
        rongConfigCenter.addMessageProvider(CustomizeSystemMessageItemProvider())
        rongConfigCenter.addMessageProvider(CustomizeMessageItemProvider())
        rongConfigCenter.addMessageProvider(LinkMessageItemProvider())
        // Uses replace instead of add so that the built-in TextMessageItemProvider is swapped out
        // and plain text messages are drawn by MyTextMessageItemProvider.
        rongConfigCenter.replaceMessageProvider(
            TextMessageItemProvider::class.java,
            MyTextMessageItemProvider()
        )

        //会话列表数据
        RongConfigCenter.conversationListConfig().providerManager
            .replaceProvider(PrivateConversationProvider::class.java, CustomConversationProvider())

        //指定Activity跳转
        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.ConversationActivity,
            ConversationActivity::class.java
        )

        // 会话列表数据处理
        RongConfigCenter.conversationListConfig().dataProcessor = MyDataProcessor(context)

        //通知拦截
        RongConfigCenter.notificationConfig().setInterceptor(MyNotificationInterceptor());
    }

    /**
     * @Title: initIMConfig
     * IM基本配置
     */
    private fun initIMConfig() {
        //已读回执
        RongConfigCenter.featureConfig()
            .enableReadReceipt(*arrayOf(ImManager.CONVERSATIONS_TYPES))
        //开启阅后即焚功能
        RongConfigCenter.featureConfig().enableDestruct(true)
        //删除消息
        RongConfigCenter.conversationConfig().setNeedDeleteRemoteMessage(true)
    }

    /**
     * @Title: initIMCache
     * 初始化IM缓存
     */
    private fun initIMCache() {
    }

}
