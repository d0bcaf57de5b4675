// Stand-in for the AMap location SDK (not served by any registry; the real one needs AMap's
// servers and an API key that cannot be had here): one fix from the device, or an error
// (non-zero error code and info).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final long time;
    private final double latitude;
    private final double longitude;
    private final String address;

    AMapLocation(Location location, String address) {
        this(0, "success", location.getTime(), location.getLatitude(), location.getLongitude(), address);
    }

    AMapLocation(int errorCode, String errorInfo) {
        this(errorCode, errorInfo, System.currentTimeMillis(), 0, 0, "");
    }

    private AMapLocation(int errorCode, String errorInfo, long time, double latitude, double longitude, String address) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    /** 0 for a fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** Fix time in milliseconds since the epoch. */
    public long getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The geocoded address, "" when there is none. */
    public String getAddress() {
        return address;
    }
}
