/*
 * BrinoLix's hooks up to API 23: the activity whose launch, resume, pause or stop message threw is
 * finished, so the user is not left on a half-built screen. A launch message carries the
 * activity's record (its token field); the others carry the token itself.
 */
package app.brinolix;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;

import app.log.Logger;

public class BrinoLixV23 implements ActivityMessageCallback {

    @Override
    public void onLaunchFailed(Message msg) {
        try {
            Field token = msg.obj.getClass().getDeclaredField("token");
            token.setAccessible(true);
            finish((IBinder) token.get(msg.obj));
        } catch (Throwable e) {
            Logger.errorWithThrowable(BrinoLix.TAG, "finish launched activity: " + e.getMessage(), e);
        }
    }

    @Override
    public void onResumeFailed(Message msg) {
        finishQuietly(tokenOf(msg));
    }

    @Override
    public void onPauseFailed(Message msg) {
        finishQuietly(tokenOf(msg));
    }

    @Override
    public void onStopFailed(Message msg) {
        finishQuietly(tokenOf(msg));
    }

    public IBinder tokenOf(Message msg) {
        return (IBinder) msg.obj;
    }

    public void finishQuietly(IBinder token) {
        try {
            finish(token);
        } catch (Throwable e) {
            Logger.errorWithThrowable(BrinoLix.TAG, "finish activity: " + e.getMessage(), e);
        }
    }

    /** Asks the activity manager to finish the activity of this token, without its task. */
    public void finish(IBinder token) throws Exception {
        Object manager = Class.forName("android.app.ActivityManagerNative").getMethod("getDefault").invoke(null);
        manager.getClass().getMethod("finishActivity", IBinder.class, int.class, Intent.class, boolean.class)
                .invoke(manager, token, Activity.RESULT_CANCELED, null, false);
    }
}
