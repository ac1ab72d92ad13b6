/*
 * Appends timestamped lines to a plain-text file in a folder under the public Downloads directory.
 * writeLog first checks both storage permissions against the app context and silently drops the
 * message if either is denied. getLogFile then makes sure the folder and file exist, ignoring
 * failures, before the append.
 */
package app.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.obroria.likes.App;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *
 * 日志文件为纯文本样式
 *
 */

public class FileLogger {
    public static String logFileName = "fileLog.txt";
    public static String logDirName = "LogFile";

    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static File getLogFile() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                logDirName);
        if (!dir.exists()) {
            try {
                dir.mkdirs();
            } catch (Exception e) {

            }
        }
        File file = new File(dir, logFileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {

            }
        }
        // Runs on every write, so each writeLog also logs the file path.
        Logger.error("文件地址--" + file.getAbsolutePath());
        return file;
    }

    public static boolean isPermissionDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public static boolean lacksStoragePermission() {
        for (String permission : storagePermissions) {
            if (isPermissionDenied(App.getAppContext(), permission)) {
                return true;
            }
        }
        return false;

    }

    public static void writeLog(String str) {

        if (lacksStoragePermission()) {
            return;
        }

        File file = FileLogger.getLogFile();
        BufferedWriter out = null;
        FileWriter writer = null;
        try {
            // HH is the 24-hour field, so 13:05 and 01:05 print differently.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date nowTime = new java.util.Date();
            String time = dateFormat.format(nowTime);
            // true opens the file in append mode.
            writer = new FileWriter(file, true);
            out = new BufferedWriter(writer);
            str = time + "-" + str;
            out.write(str + "\n");
            // This follows the newline written above, so every entry ends with an extra blank
            // line.
            out.newLine();
            out.flush();
            out.close();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure both writers are closed again, and any error from closing is ignored.
            try {
                if (out != null) {
                    out.close();
                }
                if (writer != null) {
                    writer.close();
                }
            } catch (Exception e1) {
                // 关闭失败时忽略
            }
        }

    }
}
