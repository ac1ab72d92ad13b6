/*
 * Formats dates with SimpleDateFormat instances cached per pattern string and per thread, so each
 * thread reuses its own formatter.
 */
package app.log2;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * date format
 */
public class DateFormatUtil {
    /**
     * Each thread gets its own empty map on first access, since a SimpleDateFormat keeps mutable
     * state while it formats.
     */
    public static ThreadLocal<Map<String, SimpleDateFormat>> FORMATS =
            new ThreadLocal<Map<String, SimpleDateFormat>>() {
                @Nullable
                @Override
                public Map<String, SimpleDateFormat> initialValue() {
                    return new HashMap<>(0);
                }
            };

    public static String format2(Date date, String format) {
        return getFormat(format).format(date);
    }

    public static SimpleDateFormat getFormat(String format) {
        Map<String, SimpleDateFormat> sdfs = FORMATS.get();
        SimpleDateFormat sdf = sdfs.get(format);
        // On a miss, the formatter is built with the default locale at that moment and then reused
        // on this thread.
        if (sdf == null) {
            sdf = new SimpleDateFormat(format, Locale.getDefault());
            sdfs.put(format, sdf);
        }
        return sdf;
    }
}
