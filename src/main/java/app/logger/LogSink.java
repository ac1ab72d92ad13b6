/*
 * Receives log lines that are already tagged and formatted, at four levels: debug, error, info and
 * warning.
 */
package app.logger;

/**
 * SDK log sink interface for outputting internal SDK logs to external handlers.
 */

public interface LogSink {
  void d(String tag, String message);

  void e(String tag, String message);

  void i(String tag, String message);

  void w(String tag, String message);
}
