// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps).
package com.google.android.gms.maps;

/** Called with the map once it is ready to be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
