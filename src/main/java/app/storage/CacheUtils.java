/*
 * Measures and clears the app's internal cache directory, and also the external one when external
 * storage is mounted. clearCache and getTotalCacheSize walk the same two directories through
 * deleteDir and getFolderSize. Both of those recurse into subdirectories and skip an entry named
 * ACache. formatSize turns the byte total into a two-decimal string in KB, MB, GB or TB.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * The internal tree is deleted first. The external tree is touched only when the state is
     * MEDIA_MOUNTED, and deleteDir's results are ignored.
     */
    public static void clearCache(Context context) {
        File file = context.getCacheDir();
        deleteDir(file);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = context.getExternalCacheDir();
            deleteDir(file);
        }
    }

    /**
     * Children are deleted depth-first before the directory itself, because File.delete fails on a
     * non-empty directory. The walk stops at the first child that fails and returns false. A
     * directory holding ACache keeps that child, so its own delete returns false. A plain file
     * skips the loop and is deleted directly, and null returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // the ACache directory is kept
                if (children[i].equals("ACache")) {
                    continue;
                }
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    public static String getFormattedSize(File file) throws Exception {
        long total = getFolderSize(file);
        return formatSize(total);
    }

    /**
     * A directory named ACache adds nothing, but a plain file with that name is still counted. If
     * file cannot be listed, as with a plain file, its own length is used instead. Any exception
     * is printed, and the sum reached so far is returned.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    long length;
                    if (fileList[i].isDirectory()) {
                        if (fileList[i].getName().equals("ACache")) {
                            continue;
                        }
                        length = getFolderSize(fileList[i]);
                    } else {
                        length = fileList[i].length();
                    }
                    size += length;
                }
            } else {
                size = file.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String getTotalCacheSize(Context context) throws Exception {
        File file = context.getCacheDir();
        long total = getFolderSize(file);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = context.getExternalCacheDir();
            total += getFolderSize(file);
        }
        return formatSize(total);
    }

    /**
     * For example, 1536 bytes gives kb 1.5, which is below one MB, so the result is "1.50KB".
     * Anything under 1024 bytes, zero included, gives "0K". Each unit is rounded half up to two
     * places.
     */
    public static String formatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }

        double mb = kb / 1024;
        if (mb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(kb));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toPlainString() + "KB";
        }

        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(mb));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toPlainString() + "MB";
        }

        double tb = gb / 1024;
        if (tb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(gb));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toPlainString() + "GB";
        }

        BigDecimal bigDecimal = new BigDecimal(tb);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toPlainString() + "TB";
    }
}
