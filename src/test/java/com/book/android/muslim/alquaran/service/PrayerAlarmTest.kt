/*
 * Robolectric tests of the prayer alarm path: setUp moves the default time zone so the local clock
 * reads about 10:30 and writes six prayers into the Room table, with Dzuhr two minutes from now.
 * The tests drive the per-prayer settings screen, Main's switches, PrayTimeAlarmService as Main
 * starts it, the alarm screen and the boot receiver, reading results back through the DAO, started
 * intents and the media player shadow. Waits either advance the paused looper's clock or poll
 * through idleUntil.
 */
package com.book.android.muslim.alquaran.service

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.media.MediaPlayer
import android.preference.PreferenceManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.di.SingletonComponentImpl
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.app.GlobalApp
import com.book.android.muslim.alquaran.receiver.RestServiceReceiver
import com.book.android.muslim.alquaran.ui.component.main.MainActivity
import com.book.android.muslim.alquaran.ui.component.prayer_notification.PrayerNotificationActivity
import com.book.android.muslim.alquaran.ui.component.preview_prayer_notification.PreviewPrayerNotification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import com.book.android.muslim.alquaran.idleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowMediaPlayer
import prayer.dao.PrayerTime
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PrayerAlarmTest {
    private val app = RuntimeEnvironment.getApplication() as GlobalApp
    /**
     * Taken lazily from the app's singleton component, so the DAO works on the same database the
     * screens and the service write to.
     */
    private val dao by lazy { (app.generatedComponent() as SingletonComponentImpl).provideRoomDatabaseProvider.get().getPrayerTimeDao() }
    private val zone = TimeZone.getDefault()
    private lateinit var now: Calendar

    @Before
    fun setUp() {
        // the placeholder sounds play for a minute
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // a zone where it is now about 10:30, so the day's prayers below never cross midnight and
        // the clock's minute is past Fajr's
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Minutes to add to UTC to reach 10:30, kept in -720..719: at 14:00 UTC, (630 - 840 +
        // 2160) % 1440 - 720 = -210, so the zone is GMT-03:30 and the local clock reads 10:30.
        val offset = (630 - utc.get(Calendar.HOUR_OF_DAY) * 60 - utc.get(Calendar.MINUTE) + 2160) % 1440 - 720
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", if (offset < 0) "-" else "+", abs(offset) / 60, abs(offset) % 60)))
        now = Calendar.getInstance()
        // Dzuhr's row takes this time, so a service run for three minutes of looper time passes
        // it.
        val soon = (now.clone() as Calendar).apply { add(Calendar.MINUTE, 2) }
        dao.deleteAll()
        // Fajr and Sunrise fall before the 10:30 clock and Asr, Maghrib and Isha after it, so
        // Dzuhr is the next prayer.
        dao.insertAll(listOf(
            PrayerTime("Fajr", 0L, 4, 0), PrayerTime("Sunrise", 0L, 6, 59),
            PrayerTime("Dzuhr", soon.timeInMillis, soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE)),
            PrayerTime("Asr", 0L, 15, 59), PrayerTime("Maghrib", 0L, 18, 59), PrayerTime("Isha", 0L, 19, 59)))
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)


    @Test
    @Config(qualifiers = "w400dp-h1400dp")
    fun settingsChangedOnTheScreenAreStoredForThatPrayer() {
        // The action_time extra picks which prayer's row the screen edits.
        val screen = Robolectric.buildActivity(PrayerNotificationActivity::class.java,
            Intent(app, PrayerNotificationActivity::class.java).putExtra("action_time", "Asr")).setup().get()
        shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(1))

        // Position 2 in each list stands for ic_bg3.png and sound/sound_athan.mp3, as the DAO
        // check below reads back.
        screen.binding.backgroundsList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        (screen.binding.soundsList as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The choices reach the database through background work, so the row is polled until both
        // have landed.
        idleUntil { dao.findByTitle("Asr")!!.let { it.sound == "sound/sound_athan.mp3" && it.background.endsWith("ic_bg3.png") } }
        assertEquals("file:///android_asset/background/ic_bg3.png", dao.findByTitle("Asr")!!.background)

        screen.binding.viewVibrateNotification.performClick()
        idleUntil { dao.findByTitle("Asr")!!.vibrate }

        screen.binding.tvTimer.performClick()
        idleUntil { shadowOf(app).latestPopupWindow?.isShowing == true }
        // tv_five in the popup is the five-minute option, read back as timePreNotification 5.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(com.book.android.muslim.alquaran.R.id.tv_five).performClick()
        idleUntil { dao.findByTitle("Asr")!!.timePreNotification == 5 }
        // Five minutes before Asr's 15:59 gives the stored notification time 15:54.
        assertEquals(15, dao.findByTitle("Asr")!!.notificationHour)
        assertEquals(54, dao.findByTitle("Asr")!!.notificationMinute)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "ACTION_DATA_DB_CHANGED" })
    }

    /** Main with the stored times, once it has shown them. */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().also { idleUntil { it.get().alarmItems.isNotEmpty() } }

    /**
     * Reads which drawable resource the Asr switch image was created from, which stands for its on
     * or off state.
     */
    private fun MainActivity.asrSwitch() = shadowOf(binding.swAsr.drawable).createdFromResId

    @Test
    fun mainShowsThePrayersSwitchAsSetOnItsRowAndSettingsScreen() {
        val main = main()
        main.get().binding.viewAsr.performClick()
        shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(1))
        // Built from the intent the row's tap started, so the settings screen gets the same
        // extras.
        val settings = Robolectric.buildActivity(PrayerNotificationActivity::class.java, shadowOf(app).nextStartedActivity)
        // Main is stopped while the settings screen is set up and restarted after, as when one
        // activity covers another, so Asr's switch is checked once Main is back in front.
        main.pause().stop()
        settings.setup()
        main.restart().resume()
        idleUntil { main.get().asrSwitch() == R.drawable.ic_active_switch_compat }

        main.pause().stop()
        // Turning the switch off on the settings screen must show on Main's Asr row once Main
        // comes back.
        settings.get().binding.appBarBinding.swOnOff.performClick()
        main.restart().resume()
        idleUntil { main.get().asrSwitch() == R.drawable.ic_no_active_switch_compat }
    }

    /** The service as Main starts it (and, if so asked, destroys at once), run past the prayer, two minutes ahead. */
    private fun runServiceUntilThePrayer(destroyed: Boolean = false) {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main()
        val started = shadowOf(app).nextStartedService
        assertEquals(PrayTimeAlarmService::class.java.name, started.component!!.className)
        // Built from the intent Main started and run through onCreate and onStartCommand with
        // flags 0 and start id 1.
        val service = Robolectric.buildService(PrayTimeAlarmService::class.java, started).create().startCommand(0, 1)
        if (destroyed) service.destroy()
        // Three minutes on the looper clock pass Dzuhr, set two minutes ahead in setUp.
        shadowOf(app.mainLooper).idleFor(Duration.ofMinutes(3))
    }

    @Test
    fun aDestroyedServiceRaisesNoAlarm() {
        // A true preference under the prayer's title is its switch being on.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("Dzuhr", true).commit()
        runServiceUntilThePrayer(destroyed = true)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aSecondAlarmWhileTheFirstStillPlaysPlaysItsOwnSound() {
        // five minutes ahead: its alarm comes after the three minutes that bring Dzuhr's
        val later = (now.clone() as Calendar).apply { add(Calendar.MINUTE, 5) }
        // This Asr row carries sound_athan.mp3 and is due five minutes from now.
        dao.insertAll(listOf(PrayerTime(0, "Asr", later.timeInMillis, "file:///android_asset/background/ic_bg1.png",
            "sound/sound_athan.mp3", false, 0, later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE))))
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("Dzuhr", true).putBoolean("Asr", true).commit()
        var azan: MediaPlayer? = null
        // the player refuses calls in a state it does not allow, as on a device
        ShadowMediaPlayer.setCreateListener { player, shadow -> azan = player; shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        runServiceUntilThePrayer()
        val first = shadowOf(azan!!).dataSource
        assertTrue(azan!!.isPlaying)
        // Two more minutes of looper time bring the total to five, reaching the Asr row; the data
        // source must change while the player keeps playing.
        shadowOf(app.mainLooper).idleFor(Duration.ofMinutes(2))
        assertNotEquals(first, shadowOf(azan!!).dataSource)
        assertTrue(azan!!.isPlaying)
    }

    @Test
    fun atThePrayerTheServiceOpensTheAlarmScreenWhenItsSwitchIsOn() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("Dzuhr", true).commit()
        runServiceUntilThePrayer()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PreviewPrayerNotification::class.java.name, started.component!!.className)
        assertEquals("Dzuhr", started.getStringExtra("action_time"))
    }

    @Test
    fun withItsSwitchOffOnlyTheCountdownNotificationIsPosted() {
        // No preference for Dzuhr is written, so its switch counts as off.
        runServiceUntilThePrayer()
        assertNull(shadowOf(app).nextStartedActivity)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(notifications.isNotEmpty())
    }

    @Test
    fun stopOnTheAlarmScreenEndsTheAlarm() {
        val alarm = Robolectric.buildActivity(PreviewPrayerNotification::class.java,
            Intent(app, PreviewPrayerNotification::class.java).putExtra("action_time", "Dzuhr")
                .putExtra("key_preview_pray_notification", false)).setup().get()
        shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(1))
        // Pray now makes the stop control visible, which the next line checks before it is tapped.
        alarm.binding.tvPrayNow.performClick()
        assertEquals(View.VISIBLE, alarm.binding.tvStop.visibility)
        shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(1))
        alarm.binding.tvStop.performClick()
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "action_stop_music" })
        assertTrue(alarm.isFinishing)
    }

    @Test
    fun aBootBroadcastStartsTheService() {
        // the app's startup provider, as the device runs it: it sets up WorkManager
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.book.android.muslim.alquaran.androidx-startup")
        RestServiceReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(PrayTimeAlarmService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
