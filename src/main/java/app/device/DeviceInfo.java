/*
 * Gathers device facts: memory and storage sizes read from /proc/meminfo and StatFs and rounded
 * up, telephony, charging, screen and user state, and a device identifier. getDeviceId picks the
 * identifier once per process. It falls back from IdManager's OAID to the Android ID, then to
 * a random id kept in the device_info preferences. It then adds a prefix for the rule used and
 * caches the result in a static field. Several public static fields are caches shared by every
 * caller, so the first value they hold sticks for the life of the process.
 */
package app.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import app.oaid.CryptoUtils;
import app.oaid.IdManager;
import app.oaid.ProcessUtils;
import logging.AppLog;

public class DeviceInfo {
    /**
     * Single-character string holding the control character with code 2.
     */
    public static final String separator = String.valueOf((char) 2);
    /**
     * getDevidPrefix indexes this by rule number; index 0 is also the fallback for any rule
     * outside 1 to 6.
     */
    public static final String[] devidPrefixes = {"--", "a-", "u-", "v-", "o-", "g-", "d-"};
    /**
     * Process-wide cache written only inside the synchronized getDeviceId; once set it is never
     * recomputed.
     */
    public static String deviceId;
    /**
     * Caches only a non-null Android ID, so a failed or null lookup is retried on the next call.
     */
    public static String androidId;
    public static String cachedSerial;
    public static String blankValue = "";
    public static String cachedLegacyId;

    /** The system's name and release for reports, e.g. "Android 15". */
    public static String getOsName() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /** A 16-character key of this device for encrypting its reports, made from its device id. */
    public static String getDeviceKey(Context context) {
        return CryptoUtils.md5(getDeviceId(context, false)).substring(0, 16);
    }

    public static String getMemTotalString() {
        return getMemTotalKb() + "KB";
    }

    public static int getMemTotalKb() {
        if (new File("/proc/meminfo").exists()) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
                // Only the first line is parsed; its second whitespace-separated token is the
                // number, e.g. "MemTotal: 3825000 kB" gives 3825000.
                String line = bufferedReader.readLine();
                if (!TextUtils.isEmpty(line)) {
                    String[] split = line.split("\\s+");
                    if (split != null && split.length >= 2 && TextUtils.isDigitsOnly(split[1])) {
                        // A digit-only string too large for int makes parseInt throw, and the
                        // empty catch turns that into a 0 result.
                        return Integer.parseInt(split[1]);
                    }
                }
            } catch (Exception e) {
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        // Zero stands for any failure: missing file, an empty or non-numeric first line, or a read
        // error.
        return 0;
    }

    public static float toGigabytes(int i) {
        // 按512MB向上取整后换算为GB，超过0.5GB时再向上取整
        int totalMemory = i + 102400;
        // Example: 4000000 KB plus 102400 is 4102400, which holds 7 whole blocks of 524288; adding
        // one gives 8 blocks, or 4.0. A zero input gives one block, 0.5, which stays 0.5 because
        // only values above 0.5 are rounded up.
        int gigabytes = totalMemory / 524288 + 1;
        float size = (gigabytes * 524288) / 1024f / 1024f;
        if ((double) size > 0.5D) {
            size = (float) Math.ceil(size);
        }
        return size;
    }

    public static String getTotalMemory() {
        return String.valueOf(toGigabytes(getMemTotalKb())) + "GB";
    }

    public static long getTotalSpace(File file) {
        StatFs statFs = new StatFs(file.getPath());
        // Total capacity of the file system holding the path in bytes, not the free space.
        return statFs.getBlockCountLong() * statFs.getBlockSizeLong();
    }

    public static String getTotalStorageKb() {
        return String.valueOf(getTotalSpace(Environment.getDataDirectory()) / 1024) + "KB";
    }

    public static double ceilPowerOfTwo(double d) {
        int i = 1;
        double d2 = i;
        // Doubles from 1 until reaching d, e.g. 50.3 gives 64, and any d at or below 1 gives 1.
        while (d2 < d) {
            i <<= 1;
            d2 = i;
        }
        return d2;
    }

    public static String getTotalStorage() {
        // Bytes are divided by 1024 three times, then rounded up to a power of two, so a size of
        // 110.2 is reported as 128.0GB.
        return String.valueOf(ceilPowerOfTwo(getTotalSpace(Environment.getDataDirectory()) / 1024.0D / 1024.0D / 1024.0D)) + "GB";
    }

    @Deprecated
    public static String getLegacyAddress(Context context) {
        return "";
    }

    public static String getSimOperatorName2(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
    }

    public static void saveDefaultId(Context context, String defaultId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String string = sharedPreferences.getString("default_id", null);
        // First write wins: an existing non-empty default_id is kept and the new value is dropped
        // with a log line, so the stored id stays stable; apply writes asynchronously.
        if (TextUtils.isEmpty(string)) {
            sharedPreferences.edit().putString("default_id", defaultId).apply();
            return;
        }

        AppLog.info("default_id exist,do not change it.");
    }

    public static String generateDeviceId(Context context) {
        // Mixes build, process, user and package data with the current time and 16 random
        // characters, so each call yields a different hash; stability comes only from persisting
        // it.
        return CryptoUtils.md5(Build.BRAND + "_" + ProcessUtils.getCurrentProcessName() + "_" + Build.VERSION.SDK_INT + "_" + Build.VERSION.RELEASE + "_" + NotificationPermissions.getMiuiVersion() + "_" + getUserId() + "_" + context.getPackageName() + "_" + System.currentTimeMillis() + "_" + StringUtils.randomString(16));
    }

    /**
     * 从SharedPreferences中读取default_id，没有则生成一个并保存
     */
    public static String getOrCreateDefaultId(Context context) {
        String defaultId = context.getSharedPreferences("device_info", Context.MODE_PRIVATE).getString("default_id", null);
        // Generated only when absent or empty; later calls read back the saved value.
        if (TextUtils.isEmpty(defaultId)) {
            defaultId = generateDeviceId(context);
            saveDefaultId(context, defaultId);
        }
        return defaultId;
    }

    @Deprecated
    public static String getLegacyDeviceId(Context context) {
        return null;
    }

    /**
     * 获取androidId 获取后缓存，再次调用直接返回
     */
    public static String getAndroidId(Context context) {
        // The permission check runs before the cache, so a cached value is withheld whenever
        // NotificationPermissions.isAllowed returns false.
        if (!NotificationPermissions.isAllowed(context)) {
            return null;
        }

        if (androidId != null) {
            return androidId;
        }

        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable th) {
            AppLog.info("failure to get androidId: " + th);
        }
        return androidId;
    }

    @TargetApi(17)
    public static int getUserId() {
        Object userId = ReflectUtils.invokeStatic("android.os.UserHandle", "myUserId");
        // Returns -1 when the reflective call gives null.
        return userId == null ? -1 : Integer.class.cast(userId);
    }

    /**
     * 这个函数获取成功后会缓存
     */
    public static synchronized String getDeviceId(Context context, boolean checkLegacyDeviceIdFirst) {
        if (deviceId == null) {
            String id = IdManager.getInstance().fetchOaid(context);
            int i;
            // An all-zero UUID prefix counts as no id, so the code drops to the Android ID (rule
            // 5) and then to the stored default id (rule 6).
            if (!TextUtils.isEmpty(id) && !id.startsWith("00000000-0000-0000-0000-000000000000")) {
                i = 4;
            } else {
                id = getAndroidId(context);
                if (!TextUtils.isEmpty(id)) {
                    i = 5;
                } else {
                    id = getOrCreateDefaultId(context);
                    i = 6;
                }
            }
            AppLog.verbose("devid rule select:" + i);
            StringBuilder sb = new StringBuilder();
            // Rules 4, 5 and 6 map to the prefixes o-, g- and d-, so the final string shows which
            // source produced the id.
            sb.append(getDevidPrefix(i));
            sb.append(StringUtils.encode(id));
            deviceId = sb.toString();
        }
        return deviceId;
    }

    public static String getDevidPrefix(int version) {
        // Example: 6 gives d-; 0, 7 or any negative number gives --.
        return version > 0 && version < (devidPrefixes).length ? (devidPrefixes)[version] : (devidPrefixes)[0];
    }

    @Deprecated
    public static String getLegacySerial(Context context) {
        return null;
    }

    public static boolean isCharging(Context context) {
        // Passes a null receiver with the battery-changed filter to read the latest battery intent
        // once instead of listening for updates.
        Intent intent = ReceiverUtils.registerReceiver(context, null, new IntentFilter("android.intent.action.BATTERY_CHANGED"), null, null);
        if (intent != null) {
            int intExtra = intent.getIntExtra("status", -1);
            // Status 2 or 5 counts as charging; a missing extra (-1) or no intent counts as not
            // charging.
            return intExtra == 2 || intExtra == 5;
        }
        return false;
    }

    /**
     * 8388608 0x800000
     */
    public static boolean isPackageAvailable(Context context, String str) {

        // Looks up the package reflectively for user 999 with flags 0.
        PackageInfo packageInfo = (PackageInfo) ReflectUtils.invoke(context.getPackageManager(), "getPackageInfoAsUser", str, 0, 999);
        // False only when both the info and its applicationInfo are present and bit 0x800000 is
        // set; a failed lookup counts as available.
        return packageInfo == null || packageInfo.applicationInfo == null || ((packageInfo.applicationInfo.flags & 8388608) != 8388608);
    }

    public static boolean isSystemUser() {
        // Any id at or below 0, including the -1 failure value from getUserId, counts as the
        // system user.
        return getUserId() <= 0;
    }

    public static final Set<String> systemPackages = new HashSet<>();

    static {
        systemPackages.add("com.xiaomi.xmsf");
        systemPackages.add("com.xiaomi.finddevice");
        systemPackages.add("com.miui.securitycenter");
    }

    @Deprecated
    public static String getLegacyPhoneNumber(Context context) {
        return null;
    }

    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager is treated as screen on.
        return powerManager == null || powerManager.isScreenOn();
    }
}
