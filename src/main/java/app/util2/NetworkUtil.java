/*
 * Classifies the device's active connection as Wi-Fi, a mobile generation, or none/unknown.
 * getNetworkInfo fetches the active NetworkInfo through getSystemServiceSafe, and getNetworkType
 * builds on it. For mobile links, getNetworkType first asks getHwNetworkType for a vendor radio
 * technology code and falls back to the NetworkInfo subtype when that returns 0. isWifi and
 * getNetworkTypeName wrap getNetworkType using the application context from ContextHolder. No
 * state is kept between calls.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import com.huawei.android.os.BuildEx;
import com.huawei.android.telephony.ServiceStateEx;

import app.context.ContextHolder;

import app.log.Logger;

public class NetworkUtil {
    public static final String TAG = "NetworkUtil";
    public static final String EMPTY = "";
    public static final String WIFI = "wifi";
    public static final String NET_2G = "2G";
    public static final String NET_3G = "3G";
    public static final String NET_4G = "4G";
    public static final String NET_5G = "5G";

    /**
     * Integer codes returned by getNetworkType; in the shown code it only ever yields UNKNOWN,
     * NONE, WIFI or MOBILE_2G through MOBILE_5G.
     */
    public static final class NetworkType {
        public static final int UNKNOWN = -1;
        public static final int NONE = 0;
        public static final int WIFI = 1;
        public static final int MOBILE_2G = 2;
        public static final int MOBILE_3G = 3;
        public static final int MOBILE_4G = 4;
        public static final int MOBILE_5G = 5;
        public static final int MOBILE_6G = 6;
        public static final int MOBILE_7G = 7;
        public static final int MAX_TYPE = 8;
    }

    /**
     * Without the ACCESS_NETWORK_STATE permission this returns false before querying
     * ConnectivityManager; a null NetworkInfo (null context, missing service or a caught
     * exception) also gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        if (!PermissionUtil.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return false;
        }
        NetworkInfo info = getNetworkInfo(context);
        return (info != null) && info.isConnected();
    }

    /**
     * UNKNOWN (-1) means no connected active network, while NONE (0) means connected but of an
     * unclassified type or mobile radio code.
     */
    public static int getNetworkType(Context context) {
        int retValue = -1;
        NetworkInfo info = getNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return retValue;
        }
        int type = info.getType();
        // connection type 13 is treated like Wi-Fi as well
        if ((ConnectivityManager.TYPE_WIFI == type) || (13 == type)) {
            retValue = NetworkType.WIFI;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            // A result of 0 means the vendor lookup was unavailable, failed or found no service
            // state, so the standard subtype is used instead. For example, on a device without
            // BuildEx the subtype NETWORK_TYPE_LTE gives MOBILE_4G.
            int hwNetworkType = getHwNetworkType(context);
            Logger.infoMessage("NetworkUtil", "getHwNetworkType return is: " + hwNetworkType);
            if (hwNetworkType == 0) {
                hwNetworkType = info.getSubtype();
            }
            switch (hwNetworkType) {
                case TelephonyManager.NETWORK_TYPE_LTE:
                    retValue = NetworkType.MOBILE_4G;
                    break;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    retValue = NetworkType.MOBILE_2G;
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    retValue = NetworkType.MOBILE_3G;
                    break;
                case TelephonyManager.NETWORK_TYPE_NR:
                    retValue = NetworkType.MOBILE_5G;
                    break;
                default:
                    retValue = NetworkType.NONE;
                    // On SDK levels below N_MR1, every unmatched code stays NONE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        // 16 is NETWORK_TYPE_GSM, 17 is NETWORK_TYPE_TD_SCDMA
                        if (hwNetworkType == 16) {
                            retValue = NetworkType.MOBILE_2G;
                        } else if (hwNetworkType == 17) {
                            retValue = NetworkType.MOBILE_3G;
                        }
                    }
                    break;
            }
        } else {
            // A connected network that is neither Wi-Fi, type 13 nor mobile reports NONE rather
            // than UNKNOWN.
            retValue = NetworkType.NONE;
        }
        return retValue;
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    public static int getHwNetworkType(Context context) {
        if (!ReflectionUtils.isClassAvailable("com.huawei.android.os.BuildEx$VERSION")) {
            return NetworkType.NONE;
        }
        if (context == null) {
            return NetworkType.NONE;
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemServiceSafe(context,
                Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return NetworkType.NONE;
        }
        // Starting with the NoClassDefFoundError text lets that catch leave the message unchanged,
        // while the other catches overwrite it before the single warning below.
        String errMsg = "NoClassDefFoundError occur in method getHwNetworkType.";
        try {
            // Below this EMUI level the service state is never read and 0 is returned without
            // logging.
            if (BuildEx.VERSION.EMUI_SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ServiceState ss = telephonyManager.getServiceState();
                if (ss != null) {
                    return ServiceStateEx.getConfigRadioTechnology(ss);
                }
            }
            return 0;
        } catch (SecurityException se) {
            errMsg = "requires permission maybe missing.";
        } catch (NoSuchMethodError ex) {
            errMsg = "NoSuchMethodError occur in method getHwNetworkType.";
        } catch (NoClassDefFoundError nex) {
            // keep the default message
        }
        Logger.warn(TAG, errMsg);
        return 0;
    }

    @SuppressLint("MissingPermission")
    public static NetworkInfo getNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemServiceSafe(context,
                Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            try {
                return cm.getActiveNetworkInfo();
            } catch (RuntimeException e) {
                Logger.infoMessage(TAG, "getActiveNetworkInfo failed, exception");
            }
        }
        return null;
    }

    /**
     * Reports the result as 1 or 0 rather than a boolean. Both UNKNOWN and NONE count as 0.
     */
    public static int isWifi() {
        return (getNetworkType(ContextHolder.getAppContext()) == NetworkType.WIFI) ? 1 : 0;
    }

    /**
     * Both UNKNOWN and NONE map to the empty string. The literals match the WIFI and NET_*
     * constants above.
     */
    public static String getNetworkTypeName() {
        int networkType = getNetworkType(ContextHolder.getAppContext());
        switch (networkType) {
            case NetworkType.WIFI:
                return "wifi";
            case NetworkType.MOBILE_2G:
                return "2G";
            case NetworkType.MOBILE_3G:
                return "3G";
            case NetworkType.MOBILE_4G:
                return "4G";
            case NetworkType.MOBILE_5G:
                return "5G";
            default:
                return "";
        }
    }

    /**
     * A null context is logged and returns null, and a RuntimeException from getSystemService is
     * logged and also yields null, so every caller must null-check before casting.
     */
    public static Object getSystemServiceSafe(Context context, String serviceName) {
        Object obj = null;
        if (context == null) {
            Logger.warn(TAG, "context is null");
            return null;
        }
        try {
            obj = context.getSystemService(serviceName);
        } catch (RuntimeException e) {
            Logger.errorWithThrowable(TAG, "SystemServer error:", e);
        }
        return obj;
    }
}
