/*
 * What the push service may show, read and log on this device: whether the app's notifications are
 * on, whether device ids may be read,
 * the MIUI version (empty off MIUI), and which logger the push log uses.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.core.app.NotificationManagerCompat;

import app.common.SharedPrefsUtil;
import app.common2.PreferenceKeys;

public final class NotificationPermissions {

    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Device identifiers may be read once the user has accepted the privacy agreement. */
    public static boolean isAllowed(Context context) {
        return (Boolean) SharedPrefsUtil.INSTANCE.get(context, PreferenceKeys.KEY_PRIVATE_AGREEMENT_DIALOG, false);
    }

    @SuppressLint("PrivateApi")
    public static String getMiuiVersion() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class, String.class)
                    .invoke(null, "ro.miui.ui.version.name", "");
        } catch (Exception e) {
            return "";
        }
    }

    /** A debuggable app logs through the logger rather than only to its file. */
    public static boolean shouldPreferLoggerOutput(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Off MIUI the push service's own log channel is missing, so the fallback logger is used. */
    public static boolean shouldUseFallbackLogger() {
        return getMiuiVersion().isEmpty();
    }
}
