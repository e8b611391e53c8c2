/*
 * Wraps the adhan library's calculation for one date and place. The library computes all six times
 * when this is constructed. Each getter converts the stored Date to wall-clock time in the
 * device's zone.
 */
package prayertimes

import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.data.DateComponents
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/**
 * The prayer times of one day at a place, computed by the adhan library with the Muslim World
 * League angles, each as a local date-time in the device's time zone.
 */
class PrayerTimes(latitude: Double, longitude: Double, date: Date = Date()) {
    /**
     * Only the calendar day of date matters, so any time during that day gives the same schedule.
     */
    private val times = com.batoulapps.adhan.PrayerTimes(
        Coordinates(latitude, longitude), DateComponents.from(date), CalculationMethod.MUSLIM_WORLD_LEAGUE.parameters
    )

    fun getFajr(): LocalDateTime = local(times.fajr)
    fun getSunrise(): LocalDateTime = local(times.sunrise)
    fun getDhuhr(): LocalDateTime = local(times.dhuhr)
    fun getAsr(): LocalDateTime = local(times.asr)
    fun getMaghrib(): LocalDateTime = local(times.maghrib)
    fun getIsha(): LocalDateTime = local(times.isha)

    /**
     * systemDefault is read on every call, so a zone change after construction shows in later
     * results.
     */
    private fun local(time: Date): LocalDateTime = LocalDateTime.ofInstant(time.toInstant(), ZoneId.systemDefault())
}
