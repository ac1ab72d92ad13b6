/*
 * Names the package whose resources ResourceHelper looks up: the context's own.
 */
package app.oaid;

import android.content.Context;

public class PermissionUtil {
    private static final PermissionUtil helper = new PermissionUtil();

    public static PermissionUtil getHelper() {
        return helper;
    }

    public String getPackageName(Context context) {
        return context.getPackageName();
    }
}
