/*
 * Names three kinds of clipboard payload and provides static helpers that copy a value of a given
 * kind to the system clipboard or read the first clipboard item back as that kind. Both copy
 * helpers build the ClipData by kind and set it. They turn any exception into a false result,
 * reported by toast or by callback.
 */
package app.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public enum ClipType {
    text,
    intent,
    rawUrl;

    /**
     * 复制内容到剪切板
     *
     * @param clipType 复制类型{@link ClipType}
     * @param t        复制的内容
     * @param context  上下文
     * @param <T>      复制的内容的类型
     * @return 是否复制成功
     */
    public static <T> boolean copyToClipboard(ClipType clipType, T t, Context context) {
        boolean isSuccess;
        try {
            ClipboardManager clipboard = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = null;
            // Every constant has a case, so default is never taken.
            switch (clipType) {
                case text:
                    clipData = ClipData.newPlainText("text", t.toString());
                    break;
                case intent:
                    clipData = ClipData.newIntent("intent", (Intent) t);
                    break;
                case rawUrl:
                    clipData = ClipData.newRawUri("url", (Uri) t);
                    break;
                default:
                    break;
            }
            clipboard.setPrimaryClip(clipData);
            isSuccess = true;
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
            Toast.makeText(context, "复制失败", Toast.LENGTH_SHORT).show();
        }
        return isSuccess;
    }

    /**
     * Performs the same copy as copyToClipboard but reports through callBack instead of a toast.
     * callBack must not be null, because the catch block also calls it.
     */
    public static <T> boolean copyToClipboardWithCallback(ClipType clipType, T t, Context context,
                                                          ClipCallback callBack) {
        boolean isSuccess;
        try {
            ClipboardManager clipboard = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = null;
            switch (clipType) {
                case text:
                    clipData = ClipData.newPlainText("text", t.toString());
                    break;
                case intent:
                    clipData = ClipData.newIntent("intent", (Intent) t);
                    break;
                case rawUrl:
                    clipData = ClipData.newRawUri("url", (Uri) t);
                    break;
                default:
                    break;
            }
            clipboard.setPrimaryClip(clipData);
            isSuccess = true;
            callBack.onCopySuccess();
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
            callBack.onCopyFailure();
        }
        return isSuccess;
    }

    /**
     * 读取剪切板内容
     *
     * @param clipType 要读取的内容类型{@link ClipType}
     * @param context  上下文
     * @return 剪切板内容
     */
    public static Object readFromClipboard(ClipType clipType, Context context) {
        // Returns null when the clipboard is empty or reading fails. Otherwise only item 0 is
        // read, as a String, Intent or Uri depending on the kind, so callers must cast to match.
        // An item without text makes getText return null, and the resulting exception is caught,
        // giving null.
        Object result = null;
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            if (clipboard.hasPrimaryClip()) {
                switch (clipType) {
                    case text:
                        result = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                        break;
                    case intent:
                        result = clipboard.getPrimaryClip().getItemAt(0).getIntent();
                        break;
                    case rawUrl:
                        result = clipboard.getPrimaryClip().getItemAt(0).getUri();
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public interface ClipCallback {
        void onCopySuccess();
        void onCopyFailure();
    }
}
