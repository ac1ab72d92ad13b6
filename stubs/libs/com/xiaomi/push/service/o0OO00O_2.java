/*
 * Stand-in for the Xiaomi push SDK's notification helper that com.xiaomi.push.service.o000OO0O
 * calls: it reads a notification's actions.
 */
package com.xiaomi.push.service;

import android.app.Notification;

public class o0OO00O_2 {

    public static Notification.Action[] OooOo0O(Notification notification) {
        return notification == null ? null : notification.actions;
    }
}
