/*
 * Callback contract through which an implementer receives each Pvt object.
 */
package app.vdr.pvt;

import com.huawei.riemann.location.bean.obs.Pvt;

public interface PvtListener {
    void onPvtReceived(Pvt pvt);
}
