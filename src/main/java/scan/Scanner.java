/*
 * Reads the platform's current cell records and hands them to a CellScanListener on the main
 * thread; without the location permission or a phone service it hands on null.
 */
package scan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.List;

import app.context.ContextHolder;

public class Scanner {

    public interface CellScanListener {
        void onScanResult(List<CellInfo> cellInfoList);
    }

    public void scan(CellScanListener listener) {
        Context context = ContextHolder.getAppContext();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        List<CellInfo> cells = null;
        try {
            cells = telephony != null ? telephony.getAllCellInfo() : null;
        } catch (SecurityException ignored) {
        }
        List<CellInfo> result = cells;
        new Handler(Looper.getMainLooper()).post(() -> listener.onScanResult(result));
    }
}
