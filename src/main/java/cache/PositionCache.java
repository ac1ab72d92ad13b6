/*
 * Holds one process-wide snapshot of the latest Wi-Fi and cell scan results, each with the time it
 * was taken, and decides whether each snapshot is still fresh. Scanners store results through the
 * setters as (time, list) pairs, and readers check the isValid methods before using the lists.
 * Both freshness windows default to 30 seconds and can be replaced from configuration once, when
 * the single instance is created.
 */
package cache;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.location.nlp.network.request.cell.CellSourceInfo;
import com.huawei.location.nlp.network.request.wifi.WifiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model2.ConfigManager;

import app.log.Logger;

public class PositionCache {
    /**
     * This zero-length array serves only as the monitor for creating the instance.
     */
    public static final byte[] lock = new byte[0];
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object.
     */
    public static volatile PositionCache instance;
    public long wifiValidDuration = 30_000L;
    public long cellValidDuration = 30_000L;
    public List<CellSourceInfo> cellInfoList = new ArrayList<>();
    public List<WifiInfo> wifiInfoList = new ArrayList<>();
    public long wifiTimestamp = 0L;
    public long cellTimestamp = 0L;

    public static PositionCache getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second check inside the lock stops two racing threads from each creating an
                // instance.
                if (instance == null) {
                    instance = new PositionCache();
                }
            }
        }
        return instance;
    }

    public PositionCache() {
        String wifiTime = ConfigManager.getInstance().getString("location",
                "valid_wifi_position_time");
        if (!TextUtils.isEmpty(wifiTime)) {
            Logger.debug("NLPCacheManger", "get valid wifi time " + wifiTime);
            // Config values are in seconds, e.g. "45" becomes 45_000 ms; a non-numeric value makes
            // parseInt throw NumberFormatException out of the constructor.
            wifiValidDuration = TimeUnit.SECONDS.toMillis(Integer.parseInt(wifiTime));
        }

        String cellTime = ConfigManager.getInstance().getString("location",
                "valid_cell_position_time");
        if (!TextUtils.isEmpty(cellTime)) {
            Logger.debug("NLPCacheManger", "get valid cell time " + cellTime);
            cellValidDuration = TimeUnit.SECONDS.toMillis(Integer.parseInt(cellTime));
        }
    }


    /**
     * 检查wifi缓存是否仍然有效
     *
     * @return 是否有效
     */
    public synchronized boolean isWifiValid() {
        if (this.wifiInfoList == null || this.wifiInfoList.isEmpty()) {
            Logger.error("NLPCacheManger", "wifiInfoList is empty");
            return false;
        }
        // wifiTimestamp is compared directly with elapsedRealtime, so it must be milliseconds
        // since boot; e.g. stored 10_000 with now at 35_000 gives 25_000, which is fresh under the
        // 30_000 default.
        long l = SystemClock.elapsedRealtime() - this.wifiTimestamp;
        return l < wifiValidDuration;
    }

    public synchronized List<WifiInfo> getWifiInfoList() {
        return wifiInfoList;
    }


    /**
     * 提供了cell扫描后cell更新接口
     *
     * @param temp 事件时间和cell列表
     */
    public synchronized void setCellInfo(Pair<Long, List<CellSourceInfo>> temp) {
        this.cellTimestamp = temp.first;
        this.cellInfoList = temp.second;
    }

    /**
     * Check if cell is valid
     */
    public synchronized boolean isCellValid() {
        if (this.cellInfoList == null || this.cellInfoList.isEmpty()) {
            Logger.error("NLPCacheManger", "cellInfoList is empty");
            return false;
        }
        // Only cellTimestamp is divided by 1,000,000, so the cell time is expected in nanoseconds
        // since boot, unlike the Wi-Fi time.
        long l = (SystemClock.elapsedRealtime() - this.cellTimestamp / 1000000L);
        return l < cellValidDuration;
    }

    /**
     * 获取cell的时间戳
     */
    public synchronized long getCellTimestamp() {
        return this.cellTimestamp;
    }

    /**
     * 用于获取本地总cell列表
     */
    public synchronized List<CellSourceInfo> getCellInfoList() {
        return this.cellInfoList;
    }

    /**
     * 提供了wifi扫描后wifi更新接口
     *
     * @param temp 事件时间和wifi列表
     */
    public synchronized void setWifiInfo(Pair<Long, List<WifiInfo>> temp) {
        this.wifiTimestamp = temp.first;
        this.wifiInfoList = temp.second;
    }

    /**
     * 获取wifi时间戳
     *
     * @return 时间戳
     */
    public synchronized long getWifiTimestampNanos() {
        // Turns the stored millisecond time into nanoseconds, e.g. 2_000 ms becomes 2_000_000_000.
        return TimeUnit.MILLISECONDS.toNanos(this.wifiTimestamp);
    }


}
