/*
 * Guards the app's main thread against crashes. init bypasses hidden-API limits, install picks a
 * version-specific ActivityMessageCallback and replaces the callback of ActivityThread's mH
 * handler, so lifecycle messages run inside try/catch, with failures going to protectHandler and
 * then to the ThrowableListener. A default uncaught-exception handler catches main-thread crashes
 * and, instead of letting the thread end, keeps restarting Looper.loop in runSafeLoop. All state
 * is static and shared across these paths, so init must run before any of it has effect.
 */
package app.brinolix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.Field;

import app.log.Logger;

/**
 * 作用：对ActivityThread中的消息进行异常捕获保护，避免异常崩溃
 */

public final class BrinoLix {

    public static final String TAG = "BrinoLix";

    /**
     * Assigned by install according to SDK_INT; the branches there cover every API level, so it is
     * non-null once install has run and null before that.
     */
    public static ActivityMessageCallback protectHandler;

    /**
     * 是否进入了安全模式
     */
    public static boolean safeMode;

    /**
     * May be null; dispatchError and both stack checks return early when it is.
     */
    public static ThrowableListener listener;

    /**
     * Makes the API-branch log line in the hook callback appear only once per process.
     */
    public static boolean reported;

    @SuppressLint("PrivateApi")
    public static void hookActivityThread() throws Exception {
        Class<?> ActivityThread = Class.forName("android.app.ActivityThread");
        final Object o = ActivityThread.getDeclaredMethod("currentActivityThread").invoke(null);
        Field _H = ActivityThread.getDeclaredField("mH");
        _H.setAccessible(true);
        final Handler originalHandler = (Handler) _H.get(o);
        Field callbackField = Handler.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);

        // Overwrites any callback already on mH, so a previous hook is lost.
        callbackField.set(originalHandler, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // From API 28 the lifecycle steps come as a single message code, so only that code
                // is wrapped; on older levels each step has its own code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (!isReported()) {
                        Logger.infoMessage(getTag(), "handleMessage: >= 28");
                        setReported(true);
                    }
                    switch (msg.what) {
                        case 159://EXECUTE_TRANSACTION
                            boolean result;
                            try {
                                // Calls handleMessage directly instead of dispatchMessage, so this
                                // callback is not re-entered.
                                originalHandler.handleMessage(msg);
                            } catch (Throwable t) {
                                getProtectHandler().onLaunchFailed(msg);
                                reportThrowable(t);
                            }
                            // Returns true even after a failure, so Handler does not run
                            // handleMessage on the same message a second time.
                            result = true;
                            return result;
                        default:
                            // False lets Handler process every other message through its normal
                            // handleMessage.
                            return false;

                    }
                } else {
                    if (!isReported()) {
                        Logger.infoMessage(getTag(), "handleMessage: < 28");
                        setReported(true);
                    }
                    switch (msg.what) {
                        case 100://LAUNCH_ACTIVITY
                            boolean result;
                            try {
                                originalHandler.handleMessage(msg);
                            } catch (Throwable t) {
                                getProtectHandler().onLaunchFailed(msg);
                                reportThrowable(t);
                            }
                            result = true;
                            return result;

                        // Both pause variants share one branch and report through onPauseFailed.
                        case 102://PAUSE_ACTIVITY_FINISHING
                        case 101://PAUSE_ACTIVITY
                            boolean result1;
                            try {
                                originalHandler.handleMessage(msg);
                            } catch (Throwable t) {
                                getProtectHandler().onPauseFailed(msg);
                                reportThrowable(t);
                            }
                            result1 = true;
                            return result1;


                        case 104://STOP_ACTIVITY_HIDE
                            boolean result2;
                            try {
                                originalHandler.handleMessage(msg);
                            } catch (Throwable t) {
                                getProtectHandler().onStopFailed(msg);
                                reportThrowable(t);
                            }
                            result2 = true;
                            return result2;


                        case 107://RESUME_ACTIVITY
                            boolean result3;
                            try {
                                originalHandler.handleMessage(msg);
                            } catch (Throwable t) {
                                getProtectHandler().onResumeFailed(msg);
                                reportThrowable(t);
                            }
                            result3 = true;
                            return result3;


                        // ActivityMessageCallback has no destroy hook, so a failure here is only
                        // reported.
                        case 109://DESTROY_ACTIVITY
                            boolean result4;
                            try {
                                originalHandler.handleMessage(msg);
                            } catch (Throwable t) {
                                reportThrowable(t);
                            }
                            result4 = true;
                            return result4;
                        default:
                            return false;

                    }
                }

            }
        });
    }

    /**
     * With a null listener the error is dropped and safe mode is not entered. Outside safe mode,
     * runSafeLoop never returns, so the failed message call never returns either and the main
     * thread goes on serving messages from a nested Looper.loop.
     */
    public static void dispatchError(Throwable e) {
        if (listener == null) {
            return;
        }
        if (isSafeMode()) {
            listener.onSafeModeException(e);
        } else {
            listener.onUncaughtException(Looper.getMainLooper().getThread(), e);
            runSafeLoop();
        }
    }

    /**
     * Only the first call has any effect, and the listener passed to later calls is ignored.
     */
    public static void init(Context context, ThrowableListener listener) {
        if (initialized) {
            return;
        }

        try {
            // A bypass failure is only logged; any reflection it would have enabled then fails
            // inside hookActivityThread and is logged there.
            HiddenApiBypass.bypass(context);
        } catch (Throwable e) {
            Logger.errorWithThrowable(TAG, "un reflect error :" + e.getMessage(), e);
        }

        // Set before install, so a failed hook is not retried by calling init again.
        initialized = true;
        BrinoLix.listener = listener;
        install();
        // Replaces the existing default handler without keeping a reference to it.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {


            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (getListener() != null) {
                    getListener().onUncaughtException(t, e);
                }

                // Crashes on other threads are only reported and those threads end. A main-thread
                // crash logs the stack checks and then keeps the main thread alive in runSafeLoop.
                if (t == Looper.getMainLooper().getThread()) {
                    handleChoreographer(e);
                    handleThreadGroupError(e);
                    enterSafeMode();
                }
            }
        });

    }

    public static boolean isSafeMode() {
        return safeMode;
    }

    public static void handleChoreographer(Throwable e) {
        checkChoreographer(e);
    }

    public static void enterSafeMode() {
        runSafeLoop();
    }

    /**
     * Only logs a warning when the match is found and takes no other action.
     */
    public static void checkChoreographer(Throwable t) {
        if (t == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        StackTraceElement[] elements = t.getStackTrace();


        // getStackTrace puts the most recent call at index 0, so walking from the end starts at
        // the thread's entry point and moves inward.
        for (int i = elements.length - 1; i > -1; i--) {
            // Checks at most the 20 outermost frames; with 50 frames, i runs from 49 down to 30
            // and stops when 50 − 29 = 21 exceeds 20.
            if (elements.length - i > 20) {
                break;
            }

            StackTraceElement element = elements[i];

            // All three of class, file and method name must match.
            if ("android.view.Choreographer".equals(element.getClassName())
                    && "Choreographer.java".equals(element.getFileName())
                    && "doFrame".equals(element.getMethodName())) {
                Logger.warn(TAG, "isChoreographerException BlackScreen , suggest killing self ");
                return;
            }
        }
    }


    public static void handleThreadGroupError(Throwable e) {
        checkThreadGroup(e);
    }

    /**
     * Uses the same 20-frame window as checkChoreographer, but matches on the class name alone and
     * also only logs.
     */
    public static void checkThreadGroup(Throwable t) {
        if (t == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        StackTraceElement[] elements = t.getStackTrace();


        for (int i = elements.length - 1; i > -1; i--) {
            if (elements.length - i > 20) {
                break;
            }

            StackTraceElement element = elements[i];

            if ("java.lang.ThreadGroup".equals(element.getClassName())) {
                Logger.warn(TAG, "java.lang.ThreadGroup , suggest killing self ");
                return;
            }
        }
    }

    public static void reportThrowable(Throwable t) {
        dispatchError(t);
    }

    /**
     * Picks a handler by API level: SDK 27 gets BrinoLixV26, SDK 25 gets
     * BrinoLixV24, SDK 23 or lower gets BrinoLixV23.
     */
    public static void install() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            protectHandler = new BrinoLixV28();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            protectHandler = new BrinoLixV26();
        } else if (Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24) {
            protectHandler = new BrinoLixV24();
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            protectHandler = new BrinoLixV23();
        }
        try {
            // A hook failure is logged only; protectHandler stays set and the uncaught-exception
            // handler still works.
            hookActivityThread();
        } catch (Throwable e) {
            Logger.errorWithThrowable(TAG, "initBrinoLix: " + e.getMessage(), e);
        }
    }


    /**
     * Never returns. Every throwable that escapes Looper.loop is logged by the stack checks,
     * passed to the listener, and the loop is entered again.
     */
    public static void runSafeLoop() {
        // Set before looping, so a later dispatchError reports through onSafeModeException instead
        // of entering yet another nested loop.
        safeMode = true;

        if (listener != null) {
            Logger.infoMessage(TAG, "safeMode: enter safe mode");
        }

        while (true) {
            try {
                Looper.loop();
            } catch (Throwable e) {
                checkChoreographer(e);
                checkThreadGroup(e);
                if (listener != null) {
                    listener.onSafeModeException(e);
                }
            }
        }
    }

    public static ActivityMessageCallback getProtectHandler() {
        return protectHandler;
    }

    public static ThrowableListener getListener() {
        return listener;
    }

    public static boolean isReported() {
        return reported;
    }

    /**
     * Returns the value it just stored.
     */
    public static boolean setReported(boolean reported) {
        BrinoLix.reported = reported;
        return BrinoLix.reported;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Declared last but still starts as false, which gates init.
     */
    public static boolean initialized = false;
}
