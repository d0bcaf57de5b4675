// Stand-in for the AMap location SDK (not served by any registry; the real one needs AMap's
// servers and an API key that cannot be had here): receives each fix or error.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
