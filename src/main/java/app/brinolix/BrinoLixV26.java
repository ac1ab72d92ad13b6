/*
 * BrinoLix's hooks on API 26 and 27: the activity manager is reached through
 * ActivityManager.getService instead of ActivityManagerNative.
 */
package app.brinolix;

import android.app.ActivityManager;
import android.os.IBinder;

public class BrinoLixV26 extends BrinoLixV24 {

    @Override
    public void finish(IBinder token) throws Exception {
        finishActivity(ActivityManager.class.getMethod("getService").invoke(null), token);
    }
}
