/*
 * BrinoLix's hooks on API 24 and 25: resume, pause and stop messages carry their activity's token
 * as the first argument of a SomeArgs, and finishActivity takes the task flag as an int.
 */
package app.brinolix;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

public class BrinoLixV24 extends BrinoLixV23 {

    @Override
    public IBinder tokenOf(Message msg) {
        try {
            return (IBinder) msg.obj.getClass().getField("arg1").get(msg.obj);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public void finish(IBinder token) throws Exception {
        finishActivity(Class.forName("android.app.ActivityManagerNative").getMethod("getDefault").invoke(null), token);
    }

    /** finishActivity(token, RESULT_CANCELED, no data, DONT_FINISH_TASK_WITH_ACTIVITY) on the given manager. */
    public void finishActivity(Object manager, IBinder token) throws Exception {
        manager.getClass().getMethod("finishActivity", IBinder.class, int.class, Intent.class, int.class)
                .invoke(manager, token, Activity.RESULT_CANCELED, null, Activity.DONT_FINISH_TASK_WITH_ACTIVITY);
    }
}
