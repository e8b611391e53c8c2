// Stand-in for Google Maps' Marker (play-services-maps): a marker added to the map.
package com.google.android.gms.maps.model;

public final class Marker {
    final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
