/*
 * Finds the name of the running Android process and tells whether it is the app's main process.
 * getProcessName tries three sources in order and returns the first non-empty result:
 * Application.getProcessName on API 28+, the hidden ActivityThread.currentProcessName via
 * reflection, then /proc/<pid>/cmdline. isMainProcess compares that name with the package name.
 */
package app.oaid;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

public abstract class ProcessUtils {

    public static String getCurrentProcessName() {
        try {
            // Loads the class without initializing it; any failure, such as a missing class or
            // method, is caught and yields null.
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = activityThread.getDeclaredMethod("currentProcessName", new Class[0]);
            method.setAccessible(true);
            Object name = method.invoke(null, new Object[0]);
            return name instanceof String ? (String) name : null;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readProcessCmdline(int pid) {
        String cmdline = null;
        String file = "/proc/" + pid + "/cmdline";
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
            cmdline = bufferedReader.readLine();
            // cmdline separates arguments with NUL bytes, so they become spaces and are then
            // trimmed; an empty file makes readLine return null, and the NullPointerException here
            // is caught and turns the result into null.
            cmdline = cmdline.replace('\000', ' ');
            cmdline = cmdline.trim();
        } catch (Throwable e) {
            e.printStackTrace();
            cmdline = null;
        }
        return cmdline;
    }

    public static String getProcessName(Context context) {
        String processName = getProcessNameApi28();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        processName = getCurrentProcessName();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        return getProcessNameFromProc(context);
    }

    public static String getProcessNameApi28() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    public static boolean isMainProcess(Context context) {
        final String processName = getProcessName(context);
        // With no context or no known name, the process is treated as the main one.
        if (null == context || null == processName) {
            return true;
        }
        if (context.getPackageName().equals(processName)) {
            return true;
        }
        return false;
    }

    public static String getProcessNameFromProc(Context context) {
        if (context == null) {
            return null;
        }
        // The context is only null-checked; the pid comes from android.os.Process.
        return readProcessCmdline(android.os.Process.myPid());
    }
}
