/*
 * This runs only when the last-location task succeeds. A success can still deliver null when the
 * device has no cached fix.
 */
package listeners

import android.location.Location
import com.book.android.muslim.alquaran.ui.component.qibla_direction.QiblaDirectionActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener

/** Centres the Qibla screen's map on the device's last known location, else on the screen's location. */
class LastLocationSuccessListener(private val activity: QiblaDirectionActivity) : OnSuccessListener<Location> {
    override fun onSuccess(location: Location?) {
        val at = location ?: activity.mLocation
        // moveCamera jumps straight to the point at zoom 15, without animation.
        activity.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(at.latitude, at.longitude), 15f))
    }
}
