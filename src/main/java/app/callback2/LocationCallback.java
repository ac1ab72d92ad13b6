/*
 * Receives the updates of a location-updates request.
 */
package app.callback2;

public abstract class LocationCallback extends com.huawei.hms.location.LocationCallback {
}
