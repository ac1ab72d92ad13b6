/*
 * Builds one log line as a header and a body. The header is a millisecond timestamp, a level label
 * and the tag in brackets, and the body is the text gathered in buffer. LogPrinter creates one per
 * call, appends the message and any stack trace, and then joins formatMessage and formatBody.
 */
package app.log;

import android.util.Log;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class LogRecord {

  public final StringBuilder buffer = new StringBuilder();
  public int level;
  /**
   * Used when the constructor gets a null tag.
   */
  public String tag = "Location";
  public long timeMillis = 0L;
  public boolean isPlain;

  public LogRecord(int level, String tag, boolean isPlain) {
    this.level = level;
    if (tag != null) {
      this.tag = tag;
    }
    // Fixed at construction, so the header shows creation time rather than print time.
    this.timeMillis = System.currentTimeMillis();
    this.isPlain = isPlain;
  }

  public String formatMessage() {
    StringBuilder messageBuilder = new StringBuilder();
    appendHeader(messageBuilder);
    return messageBuilder.toString();
  }

  public String formatBody() {
    return " " + this.buffer.toString();
  }

  public final StringBuilder appendHeader(StringBuilder builder) {
    Format formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",
        Locale.getDefault());
    builder.append('[');
    builder.append(formatter.format(this.timeMillis));
    builder.append(' ');
    int lvl = this.level;
    String levelLabel;
    // Levels 3 to 6 become D, I, W and E. Any other level prints its number, so level 7 shows as
    // "7".
    switch (lvl) {
      case 3:
        levelLabel = "D";
        break;
      case 4:
        levelLabel = "I";
        break;
      case 5:
        levelLabel = "W";
        break;
      case 6:
        levelLabel = "E";
        break;
      default:
        levelLabel = String.valueOf(lvl);
    }
    builder.append(levelLabel);
    builder.append('/');
    builder.append(this.tag);
    builder.append(']');
    // A non-plain record gets "[m]" after the closing bracket, for example "[<time>
    // I/LITE_SDK-X][m]".
    if (!this.isPlain) {
      builder.append("[m]");
    }
    return builder;
  }

  public <T> LogRecord append(T obj) {
    this.buffer.append(obj);
    return this;
  }

  public LogRecord appendThrowable(Throwable throwable) {
    char newline = '\n';
    // The newline is always appended first, so even a message printed without a throwable ends
    // with a line break.
    this.buffer.append(Character.valueOf(newline));
    String stackTrace = Log.getStackTraceString(throwable);
    buffer.append(stackTrace);
    return this;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    appendHeader(builder);
    // Gives the same text as formatMessage() followed by formatBody().
    return builder.append(' ').append(this.buffer.toString()).toString();
  }
}
