package app.oaid;

import app.util2.StringUtils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * ROM 工具类
 */
public abstract class RomUtils {
    /**
     * Detection results are cached here after the first isRom call and never cleared.
     */
    public static String romName;
    public static String romVersion;

    /**
     * 获取ROM版本
     */
    public static String getRomName() {
        // A null version means detection has not run yet; the argument to isRom does not affect
        // what gets detected.
        if (romVersion == null) {
            isRom("");
        }
        // If every probe came back empty, the device display version is used as the version.
        if (StringUtils.isNullOrEmpty(romVersion)) {
            romVersion = DeviceInfo.getInstance().getDisplayVersion();
        }
        return romVersion;
    }

    /**
     * 判断是否为指定ROM
     */
    public static boolean isRom(String romName) {
        // Once a name is cached, detection is skipped and the match is exact and case-sensitive.
        if (RomUtils.romName != null) {
            return RomUtils.romName.equals(romName);
        }
        // Each probe overwrites romVersion, and the first non-empty one wins, so the order MIUI,
        // EMUI, OPPO, VIVO, SMARTISAN decides the result.
        romVersion = getSystemProperty("ro.miui.ui.version.name");
        if (!TextUtils.isEmpty(romVersion)) {
            RomUtils.romName = "MIUI";
        } else {
            romVersion = getSystemProperty("ro.build.version.emui");
            if (!TextUtils.isEmpty(romVersion)) {
                RomUtils.romName = "EMUI";
            } else {
                romVersion = getSystemProperty("ro.build.version.opporom");
                if (!TextUtils.isEmpty(romVersion)) {
                    RomUtils.romName = "OPPO";
                } else {
                    romVersion = getSystemProperty("ro.vivo.os.version");
                    if (!TextUtils.isEmpty(romVersion)) {
                        RomUtils.romName = "VIVO";
                    } else {
                        romVersion = getSystemProperty("ro.smartisan.version");
                        if (!TextUtils.isEmpty(romVersion)) {
                            RomUtils.romName = "SMARTISAN";
                        } else {
                            romVersion = DeviceInfo.getInstance().getDisplayVersion();
                            // Matches FLYME in any letter case within the display version.
                            if (romVersion != null && romVersion.toUpperCase().contains("FLYME")) {
                                RomUtils.romName = "FLYME";
                            } else {
                                RomUtils.romName = DeviceInfo.getInstance().getManufacturer();
                            }
                        }
                    }
                }
            }
        }
        // A null manufacturer leaves romName null, so the result is false and the next call runs
        // detection again.
        if (RomUtils.romName == null) {
            return false;
        } else {
            return RomUtils.romName.equals(romName);
        }
    }

    /**
     * Calls the hidden SystemProperties.get by reflection with "" as default; any failure returns
     * null, which the callers treat like an empty value.
     */
    public static String getSystemProperty(String key) {
        String version = null;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", String.class, String.class);
            version = (String) getMethod.invoke(null, key, "");
        } catch (Throwable e) {
        }
        return version;
    }
}
