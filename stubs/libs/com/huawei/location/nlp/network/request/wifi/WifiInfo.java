/*
 * Stand-in for HMS location's network-location request Wi-Fi entry (vendor SDK, not served): when
 * it was seen and its signal, which scanmodel.WifiInfoComparator orders by.
 */
package com.huawei.location.nlp.network.request.wifi;

public class WifiInfo {
    private final long time;
    private final int rssi;

    public WifiInfo(long time, int rssi) {
        this.time = time;
        this.rssi = rssi;
    }

    public long getTime() {
        return time;
    }

    public int getRssi() {
        return rssi;
    }
}
