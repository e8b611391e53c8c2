// Stand-in for Google Maps' CameraPosition (play-services-maps).
package com.google.android.gms.maps.model;

/** Where the camera looks: its target, zoom, tilt and bearing (degrees clockwise from north). */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * Accepts a null target and any tilt, both of which the real constructor rejects.
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
