/*
 * Reports that the request status is always supported and supplies "unknown" as a fallback name.
 */
package app.request;

import androidx.annotation.NonNull;

public class RequestStatus {
    public RequestStatus() {
    }

    public boolean isSupported() {
        return true;
    }

    @NonNull
    public String getFallbackName() {
        return "unknown";
    }
}
