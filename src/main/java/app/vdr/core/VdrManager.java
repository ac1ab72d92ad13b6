/*
 * Builds a shared algorithm wrapper and a per-instance service, both from factory calls with the
 * given Context and id.
 */
package app.vdr.core;

import android.content.Context;

import com.huawei.location.OooO00o_2;
import com.huawei.location.OooO0o_2;
import com.huawei.riemann.gnsslocation.core.VdrLocationAlgoWrapper;

public final class VdrManager  {

    /**
     * Static, so each new VdrManager replaces the wrapper seen by every instance and every other
     * caller.
     */
    public static VdrLocationAlgoWrapper vdrAlgoWrapper;
    public final OooO00o_2 vdrService;
    public volatile boolean running = false;
    public int sessionCount = 0;
    public int failureCount = 0;

    public VdrManager(Context context,String id) {
        vdrAlgoWrapper = VdrLocationAlgoWrapper.OooO00o(context,id);
        vdrService = OooO00o_2.OooO00o(context, OooO0o_2.VDR);
    }

}
