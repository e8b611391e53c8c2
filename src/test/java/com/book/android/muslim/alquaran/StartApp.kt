/*
 * Drives the whole app under Robolectric for inspection: device() prepares the network, location
 * provider, player service and sensors, start() opens the launcher activity and replays taps, and
 * every open or tap goes through settle(). settle() runs the paused looper, grants any permission
 * prompt, feeds a location and sensor readings, follows a newly started activity and then calls
 * show() to save a PNG and print texts. The field front names the screen in front and is what
 * dialog() matches against, so settle() sets it before show() runs.
 */
package com.book.android.muslim.alquaran

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.book.android.muslim.alquaran.service.PlayerService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSensor
import java.io.File
import java.time.Duration

/**
 * The start command (see README), not a test: starts the app from the manifest's launcher activity
 * through the Application under Robolectric, lets the main looper run, and follows each activity
 * the app starts. Every screen that comes to the front is saved as target/screens/NN-Name.png and
 * its visible texts are printed. -Dtaps=id1,id2,... taps those views (by id name) in order on the
 * screen in front. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h1400dp")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Relative to the working directory; mkdirs leaves an existing folder and its older
     * screenshots in place.
     */
    private val out = File("target/screens").apply { mkdirs() }
    /**
     * Counts saved screenshots and gives the NN prefix, 01, 02 and so on, only for screens that
     * were drawn.
     */
    private var shots = 0
    private var front: Activity? = null

    /**
     * The device: online, a location fix at -Dlocation=lat,lon (default Makkah), given to the
     * location provider once the app may and has asked for updates; an accelerometer and a
     * magnetometer reading the device flat, its top to the north.
     */
    private fun device() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // the recitation player the Listen screens bind to; the media player plays any recording for a minute
        val player = Robolectric.buildService(PlayerService::class.java).create().get()
        // Binding to PlayerService hands back the binder of this service instance, so the app
        // talks to it in-process instead of starting another.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java), player.onBind(Intent()))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true)
        sensors.keys.forEach { shadowOf(sensorManager).addSensor(it) }
    }

    /**
     * sensorManager and sensors are set at construction, before start() calls device(), which adds
     * each sensor to the manager so the app can register for it.
     */
    private val sensorManager = app.getSystemService(SensorManager::class.java)
    private val sensors = mapOf(
        ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER) to floatArrayOf(0f, 0f, 9.81f),
        ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD) to floatArrayOf(0f, 20f, -40f)
    )

    /**
     * Sends each stored reading to the listeners registered at that moment; a listener that
     * registers later gets nothing until the next settle().
     */
    private fun sensorReadings() = sensors.forEach { (sensor, values) ->
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor)
    }

    private fun locationFix() {
        // Expects two comma-separated numbers; extra ones are ignored by the destructuring, and
        // fewer throws.
        val (lat, lon) = System.getProperty("location", "21.4225,39.8262").split(',').map { it.trim().toDouble() }
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() }
        // Delivered to the listeners registered now, which is why settle() sends it after the
        // permission prompt has been answered.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
    }

    @Test
    fun start() {
        device()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        front = open(launch)
        // Empty entries are dropped, so the default empty property means no taps and a trailing
        // comma is harmless.
        for (id in System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val viewId = app.resources.getIdentifier(id, "id", app.packageName)
            // A dialog over the front screen is searched first, so its views win over views of the
            // screen below with the same id.
            val view = dialog()?.findViewById(viewId) ?: front!!.window.decorView.findViewById<View>(viewId)
            if (view == null) {
                println("[start] no view with id $id on ${front!!.javaClass.simpleName}")
                continue
            }
            println("[start] tap $id")
            view.performClick()
            // settle() may return a newly started activity, which then becomes the screen later
            // taps search.
            front = settle(front!!)
        }
    }

    private fun open(intent: Intent): Activity {
        // Builds the activity class named by the intent's component and runs it through create,
        // start and resume with that intent.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        return settle(activity)
    }

    /** The root of the dialog showing over the screen, if any: the latest shown whose context wraps that screen. */
    private fun dialog(): View? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && (it.context as? ContextWrapper)?.baseContext == front }?.window?.decorView

    /** The system's permission prompt: the user allows what the app asks for. */
    private fun answerPermissionRequest(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        // lastRequestedPermission stays set after it is answered, so the request code is
        // remembered to grant and deliver each request once.
        if (request.requestCode == answered) return
        answered = request.requestCode
        println("[start] allow ${request.requestedPermissions.joinToString()}")
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    private var answered = -1

    /**
     * Runs the looper for two seconds, then for two seconds of real time more, so that the app's
     * background work (the server's answers) reaches it; follows a newly started activity, else
     * shows the current one.
     */
    private fun settle(activity: Activity): Activity {
        shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(1))
        answerPermissionRequest(activity)
        shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(1))
        locationFix()
        sensorReadings()
        // 40 rounds of a 50 ms sleep and 100 ms of looper time: 2 s of real time for other threads
        // to post back and 4 s on the looper clock.
        repeat(40) {
            Thread.sleep(50)
            shadowOf(app.mainLooper).idleFor(Duration.ofMillis(100))
        }
        front = activity
        // Takes one started intent; an intent for another package or without a component is
        // dropped and the current activity is kept.
        val next = shadowOf(app).nextStartedActivity
        if (next?.component != null && next.component!!.packageName == app.packageName) {
            // The screen that launched the next one is saved before open() recurses into settle()
            // for the new one.
            show(activity)
            return open(next)
        }
        show(activity)
        return activity
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        // A decor view not yet laid out has width 0 and cannot back a bitmap, so nothing is saved
        // and shots is not advanced.
        if (root.width == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, String.format("%02d-%s.png", ++shots, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screen ${activity.javaClass.simpleName} -> $file")
        texts(root).forEach { println("[start]   $it") }
        dialog()?.let { dialog -> texts(dialog).forEach { println("[start]   [dialog] $it") } }
    }

    /**
     * Depth-first in child order: an INVISIBLE or GONE view hides its whole subtree, and blank
     * texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
