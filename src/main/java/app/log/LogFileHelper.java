/*
 * Formats the messages that app.log.Logger writes to the log file, and hands them to LogWriteApi.
 */
package app.log;

import java.util.List;

import app.log2.LogWriteApi;

public final class LogFileHelper {

  /**
   * A null list gives an empty string; entries are joined by newlines with none at the end, so
   * ["a", "b"] gives "a\nb".
   */
  public static String join(List<String> messages) {
    return messages == null ? "" : String.join("\n", messages);
  }

  public static String formatEntry(String tag, String message) {
    return "[" + tag + "] " + message;
  }

  /**
   * Unlike join, every entry ends with a newline: tag "T" with ["x", "y"] gives "[T] x\n[T] y\n",
   * and a null or empty list gives "".
   */
  public static String formatEntries(String tag, List<String> messages) {
    StringBuilder builder = new StringBuilder();
    if (messages != null) {
      for (String message : messages) {
        builder.append(formatEntry(tag, message)).append('\n');
      }
    }
    return builder.toString();
  }

  /**
   * The whole text goes as one info entry with no throwable.
   */
  public static void writeFile(String tag, String text) {
    LogWriteApi.info(tag, text, null);
  }
}
