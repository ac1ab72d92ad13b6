/*
 * Filters, formats and forwards log lines for the whole process through one replaceable static
 * Logger. Public methods add a thread-id prefix and an optional bracketed tag, check severity
 * against logLevel, and pass the text to logLine or its throwable variants. Warnings may also go
 * straight to android.util.Log, depending on two flags that initialize sets. A timer API logs
 * elapsed milliseconds only when logLevel is 1 or lower.
 */
package logging;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.device.NotificationPermissions;

public abstract class AppLog {
    public static class AndroidLogger implements Logger {
        public String tag;

        /**
         * Copies the tag once, so later changes to logTag do not reach an existing instance.
         */
        public AndroidLogger() {
            this.tag = AppLog.getLogTag();
        }

        @Override
        public void setTag(String tag) {
            this.tag = tag;
        }

        @Override
        public void log(String s) {
            Log.v(this.tag, s);
        }

        @Override
        public void log(String s, Throwable t) {
            Log.v(this.tag, s, t);
        }
    }

    /**
     * Start times in milliseconds keyed by timer id; timerNames uses the same keys, and startTimer
     * and endTimer fill and empty both maps together.
     */
    public static final HashMap<Integer, Long> startTimes;
    public static final HashMap<Integer, String> timerNames;
    /**
     * incrementAndGet is used on it, so the first id handed out is 2.
     */
    public static AtomicInteger timerIdGenerator;

    /**
     * A message goes out when its level is at least this; with the default 2, info (2) and error
     * (4) pass while warnTagged (1) is dropped.
     */
    public static int logLevel;
    /**
     * When set, warnings skip android.util.Log and go only through the info path.
     */
    public static boolean preferLoggerOutput;
    /**
     * When set, warnings written to android.util.Log are not also sent through info.
     */
    public static boolean useFallbackLogger;

    public static String logTag;
    public static Logger logger;
    public static Context appContext;

    public static final Integer INVALID_TIMER_ID;

    static {
        logLevel = 2;

        // Must come before creating AndroidLogger, whose constructor reads logTag.
        logTag = "XMPush-" + android.os.Process.myPid();
        logger = new AndroidLogger();

        startTimes = new HashMap();
        timerNames = new HashMap();

        // Returned by startTimer when timing is off; endTimer does nothing for it unless
        // startTimes holds that key.
        INVALID_TIMER_ID = -1;
        timerIdGenerator = new AtomicInteger(1);
    }

    /**
     * Arguments are joined with no separator, so formatMessage("conn", "id=", 5) on thread 7 gives
     * "[Tid:7] [conn] id=5"; null or empty args add nothing.
     */
    public static String formatMessage(String message, Object... args) {
        StringBuilder formatted = new StringBuilder();
        formatted.append(getThreadPrefix());

        formatted.append("[").append(message).append("] ");

        if (args != null && args.length > 0) {
            for (Object argument : args) {
                formatted.append(argument);
            }
        }

        return formatted.toString();
    }

    public static String formatTagged(String tag, String message) {
        return "[" + tag + "] " + message;
    }

    public static String formatTaggedWithPrefix(String tag, String message) {
        return getThreadPrefix() + formatTagged(tag, message);
    }

    public static String getThreadPrefix() {
        return "[Tid:" + Thread.currentThread().getId() + "] ";
    }

    public static String withThreadPrefix(String message) {
        return getThreadPrefix() + message;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static String getLogTag() {
        return logTag;
    }

    public static void setLogger(Logger l) {
        logger = l;
    }

    public static void setLogLevel(int level) {
        // Out-of-range values are only reported, through logLine at level 2 and judged against the
        // old level; the new value is stored anyway.
        if (level < 0 || level > 5) {
            logLine(2, "set log level as " + level);
        }

        logLevel = level;
    }

    /**
     * The flags are only ever set here, never cleared, so a later call cannot undo an earlier
     * true.
     */
    public static void initialize(Context context) {
        appContext = context;
        if (NotificationPermissions.shouldPreferLoggerOutput(context)) {
            preferLoggerOutput = true;
        }
        if (NotificationPermissions.shouldUseFallbackLogger()) {
            useFallbackLogger = true;
        }
    }

    public static boolean isLoggable(int level) {
        // isDebugEnabled always returns false, so this reduces to comparing level with logLevel.
        return level >= logLevel || isDebugEnabled();
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    //BEGIN: timer API
    public static synchronized Integer startTimer(String name) {
        // Below this threshold no map entries are made and INVALID_TIMER_ID is returned.
        if (logLevel <= 1) {
            Integer timerId = timerIdGenerator.incrementAndGet();
            startTimes.put(timerId, System.currentTimeMillis());
            timerNames.put(timerId, name);

            logger.log(name + " starts");
            return timerId;
        }

        return INVALID_TIMER_ID;
    }

    public static synchronized void endTimer(Integer timerId) {
        // If logLevel rose above 1 after startTimer, the entries for this id stay in both maps.
        if (logLevel <= 1 &&
                startTimes.containsKey(timerId)) {
            long startTime = startTimes.remove(timerId);
            String name = timerNames.remove(timerId);

            long endTime = System.currentTimeMillis();
            // Example: a start at 1000 ms and an end at 1250 ms logs "name ends in 250 ms".
            long elapsed = endTime - startTime;

            logger.log(name + " ends in " + elapsed + " ms");
        }
    }
    //END: timer API

    //BEGIN: logger internal implementation
    public static void logLine(int level, String message) {
        // Last check shared by every public method; the android.util.Log branch below runs only if
        // isDebugEnabled, which is constant false.
        if (level >= logLevel) {
            logger.log(message);
        } else if (isDebugEnabled()) {
            Log.d("MyLog", "-->log(" + level + "): " + message);
        }
    }

    public static void logWithThrowable(int level, String message, Throwable th) {
        if (level >= logLevel) {
            logger.log(message, th);
        } else if (isDebugEnabled()) {
            Log.w("MyLog", "-->log(" + level + "): " + message, th);
        }
    }

    public static void logThrowable(int level, Throwable th) {
        if (level >= logLevel) {
            // An empty message is passed so that only the throwable is printed.
            logger.log("", th);
        } else if (isDebugEnabled()) {
            Log.w("MyLog", "-->log(" + level + "): ", th);
        }
    }
    //END: logger internal implementation

    //BEGIN: info, warning, error related API
    //with tag
    public static void infoTagged(String tag, String message) {
        if (isLoggable(2)) {
            logLine(2, formatTaggedWithPrefix(tag, message));
        }
    }

    public static void warnWithFallback(String tag, String message) {
        // With preferLoggerOutput set, the text goes only through infoTagged; otherwise it always
        // goes to android.util.Log as a warning, and also through infoTagged unless
        // useFallbackLogger is set.
        if (preferLoggerOutput) {
            infoTagged(tag, message);
        } else {
            Log.w(logTag, formatTaggedWithPrefix(tag, message));
            if (!useFallbackLogger) {
                infoTagged(tag, message);
            }
        }
    }

    public static void warnTagged(String tag, String message) {
        if (isLoggable(1)) {
            logLine(1, formatTaggedWithPrefix(tag, message));
        }
    }

    public static void errorTagged(String tag, String message) {
        if (isLoggable(4)) {
            logLine(4, formatTaggedWithPrefix(tag, message));
        }
    }

    //without tag
    public static void verbose(String message) {
        if (isLoggable(0)) {
            logLine(0, withThreadPrefix(message));
        }
    }

    public static void debug(String message) {
        if (isLoggable(0)) {
            // Checked at level 0 but forwarded as level 1, so logLine drops it whenever logLevel
            // exceeds 1.
            logLine(1, withThreadPrefix(message));
        }
    }

    public static void info(String message) {
        if (isLoggable(2)) {
            logLine(2, withThreadPrefix(message));
        }
    }

    public static void warn(String message) {
        // Same routing as warnWithFallback, without a tag.
        if (preferLoggerOutput) {
            info(message);
        } else {
            Log.w(logTag, withThreadPrefix(message));
            if (!useFallbackLogger) {
                info(message);
            }
        }
    }

    public static void error(String message) {
        if (isLoggable(4)) {
            logLine(4, withThreadPrefix(message));
        }
    }

    //message with arguments
    public static void debugFormatted(String message, Object... args) {
        if (isLoggable(1)) {
            logLine(1, formatMessage(message, args));
        }
    }

    public static void infoFormatted(String message, Object... args) {
        if (isLoggable(2)) {
            logLine(2, formatMessage(message, args));
        }
    }

    //exception related
    public static void errorWithThrowable(String message, Throwable th) {
        if (isLoggable(4)) {
            // The thread prefix goes on the message; the throwable is passed on unchanged.
            logWithThrowable(4, withThreadPrefix(message), th);
        }
    }

    public static void errorThrowable(Throwable th) {
        if (isLoggable(4)) {
            logThrowable(4, th);
        }
    }
    //END: info, warning, error related API
}
