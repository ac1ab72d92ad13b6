/*
 * Serializable holder for a group of locations, together with a source name, a count and a
 * timestamp. Fields are public and can also be set through the constructor or setters.
 * addLocations builds up the list across calls.
 */
package location.activity;

import android.location.Location;

import com.huawei.hms.location.LocationRequest;

import java.io.Serializable;
import java.util.List;

public class LocationBatch implements Serializable {
    public int count;

    public long timestamp;

    public List<Location> locations;

    public String sourceName;

    public int getCount() {
        return count;
    }


    public String getSourceName() {
        return sourceName;
    }

    public long getTimestamp() {
        return timestamp;
    }


    public List<Location> getLocations() {
        return locations;
    }

    public LocationBatch() {
    }


    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Stores only the source name, count, timestamp and list; the list is kept by reference.
     */
    public LocationBatch(String sourceName, int count, long timestamp, List<Location> locations, LocationRequest locationRequest) {
        this.sourceName = sourceName;
        this.count = count;
        this.timestamp = timestamp;
        this.locations = locations;
    }


    /**
     * On the first call the caller's list itself becomes this batch's list. Later calls append
     * into that same list, so the first caller's list is changed, and count is never updated here.
     */
    public void addLocations(List<Location> locations) {
        if (this.locations == null) {
            this.locations = locations;
        } else {
            this.locations.addAll(locations);
        }

    }
}
