/*
 * Keeps the reports waiting for upload: each report is appended as one JSON line to its type's
 * data file under the app's files/stats, until that file reaches ReportConfig's default size.
 */
package app.stats;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.report3.BaseReport;
import app.report3.EventReport;
import app.report3.PerfReport;
import app.report3.ReportConfig;
import logging.AppLog;

public class StatsStore {

    public static void storeEvent(Context context, EventReport report) {
        store(context, "event.data", report);
    }

    public static void storePerf(Context context, PerfReport report) {
        store(context, "perf.data", report);
    }

    private static File dataFile(Context context, String name) {
        return new File(new File(context.getFilesDir(), "stats"), name);
    }

    private static synchronized void store(Context context, String name, BaseReport report) {
        String json = report.toJsonString();
        File file = dataFile(context, name);
        if (json.isEmpty() || file.length() >= ReportConfig.DEFAULT_MAX_FILE_LENGTH) {
            return;
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write((json + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            AppLog.errorThrowable(e);
        }
    }
}
