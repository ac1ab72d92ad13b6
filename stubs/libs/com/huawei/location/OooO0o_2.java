/* Stand-in for HMS location's service kinds (vendor SDK, not served), as app.vdr.core.VdrManager names them. */
package com.huawei.location;

public enum OooO0o_2 {
    VDR
}
