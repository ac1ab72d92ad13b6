/*
 * Turns Android content and file Uris into file-system path strings, either by asking content
 * providers for the _data column or by reading the Uri path directly. There are two entry chains.
 * getPathFromUri routes content Uris through getPathFromAnyUri to getPathFromDocumentUri, while
 * getPathFromUriFallback goes through getPathFromDocumentOrContent. Both chains share
 * getDataColumn or getDataColumnSimple for the provider query. Input that cannot be resolved
 * yields an empty string on the first chain but null on the second, so callers must check for
 * both.
 */
package app.cloud;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.RequiresApi;

public class UriPathUtils {
    /**
     * Dispatches on scheme: content Uris go through document handling, file Uris and plain paths
     * return their path, and any other scheme gives an empty string.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String scheme = uri.getScheme() == null ? "file" : uri.getScheme();
        Log.d("TAG", scheme);
        if (scheme.equalsIgnoreCase("content")) {
            return getPathFromAnyUri(context, uri);
        }
        if (scheme.equalsIgnoreCase("file")) {
            return getPathFromFileUri(context, uri);
        }
        return "";
    }

    /**
     * Queries only the _data column and returns the first row's value, or null when the cursor is
     * null or empty; the finally block closes the cursor even if the column lookup throws.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor query = null;
        try {
            query = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (query != null && query.moveToFirst()) {
                return query.getString(query.getColumnIndexOrThrow("_data"));
            }
            return null;
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Queries all columns and reads _data from the first row; like getDataColumn, it closes the
     * cursor in a finally block.
     */
    public static String getDataColumnSimple(Context context, Uri uri, String selection) {
        String string;
        Cursor query = context.getContentResolver().query(uri, null, selection, null, null);
        if (query != null) {
            try {
                string = query.moveToFirst() ? query.getString(query.getColumnIndex("_data")) : null;
            } finally {
                query.close();
            }
        } else {
            string = null;
        }
        return string;
    }

    @RequiresApi(api = 19)
    public static String getPathFromDocumentUri(Context context, Uri uri) {
        Uri withAppendedId;
        String selection;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = documentId.split(":")[1];
                return getDataColumnSimple(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=" + id);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                withAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId).longValue());
                selection = null;
            } else {
                return "";
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Plain content Uris that are not documents are queried directly.
            return getDataColumnSimple(context, uri, null);
        } else {
            return "";
        }
        return getDataColumnSimple(context, withAppendedId, selection);
    }

    /**
     * Alternate entry point that keeps null as the failure result.
     */
    public static String getPathFromUriFallback(Context context, Uri uri) {
        return getPathFromDocumentOrContent(context, uri);
    }

    /**
     * Any exception during the query, including a null cursor or a missing _data column, is caught
     * and reported as null.
     */
    public static String getPathFromContentOrFile(Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {"_data"};
            Cursor query = null;
            try {
                query = context.getContentResolver().query(uri, projection, null, null, null);
                int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                return query.moveToFirst() ? query.getString(columnIndexOrThrow) : null;
            } catch (Exception e) {
                return null;
            } finally {
                if (query != null) {
                    query.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        } else {
            return null;
        }
    }

    @SuppressLint({"NewApi"})
    public static String getPathFromDocumentOrContent(Context context, Uri uri) {
        String path;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            Uri contentUri = null;
            if (isExternalStorageDocument(uri)) {
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                // An id such as primary:DCIM/a.jpg yields the external storage directory plus
                // /DCIM/a.jpg; ids on other volumes give null.
                if ("primary".equalsIgnoreCase(parts[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + parts[1];
                }
                return null;
            } else if (isDownloadsDocument(uri)) {
                // The document id must parse as a long, or valueOf throws.
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)).longValue()), null, null);
            } else {
                if (isMediaDocument(uri)) {
                    String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                    String type = parts[0];
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    // The type prefix chooses the images, video or audio collection, and the id
                    // after the colon is bound to the placeholder rather than concatenated into
                    // the selection.
                    return getDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
                }
                return null;
            }
        } else {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                path = getDataColumn(context, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                path = uri.getPath();
            } else {
                path = null;
            }
            return path;
        }
    }

    public static String getPathFromFileUri(Context context, Uri uri) {
        return uri.getPath();
    }

    public static String getPathFromAnyUri(Context context, Uri uri) {
        return getPathFromDocumentUri(context, uri);
    }

    /**
     * Authority checks use exact matches, so a null authority always yields false.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
