/*
 * Static pass-throughs to SecureStorage. Each method forwards its arguments unchanged and returns
 * SecureStorage's result as is, so behaviour on missing entries or null arguments is whatever
 * SecureStorage does.
 */
package app.sslsocket;

import android.content.Context;

import storage.SecureStorage;

@Deprecated
public abstract class SecureStorageHelper {
	@Deprecated
	public static boolean verifyEntry(Context context, String hashEntryName, String entryName, String currHashValue) {
        // The hash entry name, entry name and current hash value go to SecureStorage.verifyEntry
        // in the same order they arrive.
        return SecureStorage.verifyEntry(context, hashEntryName, entryName, currHashValue);
    }

	@Deprecated
	public static boolean removeEntry(Context context, String hashEntryName, String entryName) {
		return SecureStorage.removeEntry(context, hashEntryName, entryName);
	}

	@Deprecated
	public static byte[] readBytes(Context context, String name) {
		return SecureStorage.readBytes(context, name);
	}

	@Deprecated
	public static String readString(Context context, String name) {
		return SecureStorage.readString(context, name);
	}

	@Deprecated
	public static String readToken(Context context, String name) {
		return SecureStorage.readToken(context, name);
	}

	@Deprecated
	public static byte[] readKeyBytes(Context context, String name) {
		return SecureStorage.readKeyBytes(context, name);
	}
}
