/*
 * Wraps a location-updates request together with the LocationCallback meant to receive its
 * updates, and reads the tid, uuid and priority from the wrapped request. The no-argument
 * constructor wraps a new request, and the callback stays null until setCallback is called.
 */
package app.location;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

import app.callback2.LocationCallback;

public class LocationUpdateRequest {

    public RequestLocationUpdatesRequest request;
    public LocationCallback callback;

    public LocationUpdateRequest() {
        this(new RequestLocationUpdatesRequest());
    }

    public LocationUpdateRequest(RequestLocationUpdatesRequest request) {
        this.request = request;
    }

    public String getTid() {
        return request.getTid();
    }

    public int getPriority() {
        LocationRequest locationRequest = request.getLocationRequest();
        // A missing inner location request gives -1 here and an empty name in getPriorityName, so
        // callers never receive a null.
        if(locationRequest == null)
            return -1;
        return locationRequest.getPriority();
    }

    public String getPriorityName() {
        LocationRequest locationRequest = request.getLocationRequest();
        if(locationRequest == null)
            return "";
        // Maps a priority code to a provider name; 102, 104 and 300 all give "network", and any
        // code not listed gives an empty string.
        switch (locationRequest.getPriority()){
            case 100:
                return "fused";
            case 200:
                return "gps";
            case 105:
                return "passive";
            case 102:
            case 104:
            case 300:
                return "network";
            default:
                return "";
        }
    }

    public LocationRequest getLocationRequest() {
        return request.getLocationRequest();
    }

    public RequestLocationUpdatesRequest getRequest() {
        return request;
    }

    public String getUuid() {
        return request.getUuid();
    }

    public LocationCallback getCallback() {
        return callback;
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }
}
