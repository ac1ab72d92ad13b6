/* Stand-in for HMS location's VDR (dead-reckoning) algorithm engine, built by app.vdr.core.VdrManager; no engine here, so it only keeps what it was built for. */
package com.huawei.riemann.gnsslocation.core;

import android.content.Context;

public class VdrLocationAlgoWrapper {
    public final Context context;
    public final String id;

    public VdrLocationAlgoWrapper(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    public static VdrLocationAlgoWrapper OooO00o(Context context, String id) {
        return new VdrLocationAlgoWrapper(context, id);
    }
}
