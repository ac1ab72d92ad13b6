/*
 * Holds the settings for writing log output to one file: a tag, the file path, whether to append,
 * an enabled flag and the writer in use.
 */
package app.log2;

import java.io.BufferedWriter;

public class FileLogConfig {
    public String tag;

    public String filePath;

    public boolean append;

    public boolean enabled = true;

    /**
     * The writer is stored as given, and this class never opens, flushes or closes it, so whoever
     * sets it manages its lifecycle.
     */
    public BufferedWriter writer;

    public void setAppend(final boolean append) {
        this.append = append;
    }

    public String getTag() {
        return tag;
    }

    public String getFilePath() {
        return filePath;
    }

    public BufferedWriter getWriter() {
        return writer;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public boolean isAppend() {
        return append;
    }

    public void setFilePath(final String filePath) {
        this.filePath = filePath;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void setWriter(final BufferedWriter writer) {
        this.writer = writer;
    }

    /**
     * Leaves tag, path and writer null and append false, while enabled keeps its initial value of
     * true.
     */
    public FileLogConfig() {}

    public FileLogConfig(String tag, String filePath, boolean append, boolean enabled,
            BufferedWriter writer) {
        this.tag = tag;
        this.filePath = filePath;
        this.append = append;
        this.enabled = enabled;
        this.writer = writer;
    }
}
