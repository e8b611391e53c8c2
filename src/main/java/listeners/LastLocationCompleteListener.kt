/*
 * Completion runs on success and on failure alike. So the distance label is always refreshed,
 * either from a new fix or from the location the screen already held.
 */
package listeners

import android.location.Location
import com.book.android.muslim.alquaran.ui.component.qibla_direction.QiblaDirectionActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import helpers.QiblaCalculator
import java.util.Locale

/**
 * The device's last known location, when there is one, becomes the Qibla screen's location (else
 * the stored lat / lon stay); the distance from it to the Kaaba is shown.
 */
class LastLocationCompleteListener(private val activity: QiblaDirectionActivity) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        if (task.isSuccessful) {
            // A successful task can still carry a null result when no fix is cached. In that case
            // let leaves mLocation unchanged.
            task.result?.let { activity.mLocation = it }
        }
        val km = QiblaCalculator.distanceKm(activity.mLocation, activity.kaabaLocation)
        // toolbarTitle is tv_distance of activity_qibla_direction
        activity.binding.toolbarTitle.text = String.format(Locale.getDefault(), "Distance: %.0f km", km)
    }
}
