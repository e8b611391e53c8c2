/*
 * Fuses accelerometer and magnetometer readings into a compass heading. Each event overwrites the
 * saved copy of its own sensor's values. Once both sensors have reported, every later event from
 * either one builds a rotation matrix, takes its azimuth and calls the listener. A drop in
 * magnetometer accuracy opens a calibration dialog. That dialog is kept in a field so a second one
 * is not stacked over one that is still showing.
 */
package helpers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.dialog.CompassCalibrationDialog
import com.book.android.muslim.alquaran.ui.component.qibla_direction.QiblaDirectionActivity

/**
 * The compass of the Qibla screen: from the latest accelerometer and magnetometer readings, the
 * device's azimuth (degrees clockwise from north, 0 to 360) goes to the listener on each reading.
 * The screen registers it for both sensors in onResume and removes it in onPause.
 */
class CompassSensorHelper(private val activity: QiblaDirectionActivity) : SensorEventListener {

    interface CompassListener {
        fun onNewAzimuth(azimuth: Float)
    }

    val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val accelerometerSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    val magneticSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    var listener: CompassListener? = null

    /**
     * These hold the latest three-axis values of each sensor. The flags stay false until that
     * sensor has reported once, so an array that was never filled is not used.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    private var calibrationDialog: CompassCalibrationDialog? = null

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> event.values.copyInto(gravity, 0, 0, 3).also { hasGravity = true }
            Sensor.TYPE_MAGNETIC_FIELD -> event.values.copyInto(geomagnetic, 0, 0, 3).also { hasGeomagnetic = true }
            else -> return
        }
        if (!hasGravity || !hasGeomagnetic) return
        val rotation = FloatArray(9)
        // false while the device is in free fall or the two readings are parallel
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
        val orientation = FloatArray(3)
        SensorManager.getOrientation(rotation, orientation)
        // getOrientation gives the azimuth in radians from -π to π. Adding 360 and taking the
        // remainder maps it to 0 to 360, so -90° becomes 270°.
        val azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
        listener?.onNewAzimuth(azimuth)
    }

    /** A magnetometer of low or unreliable accuracy asks for the calibration dialog, once at a time. */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (sensor.type != Sensor.TYPE_MAGNETIC_FIELD || accuracy > SensorManager.SENSOR_STATUS_ACCURACY_LOW) return
        if (activity.isFinishing || calibrationDialog?.isShowing == true) return
        calibrationDialog = CompassCalibrationDialog(activity, "LOW").also { it.show() }
    }
}
