/*
 * Turns one Android cell measurement into a flat record of network codes, area code, cell id,
 * radio type, signal strength, channel and physical id. parseCellInfo chooses a branch by the
 * CellInfo subtype and fills the fields. applyCellInfo runs it and then maps the platform's
 * unavailable markers for area code and cell id to -1. The static helpers act on a registered cell
 * and its neighbors: hasNrCounterpart detects an LTE cell with an NR neighbor, and
 * resetNeighborRat then marks that cell and its LTE and NR neighbors with rat 9.
 */
package location.info;

import android.os.Build;
import android.telephony.CellIdentity;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthNr;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

import app.annotation.FieldKey;

import telephony.CellInfoSource;

import app.log.Logger;

public class LocCellInfo {

    @FieldKey("BOOTTIME")
    private long bootTime;

    @FieldKey("MCC")
    private int mcc;

    @FieldKey("MNC")
    private int mnc;

    /**
     * Holds the LAC for GSM and WCDMA and the TAC for LTE and NR; applyCellInfo turns
     * Integer.MAX_VALUE into -1.
     */
    @FieldKey("LAC")
    private int lac;

    /**
     * A long because the NR branch stores getNci, which returns a long; the other branches store
     * int ids, which applyCellInfo relies on when it casts back to int.
     */
    @FieldKey("CELLID")
    private long cellId;

    /**
     * 1 GSM, 2 WCDMA, 3 LTE, 4 NR, 9 set by resetNeighborRat
     */
    @FieldKey("RAT")
    private int rat;

    /**
     * Signal strength.
     */
    @FieldKey("SIGNALSTRENGTH")
    private int signalStrength;

    /**
     * 5G: NRARFCN
     * 4G: EARFCN
     * 3G: UARFCN
     * 2G: ARFCN
     */
    @FieldKey("CHANNELNUM")
    private int channelNum;

    /**
     * 5G：PCI
     * 4G：PCI
     * 3G：PSC
     * 2G：BSIC
     */
    @FieldKey("PHYSICAL_IDENTITY")
    private int physicalIdentity;

    public LocCellInfo() {
    }

    /**
     * Mutates in place: the current cell always becomes 9, and each neighbor with rat 3 or 4
     * becomes 9, while GSM and WCDMA neighbors keep 1 or 2. Because NR neighbors lose rat 4, a
     * later hasNrCounterpart call on the same list returns false.
     */
    public static void resetNeighborRat (LocCellInfo current, List<LocCellInfo> nows){
        current.rat = 9;
        for (LocCellInfo now :
                nows) {
            if (now.rat == 4 || now.rat == 3){
                now.rat = 9;
            }
        }
    }

    /**
     * True only when the current cell is LTE (rat 3) and at least one list entry is NR (rat 4); an
     * empty list or any other current rat gives false.
     */
    public static boolean hasNrCounterpart(LocCellInfo current, List<LocCellInfo> nows){
        if (current.rat == 3) {
            for (LocCellInfo now :
                    nows) {
                if (now.rat == 4) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * On a failed parse the fields keep their previous values; classifyCells uses this path only
     * for unregistered cells.
     */
    public void applyCellInfo(CellInfoSource info) {
        if (parseCellInfo(info)) {
            lac = lac == Integer.MAX_VALUE ? -1 : lac;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                // NR ids come from getNci as longs, so the unavailable marker is Long.MAX_VALUE
                // and the value must not be narrowed to int.
                if (info.getCellInfo() instanceof CellInfoNr) {
                    cellId= cellId == Long.MAX_VALUE ? -1 : cellId;
                    return;
                }
            }

            // Other radios stored an int id, so the cast loses nothing; a GSM cid of
            // Integer.MAX_VALUE becomes -1 and 12345 stays 12345.
            cellId = (int) cellId != Integer.MAX_VALUE ? (int) cellId : -1;
        } else {
            Logger.debug("LocCellInfo", "set cell param failed");
        }
    }

    /**
     * Returns false only for an unrecognized subtype or an NR cell below Android Q; every other
     * path returns true and sets bootTime.
     */
    public boolean parseCellInfo(CellInfoSource cellInfoSource) {

        CellInfo cellInfo = cellInfoSource.getCellInfo();

        if (cellInfo instanceof CellInfoGsm) {
            mcc = ((CellInfoGsm) cellInfo).getCellIdentity().getMcc();
            mnc = ((CellInfoGsm) cellInfo).getCellIdentity().getMnc();
            lac = ((CellInfoGsm) cellInfo).getCellIdentity().getLac();
            cellId = ((CellInfoGsm) cellInfo).getCellIdentity().getCid();
            signalStrength = ((CellInfoGsm) cellInfo).getCellSignalStrength().getDbm();
            // getArfcn and getBsic exist from API 24; on older devices channelNum and
            // physicalIdentity keep their previous values, 0 on a fresh object.
            if (Build.VERSION.SDK_INT >= 24) {
                channelNum = ((CellInfoGsm) cellInfo).getCellIdentity().getArfcn();
                physicalIdentity = ((CellInfoGsm) cellInfo).getCellIdentity().getBsic();
            }
            rat = 1;
        } else if (cellInfo instanceof CellInfoWcdma) {
            mcc = ((CellInfoWcdma) cellInfo).getCellIdentity().getMcc();
            mnc = ((CellInfoWcdma) cellInfo).getCellIdentity().getMnc();
            lac = ((CellInfoWcdma) cellInfo).getCellIdentity().getLac();
            cellId = ((CellInfoWcdma) cellInfo).getCellIdentity().getCid();
            signalStrength = ((CellInfoWcdma) cellInfo).getCellSignalStrength().getDbm();
            if (Build.VERSION.SDK_INT >= 24) {
                channelNum = ((CellInfoWcdma) cellInfo).getCellIdentity().getUarfcn();
            }

            physicalIdentity = ((CellInfoWcdma) cellInfo).getCellIdentity().getPsc();
            rat = 2;
        } else if (cellInfo instanceof CellInfoLte) {
            mcc = ((CellInfoLte) cellInfo).getCellIdentity().getMcc();
            mnc = ((CellInfoLte) cellInfo).getCellIdentity().getMnc();
            // The LTE tracking area code goes into lac so all radios share one field.
            lac = ((CellInfoLte) cellInfo).getCellIdentity().getTac();
            cellId = ((CellInfoLte) cellInfo).getCellIdentity().getCi();
            signalStrength = ((CellInfoLte) cellInfo).getCellSignalStrength().getDbm();
            if (Build.VERSION.SDK_INT >= 24) {
                channelNum = ((CellInfoLte) cellInfo).getCellIdentity().getEarfcn();
            }
            physicalIdentity = ((CellInfoLte) cellInfo).getCellIdentity().getPci();
            rat = 3;
        } else {
            // CellInfoNr exists only from Android Q, so the version check must come before the
            // instanceof test.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !(cellInfo instanceof CellInfoNr)){
                Logger.warn("LocCellInfo", "unknown cellInfo");
                return false;
            }
            CellInfoNr cellInfoNr = (CellInfoNr) cellInfo;
            if (cellInfoNr != null){
                CellIdentity cellIdentity = cellInfoNr.getCellIdentity();
                if (cellIdentity instanceof CellIdentityNr){
                    CellIdentityNr cellIdentityNr = (CellIdentityNr) cellIdentity;

                    boolean canGetRSRP = false;
                    String mccStr = cellIdentityNr.getMccString();
                    String mncStr = cellIdentityNr.getMncString();
                    int dbm = Integer.MAX_VALUE;
                    // When getDbm reports Integer.MAX_VALUE, the code falls back to SS
                    // measurements, then CSI, using a group only if its RSRP, RSRQ and SINR are
                    // all reported.
                    dbm = cellInfoNr.getCellSignalStrength().getDbm();
                    if (dbm == Integer.MAX_VALUE){
                        CellSignalStrength cellSignalStrength = cellInfoNr.getCellSignalStrength();
                        if (cellSignalStrength instanceof CellSignalStrengthNr){
                            CellSignalStrengthNr cellSignalStrengthNr = (CellSignalStrengthNr) cellSignalStrength;
                            int ssRsrp = cellSignalStrengthNr.getSsRsrp();
                            int ssRsrq = cellSignalStrengthNr.getSsRsrq();
                            int ssSinr = cellSignalStrengthNr.getSsSinr();
                            int csiRsrp = cellSignalStrengthNr.getCsiRsrp();
                            int csiRsrq = cellSignalStrengthNr.getCsiRsrq();
                            int csiSinr = cellSignalStrengthNr.getCsiSinr();
                            if (ssRsrp!=Integer.MAX_VALUE && ssRsrq != Integer.MAX_VALUE && ssSinr != Integer.MAX_VALUE){
                                // A positive RSRP is negated so the stored value is always
                                // non-positive, e.g. 95 becomes -95 and -95 stays -95.
                                dbm = ssRsrp>0 ? -ssRsrp : ssRsrp;
                                canGetRSRP = true;
                            }else if(csiRsrp!=Integer.MAX_VALUE && csiRsrq != Integer.MAX_VALUE && csiSinr != Integer.MAX_VALUE){
                                dbm = csiRsrp>0 ? -csiRsrp : csiRsrp;
                                canGetRSRP = true;
                            }
                        }
                    }else {
                        canGetRSRP = true;
                    }

                    // Written even when no RSRP was found, leaving Integer.MAX_VALUE; the identity
                    // fields and rat are written only once an RSRP is known.
                    signalStrength = dbm;
                    if (canGetRSRP){
                        // An empty or null MCC or MNC string leaves the previous numeric value in
                        // place.
                        if (!TextUtils.isEmpty(mccStr)){
                            mcc = Integer.parseInt(mccStr);
                        }
                        if (!TextUtils.isEmpty(mncStr)){
                            mnc = Integer.parseInt(mncStr);
                        }
                        cellId = cellIdentityNr.getNci();
                        lac = cellIdentityNr.getTac();
                        channelNum = cellIdentityNr.getNrarfcn();
                        physicalIdentity = cellIdentityNr.getPci();
                        rat = 4;
                    }
                }
            }
        }

        // Two divisions by 1000 scale the source timestamp down by a million, e.g. 3,500,000,000
        // becomes 3500.
        bootTime = cellInfoSource.getTimeStamp() / 1000 / 1000;
        return true;
    }

    /**
     * Matches on MCC and MNC only, and null never matches; classifyCells uses it to pair neighbors
     * with a registered cell.
     */
    public boolean isSameNetwork(LocCellInfo cellInfo){
        if (cellInfo == null){
            return false;
        }else {
            return mcc == cellInfo.mcc && mnc == cellInfo.mnc;
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "LocCellInfo{" +
                "mcc=" + mcc +
                ", mnc=" + mnc +
                ", lac=" + lac +
                ", signalStrength=" + signalStrength +
                ", bootTime=" + bootTime +
                ", Rat=" + rat +
                ", channelNum=" + channelNum +
                '}';
    }
}
