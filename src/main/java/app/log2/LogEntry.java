/*
 * Carries one log record as mutable public fields. The constructors differ only in which fields
 * they fill and whether type gets a default.
 */
package app.log2;

/**
 * the entry to log
 */
public class LogEntry {
    /**
     * the tag
     */
    public String tag;

    /**
     * log type
     */
    public String type;

    /**
     * the log category
     */
    public String category;

    /**
     * the message to log
     */
    public String message;

    /**
     * the throwable
     */
    public Throwable throwable;

    public void setMessage(final String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public void setThrowable(final Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * Fills every field directly; no argument is checked, so any of them may be null.
     */
    public LogEntry(String category, String tag, String message, String type, Throwable throwable) {
        this.category = category;
        this.message = message;
        this.tag = tag;
        this.type = type;
        this.throwable = throwable;
    }

    /**
     * Same as the five-argument constructor, except that type is fixed to
     * LocationConstants.LOG_KEY, whose value is "log".
     */
    public LogEntry(String category, String tag, String message, Throwable throwable) {
        this.category = category;
        this.message = message;
        this.tag = tag;
        this.throwable = throwable;
        this.type = LocationConstants.LOG_KEY;
    }

    /**
     * Only tag and type are set here; category, message and throwable stay null until their
     * setters are called.
     */
    public LogEntry(String tag, String type) {
        this.tag = tag;
        this.type = type;
    }
}
