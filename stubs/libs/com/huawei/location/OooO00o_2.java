/* Stand-in for HMS location's device service of one kind (vendor SDK, not served; a device service), built by app.vdr.core.VdrManager; no device here, so it only keeps its kind. */
package com.huawei.location;

import android.content.Context;

public class OooO00o_2 {
    public final OooO0o_2 kind;

    public OooO00o_2(OooO0o_2 kind) {
        this.kind = kind;
    }

    public static OooO00o_2 OooO00o(Context context, OooO0o_2 kind) {
        return new OooO00o_2(kind);
    }
}
