/*
 * Static logging facade: each level method prefixes the tag, fills the MessageFormat pattern with
 * its parameters and hands both to the current LogSink. The sink starts as a new DefaultLogSink
 * and can be replaced at runtime.
 */
package app.logger;

import android.util.Log;

import java.text.MessageFormat;

/**
 * Wrapper for SDK internal logs using MessageFormat.
 *
 */

public class Logger {

  public static final String TAG_PREFIX = "UCS";

  public static LogSink sink = new DefaultLogSink();


  /**
   * Null is ignored, so the previous sink stays in place.
   */
  public static void setSink(LogSink sink) {
    if (sink != null) {
      Logger.sink = sink;
    }
  }

  /**
   * For example, tag "Net" becomes "UCS-Net".
   */
  public static String buildTag(String tag) {
    return TAG_PREFIX + "-" + tag;
  }

  public static void debug(String tag, String format, Object ... parameters) {
    if (sink != null) {
      sink.d(buildTag(tag), format(tag, format, parameters));
    }
  }

  public static void error(String tag, String format, Object ... parameters) {
    if (sink != null) {
      sink.e(buildTag(tag), format(tag, format, parameters));
    }
  }

  public static void info(String tag, String format, Object ... parameters) {
    if (sink != null) {
      sink.i(buildTag(tag), format(tag, format, parameters));
    }
  }

  public static void warn(String tag, String format, Object ... parameters) {
    if (sink != null) {
      sink.w(buildTag(tag), format(tag, format, parameters));
    }
  }

  /**
   * A pattern MessageFormat rejects, such as an unmatched brace, is reported to android Log under
   * the raw tag, and a fixed placeholder string is returned instead of an exception.
   */
  public static String format(String tag, String format, Object ... parameters) {
    try {
      return MessageFormat.format(format, parameters);
    }catch (Throwable e){
      Log.e(tag,"log error : "+e.getMessage());
      return "return default";
    }
  }
}
