/* Stand-in for HMS location's raw GNSS observation (a device reading), held by app.gnss.GnssSnapshot; no GNSS chip here, so it carries nothing. */
package com.huawei.riemann.gnsslocation.core.bean.obs;

public class GnssRawObservation {
}
