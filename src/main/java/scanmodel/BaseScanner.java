/*
 * Base of the scanners: the callback told when a scan is stored, the interval between scans in
 * milliseconds, and the turning of the platform's cell records into the cells of a network
 * location request, stamped with the newest record's time (nanoseconds since boot). GSM, WCDMA
 * and LTE cells are kept; the others carry no cell the request knows.
 */
package scanmodel;

import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.util.Pair;

import com.huawei.location.nlp.network.request.cell.CellSourceInfo;

import java.util.ArrayList;
import java.util.List;

import location.LocationCallback2;

public abstract class BaseScanner {
    public final LocationCallback2 callback;
    public long scanInterval = 20_000L;

    public BaseScanner(LocationCallback2 callback) {
        this.callback = callback;
    }

    public Pair<Long, List<CellSourceInfo>> convertCellInfo(List<CellInfo> cellInfoList) {
        long newest = 0L;
        List<CellSourceInfo> cells = new ArrayList<>();
        for (CellInfo info : cellInfoList) {
            CellSourceInfo cell = null;
            if (info instanceof CellInfoGsm) {
                CellIdentityGsm id = ((CellInfoGsm) info).getCellIdentity();
                cell = new CellSourceInfo("GSM", id.getMccString(), id.getMncString(), id.getLac(), id.getCid(),
                        ((CellInfoGsm) info).getCellSignalStrength().getDbm(), info.isRegistered());
            } else if (info instanceof CellInfoWcdma) {
                CellIdentityWcdma id = ((CellInfoWcdma) info).getCellIdentity();
                cell = new CellSourceInfo("WCDMA", id.getMccString(), id.getMncString(), id.getLac(), id.getCid(),
                        ((CellInfoWcdma) info).getCellSignalStrength().getDbm(), info.isRegistered());
            } else if (info instanceof CellInfoLte) {
                CellIdentityLte id = ((CellInfoLte) info).getCellIdentity();
                cell = new CellSourceInfo("LTE", id.getMccString(), id.getMncString(), id.getTac(), id.getCi(),
                        ((CellInfoLte) info).getCellSignalStrength().getDbm(), info.isRegistered());
            }
            if (cell != null) {
                cells.add(cell);
                newest = Math.max(newest, info.getTimeStamp());
            }
        }
        return new Pair<>(newest, cells);
    }
}
