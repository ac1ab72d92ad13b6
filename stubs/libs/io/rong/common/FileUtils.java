/*
 * Stand-in for RongCloud's IM SDK (not served; see README): looks up a local file by its Uri.
 */
package io.rong.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

public class FileUtils {
    /** The file's name: from the file system for file: and plain paths, else from its provider; null when it can't be found. */
    public static FileInfo getFileInfoByUri(Context context, Uri uri) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.exists() ? new FileInfo(file.getName()) : null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? new FileInfo(cursor.getString(0)) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
