/*
 * Looks up package metadata through PackageManager and keeps one CachedPackageInfo per package in
 * a shared LruCache, so repeated version, uid, target SDK, flag and signature queries skip the
 * system call. Each public getter calls getCachedPackageInfo with one of three PackageManager
 * flags. That method returns the cached record when the field group for that flag is already
 * filled. Otherwise loadPackageInfo queries the system and fills only that group into the same
 * object. Log and warning callbacks registered at class load evict entries by name, and a separate
 * synchronized path fetches the AAID from a content provider and keeps it.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.huawei.secure.android.common.util.SafeString;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.context.ContextHolder;

import app.receiver.LogConfig;
import app.receiver.StringCallback;

import app.log.Logger;

/** APK 工具类 */
public class ApkUtil {

    public static final String KEY_AAID = "AAID";
    public static final String LOG_TAG = "APKUtil";
    public static final String METHOD_GET_AAID = "getAAID";
    public static final String SERVICE_MANAGER_URI = "content://com.huawei.hms.servicemanager";
    public static final String HMS_LBS_PACKAGE = "com.huawei.lbs";

    static {
        // Registered once when the class loads. The text of each log or warning callback is used
        // as a package name and evicted from the cache, while errors are ignored.
        LogConfig.getInstance()
                .addCallback(
                        new StringCallback() {
                            @Override
                            public void onLog(String msg) {
                                invalidateCache(msg);
                            }

                            @Override
                            public void onWarning(String msg) {
                                invalidateCache(msg);
                            }

                            @Override
                            public void onError(String msg) {}
                        });
    }

    /**
     * 应用信息缓存
     */
    public static LruCache<String, CachedPackageInfo> packageInfoCache;

    /**
     * Holds the AAID once a non-empty value has been fetched; while it is null or empty, fetchAaid
     * asks the provider again on every call.
     */
    public static String aaid;

    /**
     * One mutable record per package, filled in groups: version, target SDK, label and flags by
     * GET_CONFIGURATIONS, uid by GET_ACTIVITIES, and signature plus hash by GET_SIGNATURES. Fields
     * of a group not yet loaded keep their defaults.
     */
    public static class CachedPackageInfo {
        public String versionName;
        /**
         * -1 marks the version as not yet loaded; getCachedPackageInfo reloads while the value is
         * zero or below.
         */
        public long versionCode = -1L;
        public int uid;
        public int targetSdk;
        public int labelRes;
        public int flags;
        public Signature signature;
        public String signatureHash;
    }

    /**
     * Returns -1 when the package name is empty or the lookup fails, because the record then keeps
     * its default.
     */
    public static long queryVersionCode(String packageName) {
        final CachedPackageInfo packageInfo =
                getCachedPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
        return packageInfo.versionCode;
    }

    /** get appInfo */
    public static CachedPackageInfo loadPackageInfo(
            CachedPackageInfo cachedInfo, String pkgName, int flags) {
        String exceptionMsg;
        final PackageManager packageManager = ContextHolder.getAppContext().getPackageManager();
        // A null record means nothing is cached yet. A record that came from the cache is filled
        // in place, so the cache entry itself gains the new fields.
        if (cachedInfo == null) {
            cachedInfo = new CachedPackageInfo();
        }
        try {
            Logger.infoMessage(LOG_TAG, "getPackageInfo From PackageManager");
            PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, flags);
            if (packageInfo == null) {
                return cachedInfo;
            }
            // Only the field group for the requested flag is copied; any other flag value copies
            // nothing but still caches the record.
            switch (flags) {
                case PackageManager.GET_SIGNATURES:
                    Signature[] signatures = packageInfo.signatures;
                    cachedInfo.signature =
                            CollectionUtils.isNullOrEmpty(signatures) ? null : packageInfo.signatures[0];
                    cachedInfo.signatureHash = getSignatureHash(packageInfo.signatures);
                    break;
                case PackageManager.GET_CONFIGURATIONS:
                    // getLongVersionCode exists from API 28; below that the older int field is
                    // used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        cachedInfo.versionCode = packageInfo.getLongVersionCode();
                    } else {
                        cachedInfo.versionCode = packageInfo.versionCode;
                    }
                    cachedInfo.versionName = packageInfo.versionName;
                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                    cachedInfo.targetSdk = appInfo.targetSdkVersion;
                    cachedInfo.labelRes = appInfo.labelRes;
                    cachedInfo.flags = appInfo.flags;
                    break;
                case PackageManager.GET_ACTIVITIES:
                    cachedInfo.uid = packageInfo.applicationInfo.uid;
                    break;
            }
            // Signature lookups are not put into the cache, but a record that already came from
            // the cache was updated in place above, so its hash is kept anyway. Example: calling
            // getUid and then getSignatureHashOf on the same package leaves both uid and hash on
            // one cached object.
            if (flags != PackageManager.GET_SIGNATURES) {
                packageInfoCache.put(pkgName, cachedInfo);
            }
            return cachedInfo;
        } catch (PackageManager.NameNotFoundException e) {
            exceptionMsg = "NameNotFoundException!";
        } catch (Exception ex) {
            exceptionMsg = "Package  manager  has  died Exception";
        }
        // Both failures end here and return the record unchanged, so callers see defaults such as
        // versionCode -1 rather than an exception.
        Logger.error(LOG_TAG, exceptionMsg);
        return cachedInfo;
    }

    /**
     * invalidate packageInfo cache
     *
     * @param pkgName package name
     */
    public static void invalidateCache(String pkgName) {
        removeFromCache(pkgName);
    }

    /**
     * get aaid
     *
     * @return aaid
     */
    public static synchronized String fetchAaid() {
        // Queries the provider only while no AAID is held; a failure or a missing bundle leaves it
        // empty, so the next call retries.
        if (TextUtils.isEmpty(aaid)) {
            final Uri uri = Uri.parse(SERVICE_MANAGER_URI);
            try {
                ContentResolver contentResolver = ContextHolder.getFallbackContext().getContentResolver();
                Bundle bundle = contentResolver.call(uri, METHOD_GET_AAID, null, null);
                if (bundle != null) {
                    aaid = bundle.getString(KEY_AAID);
                }
            } catch (Exception e) {
                Logger.error(LOG_TAG, "getAAID Exception");
            }
        }

        Logger.debug(LOG_TAG, "getAAID:" + aaid);
        return aaid;
    }

    /**
     * Synchronized so that concurrent callers share one lazily created cache. An empty name yields
     * a fresh default record without touching the cache.
     */
    public static synchronized CachedPackageInfo getCachedPackageInfo(String packageName, int flags) {
        if (TextUtils.isEmpty(packageName)) {
            Logger.error(LOG_TAG, "package name is empty");
            return new CachedPackageInfo();
        }

        if (packageInfoCache == null) {
            // Holds four entries; adding a fifth package drops the least recently used one.
            packageInfoCache = new LruCache<>(4);
        }

        CachedPackageInfo cachedInfo = packageInfoCache.get(packageName);
        if (cachedInfo == null) {
            return loadPackageInfo(cachedInfo, packageName, flags);
        }
        Logger.infoMessage(LOG_TAG, "getPackageInfo From Cache");
        // Each case checks one field of its group to decide whether that group was loaded. A
        // stored value of zero counts as missing, so a uid of 0, for example, is queried from
        // PackageManager on every call.
        switch (flags) {
            case PackageManager.GET_SIGNATURES:
                return TextUtils.isEmpty(cachedInfo.signatureHash)
                        ? loadPackageInfo(cachedInfo, packageName, flags)
                        : cachedInfo;
            case PackageManager.GET_CONFIGURATIONS:
                return cachedInfo.versionCode <= 0 ? loadPackageInfo(cachedInfo, packageName, flags) : cachedInfo;
            case PackageManager.GET_ACTIVITIES:
                return cachedInfo.uid <= 0 ? loadPackageInfo(cachedInfo, packageName, flags) : cachedInfo;
            // Unknown flags always go to PackageManager.
            default:
                return loadPackageInfo(cachedInfo, packageName, flags);
        }
    }

    /**
     * get Application name
     *
     * @param context Context
     * @return Application name
     */
    public static String getAppLabel(Context context) {
        if (context == null) {
            return "";
        }
        // Reads the label resource id of the context's own package and resolves it through that
        // context's resources.
        CachedPackageInfo cachedInfo =
                getCachedPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        return context.getResources().getString(cachedInfo.labelRes);
    }

    /**
     * get app version code
     *
     * @return app version code
     */
    public static long getAppVersionCode() {
        // Uses the fallback context, whereas getBaseVersionCode uses the app context; both resolve
        // the version of that context's package.
        Context context = ContextHolder.getFallbackContext();
        return getVersionCode(context);
    }

    /**
     * get appVersionCode
     *
     * @param context Context
     * @return appVersionCode
     */
    public static long getVersionCode(Context context) {
        // -1 matches the not-loaded default that queryVersionCode returns on failure.
        if (context == null) {
            return -1;
        }
        return queryVersionCode(context.getPackageName());
    }

    /**
     * 获取LBS服务的versionCode
     *
     * @return LBS服务的versionCode
     */
    public static long getLbsVersionCode() {
        return getVersionCodeByName(HMS_LBS_PACKAGE);
    }

    /**
     * get base version code
     *
     * @return base version code
     */
    public static long getBaseVersionCode() {
        Context context = ContextHolder.getAppContext();
        return getVersionCode(context);
    }

    /**
     * 通过包名获取appVersionCode 如果packName是空或者为null返回-1
     *
     * @param packageName 包名
     * @return appVersionCode
     */
    public static long getVersionCodeByName(@NonNull String packageName) {
        return queryVersionCode(packageName);
    }

    /**
     * get version info
     *
     * @param pkgName String
     * @return version info
     */
    public static Map<String, String> getVersionInfo(String pkgName) {
        HashMap<String, String> info = new HashMap<String, String>();
        // Empty input returns versionCode "-1" and an empty versionName without touching the
        // cache.
        if (pkgName == null || pkgName.isEmpty()) {
            long versionCode = -1L;
            info.put("versionCode", String.valueOf(versionCode));
            info.put("versionName", "");
            Logger.debug(LOG_TAG, "packageName is empty, return -1");
            return info;
        }
        long versionCode = queryVersionCode(pkgName);
        // versionName can be null when the lookup failed, so the map may hold a null value.
        String versionName = getVersionName(pkgName);
        Logger.debug(LOG_TAG, pkgName + ":versionName:" + versionName + ", versionCode:" + versionCode);
        info.put("versionCode", String.valueOf(versionCode));
        info.put("versionName", versionName);
        return info;
    }

    /**
     * get version name
     *
     * @param packageName app name
     * @return version nam
     */
    public static String getVersionNameFor(String packageName) {
        return getVersionName(packageName);
    }

    /**
     * get signature hash code
     *
     * @param signatures signatures
     * @return hash code
     */
    public static String getSignatureHash(Signature[] signatures) {
        // Only the first signature is hashed. A null or empty array, or a missing digest
        // algorithm, gives null.
        if (!CollectionUtils.isNullOrEmpty(signatures)) {
            try {
                return sha256Hex(signatures[0]);
            } catch (NoSuchAlgorithmException ex) {
                Logger.error(LOG_TAG, "NoSuchAlgorithmException!");
            }
        } else {
            Logger.error(LOG_TAG, "signatures is empty!");
        }
        return null;
    }

    /**
     * sha256Hex
     *
     * @param signature signature
     * @return sha256Hex hash code
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     */
    public static String sha256Hex(Signature signature) throws NoSuchAlgorithmException {
        byte[] cert = signature.toByteArray();
        byte[] digest = MessageDigest.getInstance("SHA256").digest(cert);
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // OR-ing with 0x100 forces a three-digit hex string, so the two characters after the
            // first keep any leading zero. Example: byte 0x0A becomes 0x10A, then "10a", then
            // "0a", then "0A". A 32-byte digest gives 64 uppercase characters.
            sb.append(
                    SafeString.substring(Integer.toHexString((b & 0xff) | 0x100), 1, 3)
                            .toUpperCase(Locale.ROOT));
        }
        return sb.toString();
    }

    /**
     * get signature information
     *
     * @param pkgName pkgName
     * @return signature information
     */
    public static String getSignatureHashOf(String pkgName) {
        CachedPackageInfo cachedInfo =
                getCachedPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
        // Null when the package is unknown or has no signatures.
        return cachedInfo.signatureHash;
    }

    /**
     * get target sdk target sdk
     *
     * @param pkgName package name
     * @return target sdk code
     */
    public static int getTargetSdkVersion(String pkgName) {
        CachedPackageInfo packageInfo =
                getCachedPackageInfo(pkgName, PackageManager.GET_CONFIGURATIONS);
        return packageInfo.targetSdk;
    }

    /**
     * get uid
     *
     * @param pkgName pkg name
     * @return uid
     */
    public static int getUid(String pkgName) {
        // Empty names return -1 here, unlike the default record from getCachedPackageInfo, whose
        // uid is 0.
        if (pkgName == null || pkgName.isEmpty()) {
            Logger.debug(LOG_TAG, "packageName is empty, return -1");
            return -1;
        }
        CachedPackageInfo cachedInfo =
                getCachedPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
        return cachedInfo.uid;
    }

    /**
     * get app versionName
     *
     * @return app versionName
     */
    public static String getAppVersionName() {
        Context context = ContextHolder.getAppContext();
        String pkgName = context.getPackageName();
        return getVersionName(pkgName);
    }

    /**
     * 判断系统应用
     *
     * @param pkgName 包名
     * @return true:系统应用
     */
    public static boolean isSystemApp(String pkgName) {
        CachedPackageInfo cachedInfo =
                getCachedPackageInfo(pkgName, PackageManager.GET_CONFIGURATIONS);
        // Flags stay 0 when the lookup fails, so an unknown package reports false.
        return (cachedInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static String getVersionName(String pkgName) {
        CachedPackageInfo cachedInfo =
                getCachedPackageInfo(pkgName, PackageManager.GET_CONFIGURATIONS);
        return cachedInfo.versionName;
    }

    /** remove data if it is packageInfoCache. */
    public static void removeFromCache(String pkgName) {
        // There is nothing to evict before the first lookup has created the cache.
        if (packageInfoCache == null) {
            return;
        }
        CachedPackageInfo packageInfo = packageInfoCache.get(pkgName);

        if (packageInfo != null) {
            packageInfoCache.remove(pkgName);
        }
    }

}
