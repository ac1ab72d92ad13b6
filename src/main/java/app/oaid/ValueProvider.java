/*
 * Contract for sources of one string value read through a Context.
 */
package app.oaid;

import android.content.Context;

public interface ValueProvider {
    String getValue(Context context);

    boolean isAvailable(Context context);

    boolean isEnabled(Context context);
}
