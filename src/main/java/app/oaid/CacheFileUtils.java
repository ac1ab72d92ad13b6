/*
 * Resolves storage locations under one root folder, using the app's private files directory when
 * external storage is mounted and the app cache directory otherwise. init must supply a context
 * before getDatabaseDir is first called. The database directory is then resolved once and cached
 * for the process.
 */
package app.oaid;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 存储文件及获取文件工具类
 */
public abstract class CacheFileUtils {

    public static final String separator = File.separator;
    public static File databaseDir = null;
    public static Context appContext;

    public static File getOrCreateDir(Context context, String dirName) {
        File dir;
        // 获取外置存储状态
        String state = Environment.getExternalStorageState();
        // Any state other than mounted, including read-only, falls back to the app cache
        // directory.
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            File cacheDir = context.getCacheDir();
            dir = new File(cacheDir, dirName);
        } else {
            File filesDir = context.getFilesDir();
            dir = new File(filesDir, dirName);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 获取或创建某个文件，不存在时创建
     *
     * @param dir      位于某个目录下的文件
     * @param fileName 文件名称
     */
    public static File getOrCreateFile(File dir, String fileName) {
        File dirFile = new File(dir, fileName);
        try {
            if (!dirFile.exists()) {
                // A creation failure is only printed and the File is still returned, so callers
                // must check that it exists.
                dirFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirFile;
    }

    public static String getRootDirName() {
        return "cl_jm_file";
    }

    // 初始化存储目录
    public static void init(Context context) {
        appContext = context;
    }

    public static File getDatabaseDir() {
        if (databaseDir == null) {
            databaseDir = getOrCreateDir(appContext, getRootDirName() + separator + "database");
        }
        return databaseDir;
    }
}
