/* Stand-in for HMS location activity recognition (vendor SDK, not served; a device sensor service): takes the status changes that app.activity.ActivityTracker settles on and keeps the latest
 * (status, 1 entering / 2 leaving), as no transition client is connected on this host. */
package com.huawei.location.activity;

public class RiemannSoftArService {
    private static final RiemannSoftArService INSTANCE = new RiemannSoftArService();
    public volatile int lastStatus = -1;
    public volatile int lastInOrOut;

    public static RiemannSoftArService getInstance() {
        return INSTANCE;
    }

    public void onStatusChanged(int status, int inOrOut) {
        lastStatus = status;
        lastInOrOut = inOrOut;
    }
}
