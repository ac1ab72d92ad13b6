/*
 * Stand-in for RongCloud's IMKit (not served; see README): opens the activity the app registered
 * for a conversation, with the "targetId" and "ConversationType" extras, or a link in the browser.
 */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;

public class RouteUtils {
    public enum RongActivityType {
        ConversationActivity
    }

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new EnumMap<>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        ACTIVITIES.put(type, activity);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle extras) {
        Class<? extends Activity> activity = ACTIVITIES.get(RongActivityType.ConversationActivity);
        // With no activity registered this stub throws, unlike IMKit, which falls back to its own
        // conversation activity.
        if (activity == null) throw new IllegalStateException("no conversation activity registered");
        Intent intent = new Intent(context, activity)
                .putExtra("ConversationType", type.name().toLowerCase())
                .putExtra("targetId", targetId);
        if (extras != null) intent.putExtras(extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void routeToWebActivity(Context context, String url) {
        // The link goes to whatever handles ACTION_VIEW, usually the browser, unlike IMKit, which
        // opens it in its own web view activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
