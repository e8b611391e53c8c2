/*
 * The bearing is recomputed from mLocation on every reading, so a new location takes effect at the
 * next sensor event.
 */
package listeners

import com.book.android.muslim.alquaran.ui.component.qibla_direction.QiblaDirectionActivity
import helpers.CompassSensorHelper
import helpers.QiblaCalculator
import java.util.Locale

/**
 * Turns the Qibla screen's compass on each azimuth: the dial so that its north points north, the
 * Kaaba needle along the Qibla bearing from the screen's location; shows the heading.
 */
class CompassUpdateListener(private val activity: QiblaDirectionActivity) : CompassSensorHelper.CompassListener {
    override fun onNewAzimuth(azimuth: Float) {
        val bearing = QiblaCalculator.bearing(activity.mLocation, activity.kaabaLocation)
        with(activity.binding) {
            imgCompass.rotation = -azimuth
            // The needle angle is the Qibla bearing relative to where the device points. With
            // bearing 120 and azimuth 30, the needle turns 90° clockwise while the dial turns -30,
            // so its north stays on true north.
            imgCompassK.rotation = (bearing - azimuth).toFloat()
            // tvLanguage is tv_heading of activity_qibla_direction
            tvLanguage.text = String.format(Locale.getDefault(), "Heading: %.0f°", azimuth)
        }
        activity.lastAzimuth = azimuth
        activity.lastBearing = bearing
    }
}
