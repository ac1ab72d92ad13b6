/* Stand-in for the WAYZ location SDK (vendor SDK, not served): reports the position set in the system property "location.fix" as "latitude,longitude,city,address". */
package com.wayz.location;

import android.content.Context;

public class MapsInitializer {
    static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }
}
