/* Stand-in for HMS location's motion-sensor sample (a device reading), held by app.gnss.GnssSnapshot; no sensors here, so it carries nothing. */
package com.huawei.riemann.gnsslocation.core.bean.sensor;

public class MotionSensors {
}
