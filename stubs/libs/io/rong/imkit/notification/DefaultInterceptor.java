/*
 * Stand-in for RongCloud's IMKit (not served; see README): the hooks of the kit's message
 * notifications, which the app may override. The stand-in posts no notifications.
 */
package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import io.rong.imlib.model.Message;

public class DefaultInterceptor {
    public boolean isNotificationIntercepted(Message message) {
        return false;
    }

    public boolean isHighPriorityMessage(Message message) {
        return false;
    }

    public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) {
        return pendingIntent;
    }

    public NotificationChannel onRegisterChannel(NotificationChannel channel) {
        return channel;
    }
}
