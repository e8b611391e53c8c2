/*
 * Prayers are compared as minutes since midnight. At 13:00 (780), a row at 13:30 (810) is next and
 * one at 12:45 (765) is not. getNextDayPrayer changes time on the object the DAO returned.
 */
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

    /** The first stored prayer later in the day than hour:minute, or null after the last one. */
    fun getNextPrayer(hour: Int, minute: Int): PrayerTime? = database.getPrayerTimeDao().getData()
        .filter { it.hour * 60 + it.minute > hour * 60 + minute }
        .minByOrNull { it.hour * 60 + it.minute }

    /** Tomorrow's first prayer: the earliest stored one, its time moved a day on. */
    fun getNextDayPrayer(): PrayerTime? = getFirstPrayerOfDay()?.apply { time += DAY_MILLIS }

    private companion object {
        /**
         * 86,400,000 milliseconds; the L makes the constant a Long to match time.
         */
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
