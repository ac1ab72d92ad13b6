/* Stand-in for HMS location's position-velocity-time fix of its GNSS engine, handed to app.vdr.pvt.PvtListener; no engine here, so it carries nothing. */
package com.huawei.riemann.location.bean.obs;

public class Pvt {
}
