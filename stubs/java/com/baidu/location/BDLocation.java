// Stand-in for the Baidu location SDK (com.baidu.location): one location result. A result without a
// fix carries an error type (62, "no basis for a location") and no coordinates or city.
package com.baidu.location;

public class BDLocation {

    /** A fix from the network. */
    public static final int TypeNetWorkLocation = 161;
    /** No fix: nothing to locate by. */
    public static final int TypeCriteriaException = 62;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String city;

    BDLocation(int locType, double latitude, double longitude, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The city, or null without a fix. */
    public String getCity() {
        return city;
    }
}
