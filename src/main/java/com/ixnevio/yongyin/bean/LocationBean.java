/*
 * A mutable holder for one location fix: address, date text and coordinates, each set and read
 * through plain getters and setters with no checks.
 */
package com.ixnevio.yongyin.bean;

/**
 * The latest location fix that LocationMapActivity shows and uploads.
 */
public class LocationBean {

    private String address;
    /**
     * Kept as text; no format is enforced here.
     */
    private String date;
    /**
     * Stored as double degrees. The default of 0.0 stands until a setter is called, so an unset
     * fix reads as 0, 0.
     */
    private double latitude;
    private double longitude;

    @Override
    public String toString() {
        return "LocationBean{" +
                "address='" + address + '\'' +
                ", date='" + date + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
