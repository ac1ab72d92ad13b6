/*
 * Facts about this device for the one-click login's requests: an install id kept in the SDK's
 * preferences, the Android id, and the build's maker, model, versions and ROM.
 */
package app.oaid;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    /** A random id made once and kept. */
    public String getDeviceId(Context context) {
        String id = PrefsStore.getString(context, KeyConstants.deviceIdKey, "");
        if (id.isEmpty()) {
            id = UuidGenerator.generateUuid();
            PrefsStore.putString(context, KeyConstants.deviceIdKey, id);
        }
        return id;
    }

    public String getDeviceKey(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId != null ? androidId : "";
    }

    public String getDisplayVersion() {
        return Build.DISPLAY;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** MIUI, EMUI, OPPO, VIVO, SMARTISAN, FLYME, or the maker's name. */
    public String getRomName() {
        RomUtils.isRom("");
        return RomUtils.romName;
    }
}
