package repository

import android.content.Context
import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase
import prayer.dao.PrayerTime

/**
 * The stored prayer times. Callers reach the table through database.getPrayerTimeDao(); context
 * is the one the alarm broadcasts go out on.
 */
class PrayerRepository(val context: Context, val database: PrayerTimeDatabase) {

    /** The earliest stored prayer by hour (Fajr), or null while nothing is stored. */
    fun getFirstPrayerOfDay(): PrayerTime? = database.getPrayerTimeDao().findFirstAfterHour(-1)

    /** Tomorrow's first prayer: the earliest stored one, its time moved a day on. */
    fun getNextDayPrayer(): PrayerTime? = getFirstPrayerOfDay()?.apply { time += DAY_MILLIS }

    private companion object {
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
