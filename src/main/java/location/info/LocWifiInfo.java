/*
 * Copies one Wi-Fi scan result into a record of BSSID, SSID, signal level, frequency, a connected
 * flag, a security or ranging type and a scan time in milliseconds.
 */
package location.info;

import android.net.wifi.ScanResult;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.annotation.FieldKey;

public class LocWifiInfo {
  @FieldKey("BSSID")
  private String bssid;

  @FieldKey("SSID")
  private String ssid;

  @FieldKey("RSSI")
  private int rssi;

  @FieldKey("Frequency")
  private int frequency;

  /**
   * 0 不支持 802.11mc, PSK/WEP 加密
   * 1 不支持 802.11mc, 非 PSK/WEP 加密
   * 2 支持 802.11mc
   */
  public int type;

  @FieldKey("IsConnect")
  private int isConnect;

  @FieldKey("SCANTIME")
  private long scanTime;

  public long getScanTime(){return scanTime;}

  public LocWifiInfo() {

  }

  public void fillFromScan(ScanResult scanResult, String bssid){
    this.bssid = scanResult.BSSID;
    this.ssid = scanResult.SSID;
    this.rssi = scanResult.level;
    this.frequency = scanResult.frequency;

    // 1 only when the connected BSSID passed in is non-empty and equals this scan's BSSID; a null
    // or empty argument always gives 0.
    this.isConnect = TextUtils.isEmpty(bssid) ? 0 :
            (bssid.equals(this.bssid) ? 1 : 0);

    // Ranging support wins over security: a responder gets 2 whatever its capabilities, and
    // is80211mcResponder exists from API 23.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && scanResult.is80211mcResponder()){
      type = 2;
    }else {
      String capabilities = scanResult.capabilities;
      if (capabilities.contains("PSK") || capabilities.contains("WEP")) {
        type = 0;
      }else {
        type = 1;
      }
    }

    // ScanResult.timestamp is microseconds since boot, so this gives milliseconds since boot, the
    // unit CommonParam compares against locationBootTime.
    scanTime = scanResult.timestamp / 1000;
  }

  @NonNull
  @Override
  public String toString() {
    return "LocWifiInfo{" +
            "ssid='" + ssid + '\'' +
            ", rssi=" + rssi +
            ", frequency=" + frequency +
            ", isConnect=" + isConnect +
            ", type=" + type +
            ", scanTime=" + scanTime +
            '}';
  }
}
