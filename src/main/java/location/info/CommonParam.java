/*
 * Gathers one location fix and the cell and Wi-Fi environment around it into a single record.
 * updateFromLocation fills position, time and source fields and sets locationBootTime, which
 * collectWifiInfos then uses to find the scan closest in time to the fix, so it must be called
 * first. classifyCells splits cells into registered and neighbor lists and applies the
 * LTE-with-NR-neighbor marking per SIM network.
 */
package location.info;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.telephony.CellInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.annotation.FieldKey;

import telephony.CellInfoSource;

import bundle.BundleReader;

import app.log.Logger;

public class CommonParam {
  @FieldKey("HappenTime")
  private String happenTime;

  @FieldKey("LAT")
  private String latitude;

  @FieldKey("LON")
  private String longitude;

  @FieldKey("ALT")
  private String altitude;

  @FieldKey("ACC")
  private int accuracy;

  @FieldKey("BEARING")
  private int bearing;

  @FieldKey("SPEED")
  private int speed;

  @FieldKey("FIX_TIME")
  private long fixTime;

  @FieldKey("TYPE")
  private int type;

  /**
   * Stays Integer.MAX_VALUE until a scan is collected and only ever shrinks, holding the smallest
   * gap in milliseconds between locationBootTime and a scan time, across all calls.
   */
  @FieldKey("DIFF_TIME")
  private long diffTime = Integer.MAX_VALUE;

  @FieldKey("BOOTTIME")
  private long bootTime;

  @FieldKey("CURRENTCELL")
  private List<LocCellInfo> currentCells;

  @FieldKey("NEIGHBORCELL")
  private List<LocCellInfo> neighborCells;

  @FieldKey("WIFIAPINFO")
  private List<LocWifiInfo> wifiInfos;

  @FieldKey("AVGPRESSURE")
  private float avgPressure;

  @FieldKey("SRCTYPE")
  private int sourceType;

  @FieldKey("ARSTATUS")
  private int arStatus;

  /**
   * Milliseconds since boot of the fix, set by updateFromLocation and read by collectWifiInfos; it
   * is transient and has no FieldKey.
   */
  public transient long locationBootTime;

  public void updateFromLocation(Location location){
    // Wall-clock time of this call, not of the fix, formatted with Locale.US; it is set even when
    // location is null.
    happenTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    if (location != null){
      // Position fields change only for a non-null location, so a null keeps any earlier values.
      latitude = location.getLatitude() + "";
      longitude = location.getLongitude() + "";
      altitude = location.getAltitude() + "";
      // Floats are truncated toward zero, e.g. an accuracy of 12.9 becomes 12.
      accuracy = (int) location.getAccuracy();
      bearing = (int) location.getBearing();
      speed = (int) location.getSpeed();
      fixTime = location.getTime();

      locationBootTime = location.getElapsedRealtimeNanos() / 1000 / 1000;
      String provider = location.getProvider();
      // 0 only for the GPS provider; any other provider, or a null or empty one, gives 1.
      type = !TextUtils.isEmpty(provider) && provider.equals(LocationManager.GPS_PROVIDER) ? 0 : 1;

      BundleReader reader = new BundleReader(location.getExtras());
      sourceType = reader.getInt("SourceType",-1);
    }
    // elapsedRealtime in milliseconds at this call, separate from the fix's own boot time.
    bootTime = SystemClock.elapsedRealtime();
    avgPressure = 0;
  }

  public void classifyCells(@NonNull List<CellInfoSource> cellInfoSources){
    List<LocCellInfo> currentCellInfos = new ArrayList<>();
    List<LocCellInfo> neighborCellInfos = new ArrayList<>();
    for (CellInfoSource cellInfoSource :
            cellInfoSources) {
      CellInfo cellSource = cellInfoSource.getCellInfo();
      // Registered cells go through parseCellInfo alone, so unlike neighbors they keep
      // Integer.MAX_VALUE, not -1, for an unavailable lac or cell id.
      if (cellSource.isRegistered()){
        LocCellInfo currentCellInfo = new LocCellInfo();
        currentCellInfo.parseCellInfo(cellInfoSource);
        currentCellInfos.add(currentCellInfo);
      }else {
        LocCellInfo neighborCellInfo = new LocCellInfo();
        neighborCellInfo.applyCellInfo(cellInfoSource);
        neighborCellInfos.add(neighborCellInfo);
      }
    }

    // Marking happens only when neighbors exist; with one registered cell, an LTE cell with any NR
    // neighbor is marked along with all LTE and NR neighbors.
    if (neighborCellInfos.size() != 0) {
      if (currentCellInfos.size() == 1 ){
        if (LocCellInfo.hasNrCounterpart(currentCellInfos.get(0),neighborCellInfos)){
          LocCellInfo.resetNeighborRat(currentCellInfos.get(0),neighborCellInfos);
        }
      }else if (currentCellInfos.size() == 2){
        LocCellInfo current_1 = currentCellInfos.get(0);
        LocCellInfo current_2 = currentCellInfos.get(1);
        if (current_1 != null && current_2 != null && current_1.isSameNetwork(current_2)){
          // Both checks run before either reset, because resetting for current_1 turns NR
          // neighbors to 9 and would make the check for current_2 return false.
          boolean has_1 = LocCellInfo.hasNrCounterpart(current_1,neighborCellInfos);
          boolean has_2 = LocCellInfo.hasNrCounterpart(current_2,neighborCellInfos);
          if (has_1)LocCellInfo.resetNeighborRat(current_1,neighborCellInfos);
          if (has_2)LocCellInfo.resetNeighborRat(current_2,neighborCellInfos);
        }else {
          // Different networks: each neighbor joins the group whose MCC and MNC it matches, so
          // each SIM is checked only against its own neighbors, and neighbors matching neither
          // stay as parsed. The groups hold the same objects, so resets show up in neighborCells.
          LocCellInfo current_group_1 = currentCellInfos.get(0);
          LocCellInfo current_group_2 = currentCellInfos.get(1);
          List<LocCellInfo> neighbor_group_1 = new ArrayList<>(neighborCellInfos.size());
          List<LocCellInfo> neighbor_group_2 = new ArrayList<>(neighborCellInfos.size());
          for (LocCellInfo neighbor :
                  neighborCellInfos) {
            if (current_group_1.isSameNetwork(neighbor)){
              neighbor_group_1.add(neighbor);
            }else if (current_group_2.isSameNetwork(neighbor)){
              neighbor_group_2.add(neighbor);
            }else {
              Logger.debug("LocCellInfo", "neighborCellBy5GRules: not fit");
            }
          }

          if (LocCellInfo.hasNrCounterpart(current_1,neighbor_group_1)){
            LocCellInfo.resetNeighborRat(current_1,neighbor_group_1);
          }
          if (LocCellInfo.hasNrCounterpart(current_2,neighbor_group_2)){
            LocCellInfo.resetNeighborRat(current_2,neighbor_group_2);
          }
        }
      }else {
        // Reached for zero or for three or more registered cells; no rat is changed.
        Logger.debug("LocCellInfo", "neighborCellBy5GRules: Not supported Three SIM Card");
      }
    }

    currentCells = currentCellInfos;
    neighborCells = neighborCellInfos;
  }

  public void collectWifiInfos(List<ScanResult> scanResults, Context ctx){
    // An empty scan list leaves wifiInfos and diffTime unchanged.
    if (!scanResults.isEmpty()){
      List<LocWifiInfo> wifiInfoList = new ArrayList<>();
      Object systemService = ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      // Stays empty when the Wi-Fi service or connection info is unavailable, so every entry then
      // gets isConnect 0.
      String bssid = "";
      if (!(systemService instanceof WifiManager)){
        Logger.debug("LocWifiInfo", "not get WIFI_SERVICE");
      }else {
        WifiInfo wifiInfo = ((WifiManager) systemService).getConnectionInfo();
        if (wifiInfo != null){
          bssid = wifiInfo.getBSSID();
        }
      }

      for (ScanResult result :
              scanResults) {
        LocWifiInfo wifiInfo = new LocWifiInfo();
        wifiInfo.fillFromScan(result,bssid);

        // Example: locationBootTime 10000 with scan times 9200 and 10300 gives gaps of 800 and
        // 300, so diffTime becomes 300 unless an earlier value was smaller.
        int diff = (int) (Math.abs(locationBootTime - wifiInfo.getScanTime()));
        diffTime = Math.min(diffTime, diff);

        wifiInfoList.add(wifiInfo);
      }
      wifiInfos = wifiInfoList;
    }
  }

  @Override
  public String toString() {
    return "CommonParam{" +
            "happenTime='" + happenTime + '\'' +
            ", latitude=" + latitude +
            ", longitude=" + longitude +
            ", altitude=" + altitude +
            ", accuracy=" + accuracy +
            ", bearing=" + bearing +
            ", speed=" + speed +
            ", locationTime=" + fixTime +
            ", type=" + type +
            ", diffTime=" + diffTime +
            ", bootTime=" + bootTime +
            ", currentCells=" + currentCells +
            ", neighborCells=" + neighborCells +
            ", wifiInfos=" + wifiInfos +
            ", avgPressure=" + avgPressure +
            ", sourceType=" + sourceType +
            ", arStatus=" + arStatus +
            ", locationBootTime=" + locationBootTime +
            '}';
  }
}
