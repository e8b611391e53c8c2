// Stand-in for Google Play services' LocationCallback (play-services-location).
package com.google.android.gms.location;

/** Receives the locations of a request. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
