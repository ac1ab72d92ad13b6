/*
 * Stand-in for RongCloud's push SDK (not served; see README): a push notification's content.
 */
package io.rong.push.notification;

public class PushNotificationMessage {
}
