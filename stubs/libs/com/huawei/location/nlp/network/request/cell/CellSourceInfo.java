/*
 * Stand-in for HMS location's network-location request cell (vendor SDK, not served): one cell
 * as the request carries it, radio type, MCC, MNC, area code, cell id, signal in dBm and whether
 * the device is registered on it.
 */
package com.huawei.location.nlp.network.request.cell;

public class CellSourceInfo {
    public final String radioType;
    public final String mcc;
    public final String mnc;
    public final long areaCode;
    public final long cellId;
    public final int rssi;
    public final boolean serving;

    public CellSourceInfo(String radioType, String mcc, String mnc, long areaCode, long cellId, int rssi, boolean serving) {
        this.radioType = radioType;
        this.mcc = mcc;
        this.mnc = mnc;
        this.areaCode = areaCode;
        this.cellId = cellId;
        this.rssi = rssi;
        this.serving = serving;
    }
}
