/* Stand-in for the WAYZ location SDK (vendor SDK, not served): reports the position set in the system property "location.fix" as "latitude,longitude,city,address". */
package com.wayz.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Answers on the main thread, once per startLocation (the app asks for one fix at a time). */
public class WzLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private WzLocationListener listener;

    public WzLocationClient(Context context, WzLocationClientOption option) {
    }

    public void startLocation(WzLocationListener listener) {
        this.listener = listener;
        main.post(this::report);
    }

    public void stopLocation() {
        listener = null;
    }

    private void report() {
        WzLocationListener l = listener;
        if (l == null) return;
        String fix = System.getProperty("location.fix");
        String[] parts = fix == null ? new String[0] : fix.split(",", 4);
        if (!MapsInitializer.privacyAgreed) {
            l.onLocationError(new WzException(1, "privacy not agreed"));
        } else if (parts.length < 4) {
            l.onLocationError(new WzException(2, "no position available"));
        } else {
            try {
                l.onLocationReceived(new WzLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), parts[2].trim(), parts[3].trim()));
            } catch (NumberFormatException e) {
                l.onLocationError(new WzException(2, "no position available"));
            }
        }
    }
}
