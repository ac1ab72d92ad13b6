/*
 * Turns level, tag, message and optional throwable into a LogRecord and writes its text to the
 * Android log with Log.println. The header uses the tag with a "LITE_SDK-" prefix, while
 * Log.println receives the tag as given.
 */
package app.log;

import android.util.Log;

import java.text.Normalizer;

public class LogPrinter {

  public boolean isPlain;

  public LogPrinter(boolean isPlain) {
    this.isPlain = isPlain;
  }

  public void print(int level, String tag, String message, Throwable throwable) {
    LogRecord record = createRecord(level, tag, message, throwable);
    String formattedMessage =
        record.formatMessage() + record.formatBody();
    Log.println(level, tag, normalizeMessage(formattedMessage));
  }

  /**
   * Null becomes an empty string. Otherwise the text is NFKC-normalized and the two-character
   * sequences backslash-n and backslash-r are removed.
   */
  public final String normalizeMessage(String message) {
    return message != null ? Normalizer.normalize(message, Normalizer.Form.NFKC)
                                .replace("\\n", "")
                                .replace("\\r", "")
                           : "";
  }

  public final LogRecord createRecord(int level, String tag, String message, Throwable throwable) {
    // The record's isPlain is read from this printer at creation, so a later setEnabled affects
    // only records made afterwards.
    LogRecord record = new LogRecord(level, "LITE_SDK-" + tag, this.isPlain);
    record.append(message);
    record.appendThrowable(throwable);
    return record;
  }

  public void printMessage(int level, String tag, String message) {
    LogRecord record = createRecord(level, tag, message, null);
    String formattedMessage = record.formatMessage() + record.formatBody();
    Log.println(level, tag, normalizeMessage(formattedMessage));
  }

  public void setEnabled(boolean isPlain) {
    this.isPlain = isPlain;
  }
}
