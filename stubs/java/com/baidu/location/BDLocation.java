// Stand-in for the Baidu location SDK (com.baidu.location): one location result. The app reads only
// its city; a result without a fix has none.
package com.baidu.location;

public class BDLocation {

    private final String city;

    BDLocation(String city) {
        this.city = city;
    }

    /** The city, or null without a fix. */
    public String getCity() {
        return city;
    }
}
