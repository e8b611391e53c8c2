/*
 * Robolectric tests of app start: SplashActivity sends a first launch through OnBoardingActivity
 * to Main and later launches straight to Main, keyed on the key_first_on_boarding preference, and
 * Main turns a simulated location into the six stored prayer times, their labels and a ticking
 * countdown.
 */
package com.book.android.muslim.alquaran.ui.component

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.preference.PreferenceManager
import app.databinding.PrayerTimesBinding
import com.book.android.muslim.alquaran.ui.component.main.MainActivity
import com.book.android.muslim.alquaran.ui.component.onboarding.OnBoardingActivity
import com.book.android.muslim.alquaran.ui.component.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import com.book.android.muslim.alquaran.idleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import prayertimes.PrayerTimes
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the paused main looper's clock, one second by default, running whatever falls due.
     */
    private fun idle(seconds: Long = 1) = shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(seconds))


    /**
     * Each call takes the oldest started intent off Robolectric's queue, so the next call sees the
     * one after.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    @Test
    fun firstLaunchGoesThroughOnBoardingToMain() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        val onBoardingIntent = nextStarted()
        assertEquals(OnBoardingActivity::class.java.name, onBoardingIntent.component!!.className)

        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, onBoardingIntent).setup().get()
        // Three taps on the start button bring the onboarding to its end, which starts Main and
        // finishes the screen.
        repeat(3) {
            onBoarding.binding.getStartText.performClick()
            idle()
        }
        val mainIntent = nextStarted()
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
        assertEquals("OnBoardingActivity", mainIntent.getStringExtra("key_tracking_screen_from"))
        assertTrue(onBoarding.isFinishing)
        // The flag stored here is what sends the next launch straight to Main, as the test below
        // sets up by hand.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("key_first_on_boarding", false))
    }

    @Test
    fun laterLaunchGoesStraightToMain() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_first_on_boarding", true).commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun mainShowsTheDaysTimesForTheLocationAndCountsDown() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The idle gives Main time to ask the location manager for updates before a location is
        // simulated.
        idle()

        // Makkah
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.4225; longitude = 39.8262; time = System.currentTimeMillis() }
        shadowOf(locationManager).simulateLocation(location)
        // Polled with idleUntil, since the result arrives from work on other threads; a colon
        // marks that Isha's label holds an HH:mm time.
        idleUntil { main.binding.tvTimeIsha.text.contains(":") }

        val stored = main.repository.database.getPrayerTimeDao().getData()
        assertEquals(setOf("Sunrise", "Fajr", "Dzuhr", "Asr", "Maghrib", "Isha"), stored.map { it.title }.toSet())
        // An independent PrayerTimes for the same coordinates, whose times must match what Main
        // shows after resolveTime and HH:mm formatting.
        val expected = PrayerTimes(21.4225, 39.8262)
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        val binding: PrayerTimesBinding = main.binding
        assertEquals(format.format(MainActivity.resolveTime(expected.getFajr())), binding.tvTimeFajar.text.toString())
        assertEquals(format.format(MainActivity.resolveTime(expected.getIsha())), binding.tvTimeIsha.text.toString())
        assertEquals("21.4225, 39.8262", binding.appBar.tvLocation.text.toString())

        val before = binding.tvPrayTime.text.toString()
        assertTrue(before, before.startsWith("Next prayer in"))
        // the countdown reads the wall clock: let a second pass, then the timer's next tick
        Thread.sleep(1100)
        idle(2)
        // Any second passing changes the countdown text, so it must differ after one real second
        // and two looper seconds.
        assertNotEquals(before, binding.tvPrayTime.text.toString())
    }
}
