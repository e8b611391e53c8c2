// Stand-in for Google Play services' LocationResult (play-services-location).
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** The locations of one update, oldest first. */
public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
