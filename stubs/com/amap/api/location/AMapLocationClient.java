// Stand-in for the AMap location SDK (not served by any registry; the real one needs AMap's
// servers and an API key that cannot be had here): takes fixes from the device's
// LocationManager instead (the first provider that the option's order, the granted permissions and
// the enabled providers allow), delivers the last known fix at once, and adds an address from the
// platform Geocoder when it answers.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    /** Error code when no permitted, enabled provider is there. */
    private static final int ERROR_NO_PROVIDER = 1;

    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        locationManager.removeUpdates(updates);
        String provider = chooseProvider();
        if (provider == null) {
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(ERROR_NO_PROVIDER, "没有可用的定位方式(权限未开启或定位服务已关闭)"));
            }
            return;
        }
        locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            deliver(last);
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private String chooseProvider() {
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean coarse = fine || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean gpsFirst = option.isGpsFirst() || option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Battery_Saving;
        String[] order = option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Device_Sensors
                ? new String[]{LocationManager.GPS_PROVIDER}
                : gpsFirst
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER};
        List<String> present = locationManager.getAllProviders();
        for (String provider : order) {
            boolean allowed = LocationManager.NETWORK_PROVIDER.equals(provider) ? coarse : fine;
            if (allowed && present.contains(provider) && locationManager.isProviderEnabled(provider)) {
                return provider;
            }
        }
        return null;
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void deliver(Location location) {
        if (listener != null) {
            listener.onLocationChanged(new AMapLocation(location, addressOf(location)));
        }
    }

    /** First address line from the Geocoder, or "" when it has none. */
    private String addressOf(Location location) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                String line = found.get(0).getAddressLine(0);
                return line == null ? "" : line;
            }
        } catch (IOException e) {
            // No geocoding service: the fix goes out without an address.
        }
        return "";
    }
}
