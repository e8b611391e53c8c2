/*
 * Handles a fused-location result for MainActivity. It notifies the activity, unregisters itself,
 * then shows the place name for the newest fix and applies that fix's coordinates.
 */
package app.main.callbacks

import com.book.android.muslim.alquaran.ui.component.main.MainActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import app.databinding.PrayerTimesBinding

// Receives a location update, stops further updates and shows the latest location.
class LocationUpdateCallback(private val activity: MainActivity) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // The activity is notified even when the result holds no locations.
        activity.onLocationReceived()
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
        fusedLocationProviderClient.removeLocationUpdates(this)
        if (locationResult.locations.isNotEmpty()) {
            // Locations are ordered oldest first, so the last entry is the newest. With three
            // locations, index 2 is used.
            val latestIndex = locationResult.locations.size - 1
            val latitude = locationResult.locations[latestIndex].latitude
            val longitude = locationResult.locations[latestIndex].longitude
            activity.binding.appBar.tvLocation.text = activity.getLocationName(latitude, longitude)
            activity.applyLocation(latitude, longitude)
        }
    }
}
