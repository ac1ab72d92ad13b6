/*
 * Entries kept in the app's private storage: each entry is a file of that name under files/,
 * and a hash entry is a private preferences file mapping entry names to their recorded hashes.
 * Reads of a missing entry answer null.
 */
package storage;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SecureStorage {

    public static boolean verifyEntry(Context context, String hashEntryName, String entryName, String currHashValue) {
        String recorded = context.getSharedPreferences(hashEntryName, Context.MODE_PRIVATE).getString(entryName, null);
        return recorded != null && recorded.equals(currHashValue);
    }

    public static boolean removeEntry(Context context, String hashEntryName, String entryName) {
        boolean removed = context.getSharedPreferences(hashEntryName, Context.MODE_PRIVATE).edit().remove(entryName).commit();
        File file = new File(context.getFilesDir(), entryName);
        return removed && (!file.exists() || file.delete());
    }

    public static byte[] readBytes(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        try {
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static String readString(Context context, String name) {
        byte[] bytes = readBytes(context, name);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static String readToken(Context context, String name) {
        String text = readString(context, name);
        return text == null ? null : text.trim();
    }

    public static byte[] readKeyBytes(Context context, String name) {
        String text = readToken(context, name);
        return text == null ? null : Base64.decode(text, Base64.DEFAULT);
    }
}
