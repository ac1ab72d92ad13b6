/*
 * Appends the queued log entries of LogWriteManager to "log.txt" under the configured folder,
 * starting over in "log.txt.1" once the file passes maxFileSize bytes. Entries are accepted once a
 * writer has been configured.
 */
package app.log2;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;

public class LogFileWriter {
    /**
     * Static, so it is shared by every instance and set by the latest configure; volatile, so
     * other threads see the change.
     */
    private static volatile boolean enabled;

    private File file;
    private Writer out;
    private int maxFileSize;

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Creates the folder if needed and opens log.txt in append mode, so earlier entries are kept;
     * enabled is true only if that open succeeded.
     */
    public void configure(int maxFileSize, String logPath, int maxDays, int level) {
        this.maxFileSize = maxFileSize;
        File dir = new File(logPath);
        dir.mkdirs();
        file = new File(dir, "log.txt");
        open();
        enabled = out != null;
    }

    /**
     * On failure out stays null, and write and flush then do nothing.
     */
    private void open() {
        try {
            out = new FileWriter(file, true);
        } catch (IOException e) {
            Log.e("LogFileWriter", "open failed: " + e.getMessage());
            out = null;
        }
    }

    /**
     * Each line reads: a yyyy-MM-dd HH:mm:ss.SSS timestamp, then "category/tag: message", then the
     * throwable's stack trace when there is one.
     */
    public void write(LogEntry entry) {
        if (out == null) {
            return;
        }
        try {
            out.write(DateFormatUtil.format2(new Date(), "yyyy-MM-dd HH:mm:ss.SSS") + " " + entry.getCategory()
                    + "/" + entry.getTag() + ": " + entry.getMessage()
                    + (entry.getThrowable() != null ? " " + Log.getStackTraceString(entry.getThrowable()) : "") + "\n");
            // The size is checked after the write, so the file can pass maxFileSize by one entry;
            // 0 or less turns rotation off. After the rename, open() starts a fresh log.txt,
            // because file still names that path.
            if (maxFileSize > 0 && file.length() > maxFileSize) {
                out.close();
                file.renameTo(new File(file.getPath() + ".1"));
                open();
            }
        } catch (IOException e) {
            Log.e("LogFileWriter", "write failed: " + e.getMessage());
        }
    }

    /**
     * FileWriter buffers its output, so entries may not be on disk until this runs.
     */
    public void flush() {
        try {
            if (out != null) {
                out.flush();
            }
        } catch (IOException e) {
            Log.e("LogFileWriter", "flush failed: " + e.getMessage());
        }
    }
}
