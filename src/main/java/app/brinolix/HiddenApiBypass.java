/*
 * Lifts the hidden-API limits (API 28 and up) for this process, so that BrinoLix may reach
 * ActivityThread's handler and the activity manager by reflection: VMRuntime's exemption list is
 * set to every class ("L"), reached through Class's own reflection methods, which the limits let
 * through.
 */
package app.brinolix;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

public final class HiddenApiBypass {

    public static void bypass(Context context) throws Exception {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        Method forName = Class.class.getDeclaredMethod("forName", String.class);
        Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
        Class<?> vmRuntime = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
        Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntime, "getRuntime", null);
        Method setExemptions = (Method) getDeclaredMethod.invoke(vmRuntime, "setHiddenApiExemptions", new Class[]{String[].class});
        setExemptions.invoke(getRuntime.invoke(null), new Object[]{new String[]{"L"}});
    }
}
