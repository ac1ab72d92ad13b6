/*
 * Runs a repeating cell scan on its own background thread while started. start posts message 0,
 * and each handled message schedules the next one after scanInterval and then scans, unless
 * network or location is off or stop has cleared the scanning flag. Results are stored in the
 * shared PositionCache, and the callback is told that a scan finished.
 */
package scan;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.telephony.CellInfo;

import androidx.annotation.NonNull;

import java.util.List;

import app.context.ContextHolder;

import app.util2.NetworkUtil;
import app.util2.LocationSettings;

import cache.PositionCache;

import scanmodel.BaseScanner;
import scanmodel.ScanModel;

import location.LocationCallback2;

import app.log.Logger;

public class CellScanController extends BaseScanner implements ScanModel {
    public Handler scanHandler;
    public Scanner scanner;
    public volatile boolean scanning = false;
    public boolean firstScan = true;

    public CellScanController(LocationCallback2 callback) {
        super(callback);
        this.scanner = new Scanner();
        initHandler();
    }

    private void initHandler() {
        HandlerThread scanThread = new HandlerThread("FullSDK-onlineLocation-scan");
        scanThread.start();
        // Every message is handled on the scan thread's looper, so scan requests and rescheduling
        // run off the caller's thread.
        this.scanHandler = new Handler(scanThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                Logger.infoMessage("OnlyCell", "msg.what=" + msg.what);
                if ((msg.what == 0) && (isScanAllowed())) {
                    requestScan();
                }
            }
        };
    }

    private boolean isScanAllowed() {
        Context context = ContextHolder.getAppContext();
        if (!NetworkUtil.isNetworkConnected(context) || !LocationSettings.isLocationEnabled(context)) {
            Logger.infoMessage("OnlyCell", "network and location enable is false");
            return false;
        }
        // Even with network and location on, scanning must still be true, so a message left over
        // after stop does nothing.
        return scanning;
    }

    private void requestScan() {
        // Removing pending messages first keeps a single scheduled tick, and posting the next tick
        // before scanning keeps the loop going whether or not this scan returns.
        scanHandler.removeMessages(0);
        scanHandler.sendEmptyMessageDelayed(0, super.scanInterval);
        String message;
        // On the first tick after start, a still-fresh cached cell list is reused and no scan is
        // made; later ticks always scan.
        if (firstScan && PositionCache.getInstance().isCellValid()) {
            message = "first scan, cached cell is valid";
        } else {
            scanner.scan(cellScanListener);
            message = "requestScan cell";
        }
        Logger.infoMessage("OnlyCell", message);
    }


    public Scanner.CellScanListener cellScanListener = new Scanner.CellScanListener() {
        @Override
        public void onScanResult(List<CellInfo> cellInfoList) {
            if (cellInfoList == null || cellInfoList.isEmpty()) {
                Logger.error("OnlyCell", "scan cell success, cellInfoList is empty");
                return;
            }
            Logger.infoMessage("OnlyCell",
                    "cell scan success, result size is " + cellInfoList.size());
            PositionCache.getInstance().setCellInfo(convertCellInfo(cellInfoList));
            // This is cleared only after a non-empty result is stored, so an empty result leaves
            // the cache-reuse check active for the next tick.
            firstScan = false;
            callback.onScanComplete();
        }
    };

    @Override
    public void start() {
        scanning = true;
        if (scanHandler.hasMessages(0)) {
            scanHandler.removeMessages(0);
        }
        scanHandler.sendEmptyMessage(0);
    }

    @Override
    public void setScanInterval(long mills) {
        super.scanInterval = mills;
    }

    @Override
    public void stop() {
        if (scanHandler.hasMessages(0)) {
            scanHandler.removeMessages(0);
        }
        scanning = false;
        // Resetting firstScan lets the next start reuse a fresh cache again.
        firstScan = true;
    }
}
