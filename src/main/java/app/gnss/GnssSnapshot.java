/*
 * Bundles raw GNSS observations, motion sensor readings and an Android Location into one object.
 * The public fields are set by the constructor and read back either through the getters or
 * directly.
 */
package app.gnss;

import android.location.Location;

import com.huawei.riemann.gnsslocation.core.bean.obs.GnssRawObservation;
import com.huawei.riemann.gnsslocation.core.bean.sensor.MotionSensors;

/**
 * a unit or packet of raw data: observations, motion sensors and location
 */
public class GnssSnapshot {

    public MotionSensors sensors;

    public GnssRawObservation[] observations;

    public Location location;

    /**
     * Keeps the given references as they are, so the caller's observations array is shared with
     * this object and not copied.
     */
    public GnssSnapshot(GnssRawObservation[] observations, MotionSensors sensors, Location location) {
        this.observations = observations;
        this.sensors = sensors;
        this.location = location;
    }

    public MotionSensors getSensors() {
        return sensors;
    }

    public Location getLocation() {
        return location;
    }

    public GnssRawObservation[] getObservations() { return observations; }
}
