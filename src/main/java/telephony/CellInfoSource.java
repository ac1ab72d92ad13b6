/*
 * One cell of a cell scan with the time it was seen (nanoseconds since boot).
 */
package telephony;

import android.telephony.CellInfo;

public class CellInfoSource {
    public final CellInfo cellInfo;
    public final long timeStamp;

    public CellInfoSource(CellInfo cellInfo, long timeStamp) {
        this.cellInfo = cellInfo;
        this.timeStamp = timeStamp;
    }

    public CellInfo getCellInfo() {
        return cellInfo;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
