/*
 * Each azimuth rebuilds the camera with the same target, zoom and tilt and a new bearing, and the
 * camera jumps there without animation.
 */
package helpers

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition

/** Turns the Qibla screen's map with the device: the camera's bearing follows the azimuth. */
class QiblaMapHelper(val context: Context) {
    /**
     * This must be assigned before the first azimuth arrives, because reading an unset lateinit
     * throws.
     */
    lateinit var map: GoogleMap

    fun onAzimuthChanged(azimuth: Float) {
        val camera = map.cameraPosition
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(camera.target, camera.zoom, camera.tilt, azimuth)))
    }
}
