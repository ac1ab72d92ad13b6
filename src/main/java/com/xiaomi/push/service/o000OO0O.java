/*
 * Keeps a shared in-memory list of recently posted notifications, each with its key, an
 * elapsed-realtime stamp, a count and actions taken from the notification; every add through
 * OooO0OO prunes the list straight after.
 */
package com.xiaomi.push.service;

import android.app.Notification;
import android.content.Context;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.device.NotificationPermissions;

public class o000OO0O {
    public static List<OooO00o_2> OooO00o = new CopyOnWriteArrayList<>();

    public static class OooO00o_2 {
        public final String OooO00o;
        public final long OooO0O0;
        public final int OooO0OO;
        public final Notification.Action[] OooO0Oo;

        public OooO00o_2(String key, long timestamp, int count, Notification.Action[] actions) {
            OooO00o = key;
            OooO0O0 = timestamp;
            OooO0OO = count;
            OooO0Oo = actions;
        }
    }

    public static void OooO0O0(Context context, StatusBarNotification notification, int count) {
        // Skips null notifications, counts of zero or less, and cases where
        // NotificationPermissions.isEnabled is false.
        if (NotificationPermissions.isEnabled(context) && count > 0 && notification != null) {
            OooO0OO(new OooO00o_2(notification.getKey(), SystemClock.elapsedRealtime(), count, o0OO00O_2.OooOo0O(notification.getNotification())));
        }
    }

    // Drops records older than five seconds and keeps at most ten entries.
    public static void OooO00o() {
        // Runs backwards so removals don't shift unvisited indices; a record stamped at 1000 ms
        // goes once elapsed time passes 6000 ms.
        for (int i = OooO00o.size() - 1; i >= 0; i--) {
            OooO00o_2 record = OooO00o.get(i);
            if (SystemClock.elapsedRealtime() - record.OooO0O0 > 5000L) {
                OooO00o.remove(record);
            }
        }
        if (OooO00o.size() > 10) {
            // Index 0 is the oldest record, since adds append at the end.
            OooO00o.remove(0);
        }
    }

    public static void OooO0OO(OooO00o_2 record) {
        OooO00o.add(record);
        OooO00o();
    }
}
