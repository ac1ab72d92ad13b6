/* Stand-in for the HMS location kit (vendor SDK, not served; a device service): reports the position set in the system property "location.fix" as "latitude,longitude,city,address". */
package com.huawei.hms.location;

import android.os.Handler;
import android.os.Looper;

import app.task.Task;
import app.task.TaskCompletionSource;

/** Accepts each request and delivers one fix on the given looper; without a fix the task fails. */
public class FusedLocationProviderClient {

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        String fix = System.getProperty("location.fix");
        String[] parts = fix == null ? new String[0] : fix.split(",", 4);
        try {
            HWLocation location = new HWLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), parts[2].trim(), parts[3].trim());
            source.setResult(null);
            new Handler(looper).post(() -> callback.onLocationResult(new LocationResult(location)));
        } catch (RuntimeException e) {
            source.setException(new IllegalStateException("no position available"));
        }
        return source.getTask();
    }
}
