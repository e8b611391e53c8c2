/*
 * Spherical geometry for the Qibla screen: bearing turns the compass needle and distanceKm fills
 * the distance label. Both take a device Location and a LatLng target and convert the degrees to
 * radians first. Both treat the Earth as a sphere of radius 6371 km, so results are approximate.
 */
package helpers

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Great-circle bearing and distance from a location to a point (the Kaaba), on a sphere. */
object QiblaCalculator {
    private const val EARTH_RADIUS_KM = 6371.0

    /** The initial bearing, degrees clockwise from true north, 0 to 360. */
    fun bearing(from: Location, to: LatLng): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLon = Math.toRadians(to.longitude - from.longitude)
        val y = sin(dLon) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)
        // atan2 returns -180 to 180. Adding 360 and taking the remainder folds that into 0 to 360,
        // so -45 becomes 315.
        return (Math.toDegrees(atan2(y, x)) + 360) % 360
    }

    /** The haversine distance in kilometres. */
    fun distanceKm(from: Location, to: LatLng): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(to.longitude - from.longitude)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a))
    }
}
