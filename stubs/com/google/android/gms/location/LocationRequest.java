// Stand-in for Google Play services' LocationRequest (play-services-location).
package com.google.android.gms.location;

/** How often updates are wanted. */
public class LocationRequest {
    /**
     * This is fixed at 10 s here, while the library's create() defaults to one hour.
     */
    private long intervalMillis = 10_000L;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }
}
