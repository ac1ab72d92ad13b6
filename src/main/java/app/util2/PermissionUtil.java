/* Tells whether the app holds a permission. */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;

final class PermissionUtil {
    static boolean hasPermission(Context context, String permission) {
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
