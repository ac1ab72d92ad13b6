/* Stand-in for the WAYZ location SDK (vendor SDK, not served): reports the position set in the system property "location.fix" as "latitude,longitude,city,address". */
package com.wayz.location;

public class WzException extends Exception {
    private final int errorCode;

    public WzException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
