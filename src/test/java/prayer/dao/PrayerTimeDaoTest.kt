/*
 * Exercises PrayerTimeDao and PrayerRepository on a Room PrayerTimeDatabase built on the
 * Robolectric application. setUp opens the database and seeds six prayers, Fajr to Isha, before
 * each test, and tearDown closes it afterwards. The tests cover lookups by title and hour,
 * per-title updates, deleteAll, and the repository's first prayer of the day and its next-day
 * copy.
 */
package prayer.dao

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.PrayerRepository

@RunWith(RobolectricTestRunner::class)
class PrayerTimeDaoTest {
    private lateinit var database: PrayerTimeDatabase
    private lateinit var dao: PrayerTimeDao

    /**
     * allowMainThreadQueries lets these tests call the DAO directly on the test thread, where Room
     * would otherwise refuse the query.
     */
    @Before
    fun setUp() {
        // as SingletonComponentImpl's provider 0 builds it
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PrayerTimeDatabase::class.java, "PrayerTime")
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
        dao = database.getPrayerTimeDao()
        // The arguments are title, time, hour and minute, as the Asr checks below show; hours rise
        // from 4 to 19, which the hour lookups depend on.
        dao.insertAll(listOf(
            PrayerTime("Fajr", 1000L, 4, 50),
            PrayerTime("Sunrise", 2000L, 6, 10),
            PrayerTime("Dzuhr", 3000L, 12, 5),
            PrayerTime("Asr", 4000L, 15, 30),
            PrayerTime("Maghrib", 5000L, 18, 20),
            PrayerTime("Isha", 6000L, 19, 40)))
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun sixPrayersAreStoredAndReadBackByTitle() {
        assertEquals(6, dao.getData().size)
        val asr = dao.findByTitle("Asr")!!
        assertEquals(4000L, asr.time)
        assertEquals(15, asr.hour)
        assertEquals(30, asr.minute)
        // setUp never sets sound or vibrate, so these two lines check the defaults.
        assertEquals("sound/sound_default.mp3", asr.sound)
        assertFalse(asr.vibrate)
        assertEquals("Isha", dao.getByTitle("Isha")!!.title)
        assertNull(dao.findByTitle("Tahajjud"))
    }

    @Test
    fun hourLookups() {
        assertEquals("Dzuhr", dao.findByHour(12)!!.title)
        assertNull(dao.findByHour(13))
        // strictly later hour only, no wrap to the next day
        assertEquals("Asr", dao.findFirstAfterHour(12)!!.title)
        assertNull(dao.findFirstAfterHour(19))
        // Isha has both the greatest hour and the greatest time.
        assertEquals("Isha", dao.findLastPrayer()!!.title)

        // The arguments are the pre-notification value, the notification hour and minute, then the
        // title, as the Fajr update in the next test confirms.
        dao.updateNotificationTimes(10, 6, 0, "Sunrise")
        assertEquals("Sunrise", dao.findSunriseByNotificationHour(6)!!.title)
        assertNull(dao.findSunriseByNotificationHour(4))
        dao.updateNotificationTimes(10, 12, 55, "Fajr")
        // Fajr's notification hour is now 12, so hour 12 matches Dzuhr by its prayer hour and Fajr
        // by its notification hour; a set ignores their order.
        assertEquals(setOf("Dzuhr", "Fajr"), dao.findByHourOrNotificationHour(12).map { it.title }.toSet())
    }

    @Test
    fun updatesByTitleChangeOnlyThatPrayer() {
        dao.updateTime(9999L, "Fajr")
        dao.updateSound("sound/sound_athan.mp3", "Fajr")
        dao.updateBackground("file:///android_asset/background/ic_bg3.png", "Fajr")
        // updateVibrate takes the title first, unlike the other updates.
        dao.updateVibrate("Fajr", true)
        dao.updateNotificationTimes(5, 4, 45, "Fajr")

        val fajr = dao.findByTitle("Fajr")!!
        assertEquals(9999L, fajr.time)
        assertEquals("sound/sound_athan.mp3", fajr.sound)
        assertEquals("file:///android_asset/background/ic_bg3.png", fajr.background)
        assertTrue(fajr.vibrate)
        assertEquals(5, fajr.timePreNotification)
        assertEquals(4, fajr.notificationHour)
        assertEquals(45, fajr.notificationMinute)

        // Isha keeps its seeded time, vibrate off and a zero pre-notification value, showing that
        // the updates touched Fajr only.
        val isha = dao.findByTitle("Isha")!!
        assertEquals(6000L, isha.time)
        assertFalse(isha.vibrate)
        assertEquals(0, isha.timePreNotification)
    }

    @Test
    fun deleteAllEmptiesTheTable() {
        dao.deleteAll()
        assertTrue(dao.getData().isEmpty())
        assertNull(PrayerRepository(RuntimeEnvironment.getApplication(), database).getFirstPrayerOfDay())
    }

    @Test
    fun repositoryFindsTheDaysFirstPrayerAndTomorrowsCopy() {
        val repository = PrayerRepository(RuntimeEnvironment.getApplication(), database)
        assertEquals("Fajr", repository.getFirstPrayerOfDay()!!.title)
        val tomorrow = repository.getNextDayPrayer()!!
        assertEquals("Fajr", tomorrow.title)
        // One day is 24 * 60 * 60 * 1000 = 86,400,000 ms, so Fajr's 1000 becomes 86,401,000.
        assertEquals(1000L + 24 * 60 * 60 * 1000L, tomorrow.time)
    }
}
