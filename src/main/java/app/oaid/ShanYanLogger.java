/*
 * Formats varargs into one string and sends it to Android's Log and to an optional
 * OneKeyLoginLogListener. Debug, error and warn write to Log only when IdFlags.initialized is set,
 * but always reach the listener if one is set. Verbose output, to both Log and the listener,
 * depends entirely on IdFlags.logEnabled.
 */
package app.oaid;

import android.util.Log;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginLogListener;

public abstract class ShanYanLogger {
  /**
   * Static and shared by every caller; setting it to null stops forwarding.
   */
  public static OneKeyLoginLogListener listener;
  
  public static void setListener(OneKeyLoginLogListener l) {
    listener = l;
  }
  
  public static void logDebug(String tag, Object... contents) {
    String content = format(contents);
    if (IdFlags.initialized)
      Log.d(tag, content); 
    if (listener != null)
      listener.onLog("d", tag, content); 
  }
  
  public static void logError(String tag, Object... contents) {
    String content = format(contents);
    if (IdFlags.initialized)
      Log.e(tag, content); 
    if (listener != null)
      listener.onLog("e", tag, content); 
  }
  
  public static void logWarn(String tag, Object... contents) {
    String content = format(contents);
    if (IdFlags.initialized)
      Log.w(tag, content); 
    if (listener != null)
      listener.onLog("w", tag, content); 
  }
  
  public static void logVerbose(String tag, Object... contents) {
    String content = format(contents);
    if (IdFlags.logEnabled) {
      Log.v(tag, content);
      if (listener != null)
        listener.onLog("v", tag, content); 
    } 
  }
  
  /**
   * Appends each item's string form followed by "**", so ("a", 1) becomes "a**1**". A null array
   * gives an empty string, and a null item appears as "null".
   */
  public static String format(Object... contents) {
    StringBuilder result = new StringBuilder();
    try {
      if (contents != null)
        for (Object content : contents) {
          result.append(content);
          result.append("**");
        }  
    } catch (Exception e) {
      e.printStackTrace();
    } 
    return result.toString();
  }
}
