/*
 * Device facts sent in the common request headers: the device type (0 phone, 1 tablet, 2 TV) and
 * the phone model.
 */
package util2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public final class CallbackTask {

    public static int getDeviceType(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if ((configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
            return 2;
        }
        return configuration.smallestScreenWidthDp >= 600 ? 1 : 0;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
