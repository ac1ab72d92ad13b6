/*
 * Orders WifiInfo entries newest first, then by stronger signal, and places nulls after all
 * non-null entries.
 */
package scanmodel;

import com.huawei.location.nlp.network.request.wifi.WifiInfo;

import java.util.Comparator;

/**
 * 按时间倒序、信号强度倒序排序，null排在最后
 */
public class WifiInfoComparator implements Comparator<WifiInfo> {
    /**
     * The scanner argument is ignored, and the comparator keeps no state.
     */
    public WifiInfoComparator(BaseScanner scanner) {}

    @Override
    public int compare(WifiInfo o1, WifiInfo o2) {
        boolean o1e = (o1 == null);
        boolean o2e = (o2 == null);
        if (o1e && o2e) {
            return 0;
        } else if (!o1e) {
            if (o2e) {
                return -1;
            }
            if (o1.getTime() > o2.getTime()) {
                return -1;
            } else if ((o1.getTime() == o2.getTime()) && (o1.getRssi() > o2.getRssi())) {
                return -1;
            }
            // Here o1 is neither newer nor stronger at the same time, so any difference puts it
            // after o2, e.g. time 3 against 5; equal time and rssi fall through to 0.
            if ((o1.getTime() != o2.getTime()) || (o1.getRssi() != o2.getRssi())) {
                return 1;
            }
        } else {
            return 1;
        }
        return 0;
    }
}
