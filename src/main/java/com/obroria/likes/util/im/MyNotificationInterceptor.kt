/*
 * Wraps the library's default notification interceptor. Each callback logs its name and returns
 * the superclass result unchanged, so notifications behave exactly as the default does.
 */
package com.obroria.likes.util.im

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import android.util.Log

import io.rong.imkit.notification.DefaultInterceptor
import io.rong.imlib.model.Message

class MyNotificationInterceptor: DefaultInterceptor() {
    override fun isHighPriorityMessage(message: Message?): Boolean {
        Log.e("MyNotification","isHighPriorityMessage")
        return super.isHighPriorityMessage(message)
    }

    override fun isNotificationIntercepted(message: Message?): Boolean {
        // The logged value is this local constant; the decision returned comes from the default
        // interceptor.
        val result = false
        Log.e("MyNotification","isNotificationIntercepted:$result")
        return super.isNotificationIntercepted(message)
    }

    override fun onPendingIntent(
        notificationPendingIntent: PendingIntent?,
        intent: Intent?
    ): PendingIntent {
        Log.e("MyNotification","onPendingIntent")
        return super.onPendingIntent(notificationPendingIntent, intent)
    }

    override fun onRegisterChannel(notificationChannel: NotificationChannel?): NotificationChannel {
        Log.e("MyNotification","onRegisterChannel")
        return super.onRegisterChannel(notificationChannel)
    }
}
