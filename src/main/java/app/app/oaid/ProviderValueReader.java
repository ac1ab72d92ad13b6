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

    public ProviderValueReader(String authority, String path) {
        this.authority = authority;
        this.path = path;
    }

    @Override
    public boolean isAvailable(Context context) {
        // checked is per instance but providerAvailable is shared, so this returns the latest
        // result from any instance.
        if (this.checked) {
            return providerAvailable;
        }
        if (context == null) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            providerAvailable = packageManager != null && packageManager.resolveContentProvider(this.authority, 0) != null;
        } catch (Throwable th) {
            providerAvailable = false;
        }
        this.checked = true;
        return providerAvailable;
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
            try {
                Cursor cursor = context.getContentResolver().query(Uri.parse("content://" + this.authority + "/" + this.path), null, null, this.selectionArgs, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("value");
                    cachedValue = cursor.getString(columnIndex);
                }
            } catch (Throwable th) {
                cachedValue = null;
            }
        }
        return cachedValue;
    }
}
