/*
 * Facts about the Honor push service app on this device: its package and version, and whether
 * push can be used (0) or not (an ErrorCode).
 */
package app.push.tasks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class PushUtils2 {
    public static final String PUSH_SERVICE_PACKAGE = "com.hihonor.android.pushagent";
    public static final int SDK_VERSION = 1;

    public static PushInfo getPushInfo(Context context) {
        PushInfo info = new PushInfo();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(PUSH_SERVICE_PACKAGE, 0);
            info.primary = packageInfo.packageName;
            info.tertiary = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            PushLogger.warn("push service not found");
        }
        return info;
    }

    /** Who is calling: the app's package and the SDK's version. */
    public static Bundle buildRequestHeader(Context context) {
        Bundle header = new Bundle();
        header.putString("package_name", context.getPackageName());
        header.putInt("sdk_version", SDK_VERSION);
        return header;
    }

    public static int checkAvailability(Context context, PushInfo pushInfo) {
        return pushInfo.primary != null ? ErrorCode.SUCCESS.code : ErrorCode.ERROR_SERVICE_MISSING.code;
    }
}
