/*
 * Network state for the push connection's statistics: whether a network is up, and its connection
 * point (type and access point name, or empty without a network).
 */
package app.device;

import android.content.Context;
import android.net.NetworkInfo;

import app.util2.NetworkUtil;

public class NetworkUtils {

    public static boolean isConnected(Context context) {
        return NetworkUtil.isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = NetworkUtil.getNetworkInfo(context);
        return info != null && info.isAvailable();
    }

    public static String getConnectionPoint(Context context) {
        NetworkInfo info = NetworkUtil.getNetworkInfo(context);
        if (info == null) {
            return "";
        }
        return info.getTypeName() + "-" + (info.getExtraInfo() == null ? "" : info.getExtraInfo());
    }
}
