/*
 * Relays each orientation-sensor reading straight to QiblaMapHelper, which rotates the map.
 * Accuracy changes are ignored, so this path never brings up a calibration prompt.
 */
package helpers

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

/** Hands the orientation sensor's azimuth (values[0], degrees from north) to the map helper. */
class CompassSensorListener(private val qiblaMapHelper: QiblaMapHelper) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        qiblaMapHelper.onAzimuthChanged(event.values[0])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
