/*
 * Sink interface receiving AppLog's already-filtered lines, with a changeable tag.
 */
package logging;

public interface Logger {
    void setTag(String tag);

    void log(String message);
    void log(String message, Throwable t);
}
