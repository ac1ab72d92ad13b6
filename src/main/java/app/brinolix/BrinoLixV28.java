/*
 * BrinoLix's hooks from API 28: every lifecycle step comes as one transaction message, whose
 * transaction names the activity's token; from API 29 activities are finished through the
 * activity task manager. A message without a transaction finishes nothing.
 */
package app.brinolix;

import android.os.Build;
import android.os.IBinder;
import android.os.Message;

public class BrinoLixV28 extends BrinoLixV26 {

    @Override
    public void onLaunchFailed(Message msg) {
        finishQuietly(tokenOf(msg));
    }

    @Override
    public IBinder tokenOf(Message msg) {
        try {
            return msg.obj == null ? null : (IBinder) msg.obj.getClass().getMethod("getActivityToken").invoke(msg.obj);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public void finish(IBinder token) throws Exception {
        if (token == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            finishActivity(Class.forName("android.app.ActivityTaskManager").getMethod("getService").invoke(null), token);
        } else {
            super.finish(token);
        }
    }
}
