/*
 * Supplies arrays of Android permission names to request, grouped by feature; the storage group
 * depends on the running API level.
 */
package app.common2;

import android.Manifest;
import android.os.Build;

import androidx.annotation.NonNull;

public final class PermissionGroups {
    /**
     * Final fixes only the reference: these arrays stay mutable, and locationPermissions and
     * phonePermissions hand out these same instances, unlike the camera methods, which build a new
     * array each call.
     */
    @NonNull
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @NonNull
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    @NonNull
    public static final String[] PHONE_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE
    };

    @NonNull
    public static final String[] cameraPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    @NonNull
    public static final String[] locationPermissions() {
        return LOCATION_PERMISSIONS;
    }

    @NonNull
    public static final String[] phonePermissions() {
        return PHONE_PERMISSIONS;
    }

    @NonNull
    public static final String[] cameraAudioPermissions() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    }

    public static final String[] requiredStoragePermissions() {
        // From API 29 an empty array is returned, so nothing is requested; on API 28 the
        // one-element WRITE_EXTERNAL_STORAGE array is.
        if (Build.VERSION.SDK_INT >= 29) {
            return new String[0];
        }
        return STORAGE_PERMISSIONS;
    }

    @NonNull
    public static final String[] storagePermissionsForAndroid() {
        return requiredStoragePermissions();
    }
}
