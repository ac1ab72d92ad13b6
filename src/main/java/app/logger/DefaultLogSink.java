/*
 * The default sink of app.logger.Logger: android.util.Log.
 */
package app.logger;

import android.util.Log;

/**
 * Each method hands the tag and message unchanged to the Log call with the same letter: d debug, e
 * error, i info, w warning.
 */
public class DefaultLogSink implements LogSink {
  @Override
  public void d(String tag, String message) {
    Log.d(tag, message);
  }

  @Override
  public void e(String tag, String message) {
    Log.e(tag, message);
  }

  @Override
  public void i(String tag, String message) {
    Log.i(tag, message);
  }

  @Override
  public void w(String tag, String message) {
    Log.w(tag, message);
  }
}
