/*
 * Tests the Qibla compass screen. Sensor features and fake sensors are set on Robolectric's
 * package and sensor managers, a location is stored in the AppPreferences file, and sensor events
 * are pushed straight to registered listeners. The tests check the dial and needle rotations and
 * the texts for one reading. They also check that a picked dial style is saved, that the
 * orientation listener follows pause and resume, that a recreation restores the list, and that a
 * device without sensors gets an alert and no compass listener.
 */
package com.book.android.muslim.alquaran.ui.component.qibla_direction

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import com.book.android.muslim.alquaran.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class QiblaDirectionActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensorManager = app.getSystemService(SensorManager::class.java)

    private fun device(sensors: Boolean) {
        // Accelerometer and compass are always switched together, so a device has both sensors or
        // neither.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, sensors)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, sensors)
    }

    private fun open() = controller().get()

    /**
     * The controller is returned so tests can drive pause, resume and recreate themselves.
     */
    private fun controller() = Robolectric.buildActivity(QiblaDirectionActivity::class.java).setup().also {
        // a second on: the map comes, and a tap is no longer within 300 ms of the last one
        shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(1))
    }

    private fun send(sensor: Sensor, vararg values: Float) =
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor)

    @Test
    fun compassTurnsToTheQiblaFromTheStoredLocation() {
        device(sensors = true)
        // The sensors are added before the screen opens, so it can find them when it registers.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(sensorManager).addSensor(it) }
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { shadowOf(sensorManager).addSensor(it) }
        // London, where the main screen stores it
        app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit()
            .putString("lat", "51.5074").putString("lon", "-0.1278").commit()
        // commit() writes synchronously, so the coordinates are stored when the screen is built on
        // this line.
        val activity = open()

        // lying flat, its top towards the east: north is to the device's left
        send(accelerometer, 0f, 0f, 9.81f)
        // The field's horizontal part lies along −x, and the −40 on z is its downward part, which
        // drops out of the heading. This gives a heading of 90°.
        send(magnetometer, -20f, 0f, -40f)

        // the Qibla from London is 119° (clockwise from north), 4794 km away
        assertEquals(-90f, activity.binding.imgCompass.rotation, 0.5f)
        // The needle turns by bearing minus heading: 119 − 90 = 29°.
        assertEquals(119f - 90f, activity.binding.imgCompassK.rotation, 0.5f)
        assertEquals("Distance: 4794 km", activity.binding.toolbarTitle.text.toString())
        assertEquals("Heading: 90°", activity.binding.tvLanguage.text.toString())
    }

    @Test
    fun pickedDialStyleIsSavedAndShownOnTheNextOpen() {
        device(sensors = true)
        val first = open()
        // Position 2 is the third style, saved as compass_3 and compass_3_k.
        first.binding.recyclerList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val saved = app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        assertEquals(R.drawable.compass_3, saved.getInt("compass", 0))
        assertEquals(R.drawable.compass_3_k, saved.getInt("compass_k", 0))

        // A new activity reads the same preferences, so its drawables must come from the saved
        // resource ids.
        val next = open()
        assertEquals(R.drawable.compass_3, shadowOf(next.binding.imgCompass.drawable).createdFromResId)
        assertEquals(R.drawable.compass_3_k, shadowOf(next.binding.imgCompassK.drawable).createdFromResId)
    }

    @Test
    fun theMapsOrientationListenerStopsWhilePausedAndAfterARecreationTheMapComesAgain() {
        device(sensors = true)
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
        val controller = controller()
        // The listener is kept so the same object can be checked through pause and resume.
        val listener = controller.get().orientationListener!!
        assertTrue(shadowOf(sensorManager).hasListener(listener))
        controller.pause()
        assertFalse(shadowOf(sensorManager).hasListener(listener))
        controller.resume()
        assertTrue(shadowOf(sensorManager).hasListener(listener))

        // rotated: the restored map fragment hands the new screen its map
        controller.recreate()
        // recreate() replaces the activity, so controller.get() below returns the new instance.
        shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(1))
        assertNotNull(controller.get().binding.recyclerList.adapter)
    }

    @Test
    fun withoutSensorsTheAlertShows() {
        device(sensors = false)
        val activity = open()
        val alert = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals("Your device doesn't have the required sensors", shadowOf(alert).message.toString())
        // Without the sensors, the compass is never registered with the sensor manager.
        assertFalse(shadowOf(sensorManager).hasListener(activity.compass))
    }
}
