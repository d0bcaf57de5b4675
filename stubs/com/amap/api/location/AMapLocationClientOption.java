// Stand-in for the AMap location SDK (not served by any registry; the real one needs AMap's
// servers and an API key that cannot be had here): the settings of a location client.
// The mode and gpsFirst choose the order of the device's providers; interval is the update time.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst;
    private long interval = 2000;
    private boolean onceLocationLatest;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    /** Milliseconds between updates. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** Stored only: the client always hands on the newest fix it gets. */
    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public boolean isGpsFirst() {
        return gpsFirst;
    }

    public long getInterval() {
        return interval;
    }
}
