/*
 * Reads a Bundle that may be null, or hold a value of another type, giving the default then.
 */
package bundle;

import android.os.Bundle;

public class BundleReader {
    public final Bundle bundle;

    public BundleReader(Bundle bundle) {
        this.bundle = bundle;
    }

    public int getInt(String key, int defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        try {
            return bundle.getInt(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
