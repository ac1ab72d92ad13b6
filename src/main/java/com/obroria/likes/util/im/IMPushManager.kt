/*
 * Prepares push notifications for the IM kit. On Android O and newer, initPush builds a
 * notification channel and hands it to the kit's notification config, then initializes the push
 * plugin. setPushEventListener is separate and must be called on its own. It installs a global
 * listener whose only active behavior is opening MainActivity with a type extra when a push
 * notification is tapped.
 */
package com.obroria.likes.util.im

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.obroria.likes.ui.activity.MainActivity

import app.launch.launchActivity

import io.rong.imkit.config.RongConfigCenter
import io.rong.push.PushEventListener
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.RongPushPlugin
import io.rong.push.notification.PushNotificationMessage

object IMPushManager {
    fun initPush(context: Application) {
        // Notification channels exist only from API 26, so older devices skip this block and no
        // channel is set on the notification config.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val messageChannel = NotificationChannel(
                "im_message_do_local",
                "新消息",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            messageChannel.description = "您有一条未读消息！"
            // Putting the channel on the kit's notification config here means it is already in
            // place when IMConfigManager.init starts the kit right after initPush.
            RongConfigCenter.notificationConfig().notificationChannel = messageChannel

        }
        RongPushPlugin.init(context)
    }

    /**
     * Replaces the push client's listener; every callback except the click handler is left empty.
     */
    fun setPushEventListener() {
        RongPushClient.setPushEventListener(object : PushEventListener {
            override fun preNotificationMessageArrived(
                context: Context?,
                pushType: PushType?,
                pushNotificationMessage: PushNotificationMessage?,
            ): Boolean {
                // Returning false means this listener does not take over the arriving
                // notification.
                return false
            }

            override fun afterNotificationMessageArrived(
                context: Context?,
                pushType: PushType?,
                pushNotificationMessage: PushNotificationMessage?,
            ) {
            }


            // The also block runs first and the method then always returns true, even when context
            // is null and no screen is opened.
            override fun onNotificationMessageClicked(
                context: Context?,
                pushType: PushType?,
                pushNotificationMessage: PushNotificationMessage?,
            ): Boolean = true.also {
                // The launched MainActivity gets the extra type=PUSH_TYPE, which marks the launch
                // as coming from a push tap.
                context?.launchActivity(MainActivity::class.java) {
                    putExtra("type", "PUSH_TYPE")
                }
            }

            override fun onThirdPartyPushState(pushType: PushType?, action: String?, resultCode: Long) {
            }

            override fun onTokenReceived(pushType: PushType?, token: String?) {
            }

            override fun onTokenReportResult(
                reportType: PushType?,
                code: Int,
                finalType: PushType?,
                finalToken: String?,
            ) {
            }
        })
    }


}
