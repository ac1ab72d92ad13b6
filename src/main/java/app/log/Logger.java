/*
 * Static logging front end that sends each call to a shared LogPrinter, which writes to the
 * Android log. Most level methods also forward to LogWriteApi when DefaultCount.getCount() returns 100.
 * The ToFile and List variants also write formatted entries through LogFileHelper when
 * isDeepLogging is set. Levels 3 to 6 are the Android debug, info, warn and error priorities.
 * Debug output is gated by the static enabled flag, while the other levels always print.
 */
package app.log;

import java.util.List;

import app.util2.DefaultCount;

import app.log2.LogWriteApi;

public class Logger {

  /**
   * Shared by every method, so setPrinterEnabled changes formatting for all later calls.
   */
  public static final LogPrinter printer = new LogPrinter(true);
  /**
   * Starts false, so debug, debugWithThrowable and the printed part of debugList do nothing until
   * setEnabled(true) is called.
   */
  public static boolean enabled = false;

  public static void info(String tag, String message, Throwable throwable) {
    Logger.printer.print(4, tag, message, throwable);

    // The remote LogWriteApi call runs after local printing, and only when DefaultCount.getCount()
    // returns exactly 100.
    if ((DefaultCount.getCount() == 100)) {
      LogWriteApi.info(tag, message, throwable);
    }
  }

  public static void debug(String tag, String message) {
    if (Logger.enabled) {
      Logger.printer.printMessage(3, tag, message);

      if ((DefaultCount.getCount() == 100)) {
        LogWriteApi.debug(tag, message, null);
      }
    }
  }

  public static void debugWithThrowable(String tag, String message, Throwable throwable) {
    if (Logger.enabled) {
      Logger.printer.print(3, tag, message, throwable);

      if ((DefaultCount.getCount() == 100)) {
        LogWriteApi.debug(tag, message, throwable);
      }
    }
  }

  /**
   * The messages are joined into one printed line only when enabled is true. The deep-logging file
   * write below runs whether or not enabled is set.
   */
  public static void debugList(String tag, List<String> messages, boolean isDeepLogging) {
    if (Logger.enabled) {
      Logger.printer.printMessage(3, tag, LogFileHelper.join(messages));
    }

    if (isDeepLogging) {
      LogFileHelper.writeFile(tag, LogFileHelper.formatEntries(tag, messages));
    }
  }

  public static void error(String tag, String message) {
    Logger.printer.printMessage(6, tag, message);

    if ((DefaultCount.getCount() == 100)) {
      LogWriteApi.error(tag, message, null);
    }
  }

  /**
   * Prints first, then optionally writes a single formatted entry to file, then may forward to
   * LogWriteApi. Each step runs independently of the others.
   */
  public static void errorToFile(String tag, String message, boolean isDeepLogging) {
    Logger.printer.printMessage(6, tag, message);

    if (isDeepLogging) {
      LogFileHelper.writeFile(tag, LogFileHelper.formatEntry(tag, message));
    }

    if ((DefaultCount.getCount() == 100)) {
      LogWriteApi.error(tag, message, null);
    }
  }

  public static void errorWithThrowable(String tag, String message, Throwable throwable) {
    Logger.printer.print(6, tag, message, throwable);

    if ((DefaultCount.getCount() == 100)) {
      LogWriteApi.error(tag, message, throwable);
    }
  }

  /**
   * Unlike the single-message methods, the List variants never forward to LogWriteApi.
   */
  public static void errorList(String tag, List<String> messages, boolean isDeepLogging) {
    Logger.printer.printMessage(6, tag, LogFileHelper.join(messages));

    if (isDeepLogging) {
      LogFileHelper.writeFile(tag, LogFileHelper.formatEntries(tag, messages));
    }
  }

  public static void infoMessage(String tag, String message) {
    Logger.printer.printMessage(4, tag, message);

    if ((DefaultCount.getCount() == 100)) {
      LogWriteApi.info(tag, message, null);
    }
  }

  public static void infoToFile(String tag, String message, boolean isDeepLogging) {
    Logger.printer.printMessage(4, tag, message);

    if (isDeepLogging) {
      LogFileHelper.writeFile(tag, LogFileHelper.formatEntry(tag, message));
    }

    if ((DefaultCount.getCount() == 100)) {
      LogWriteApi.info(tag, message, null);
    }
  }

  public static void infoList(String tag, List<String> messages, boolean isDeepLogging) {
    Logger.printer.printMessage(4, tag, LogFileHelper.join(messages));

    if (isDeepLogging) {
      LogFileHelper.writeFile(tag, LogFileHelper.formatEntries(tag, messages));
    }
  }

  public static void setEnabled(boolean enabled) {
    Logger.enabled = enabled;
  }

  public static void warn(String tag, String message) {
    Logger.printer.printMessage(5, tag, message);

    if ((DefaultCount.getCount() == 100)) {
      LogWriteApi.warn(tag, message, null);
    }
  }

  /**
   * Sets the printer's isPlain flag, which controls whether record headers omit the "[m]" marker.
   * It does not turn printing on or off.
   */
  public static void setPrinterEnabled(boolean enabled) {
    Logger.printer.setEnabled(enabled);
  }

  public static void warnToFile(String tag, String message, boolean isDeepLogging) {
    Logger.printer.printMessage(5, tag, message);

    if (isDeepLogging) {
      LogFileHelper.writeFile(tag, LogFileHelper.formatEntry(tag, message));
    }
    if ((DefaultCount.getCount() == 100)) {
      LogWriteApi.warn(tag, message, null);
    }
  }

  public static void warnList(String tag, List<String> messages, boolean isDeepLogging) {
    Logger.printer.printMessage(5, tag, LogFileHelper.join(messages));

    if (isDeepLogging) {
      LogFileHelper.writeFile(tag, LogFileHelper.formatEntries(tag, messages));
    }
  }
}
