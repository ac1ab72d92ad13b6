/*
 * Reads one string from a content provider named by an authority and path, after checking through
 * the PackageManager that the provider resolves. The availability check runs once per instance and
 * is then answered from instance fields. The fetched string lives in a static field shared by
 * every instance and subclass, so after one non-empty read getValue returns it without querying,
 * whatever authority the caller holds.
 */
package app.oaid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public abstract class ProviderValueReader implements ValueProvider {
    public static String cachedValue = null;
    public String authority;
    public String[] selectionArgs;
    public String path;
    public static boolean providerAvailable = false;
    public boolean checked = false;
    private boolean available = false;

    public ProviderValueReader(String authority, String path) {
        this.authority = authority;
        this.path = path;
    }

    @Override
    public boolean isAvailable(Context context) {
        // checked and available are per instance; providerAvailable is shared and holds the latest
        // result from any instance.
        if (this.checked) {
            return this.available;
        }
        // A null context returns false without setting checked, so a later call with a context
        // still runs the check.
        if (context == null) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // A null PackageManager and a provider that does not resolve both give false.
            providerAvailable = packageManager != null && packageManager.resolveContentProvider(this.authority, 0) != null;
        } catch (Throwable th) {
            providerAvailable = false;
        }
        this.available = providerAvailable;
        this.checked = true;
        return this.available;
    }

    @Override
    public boolean isEnabled(Context context) {
        return true;
    }

    @Override
    public String getValue(Context context) {
        // Queries only while the cache is empty; an empty cursor or missing column makes getString
        // throw, leaving null so the next call retries.
        if (TextUtils.isEmpty(cachedValue)) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(Uri.parse("content://" + this.authority + "/" + this.path), null, null, this.selectionArgs, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("value");
                    cachedValue = cursor.getString(columnIndex);
                }
            } catch (Throwable th) {
                cachedValue = null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Gives null, or an empty string from the provider, when no value was read; both cause a
        // new query next call.
        return cachedValue;
    }
}
