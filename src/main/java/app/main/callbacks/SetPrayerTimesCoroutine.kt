/*
 * Saves one set of calculated prayer times for the main screen. When the prayer-time table is
 * empty, it builds six rows named Sunrise, Fajr, Dzuhr, Asr, Maghrib and Isha. It inserts them on
 * the view model's IO scope and then starts the countdown on the main dispatcher. Otherwise it
 * overwrites each saved row's time through saveItem, using the same names.
 */
package app.main.callbacks

import com.book.android.muslim.alquaran.ui.component.main.MainActivity
import com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel
import kotlinx.coroutines.launch
import prayer.dao.PrayerTime
import prayertimes.PrayerTimes
import app.main.tasks.InsertDataJob
import app.main.tasks.StartCountDownJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores all prayer times when none are saved yet, otherwise updates each saved time by name.
class SetPrayerTimesCoroutine(private val activity: MainActivity, private val prayerTimes: PrayerTimes) {

    fun run() {
        // This empty check chooses between insert and update. The names in both branches must
        // match, so that updates reach the rows inserted here.
        if (MainActivity.getRepository(activity).database.getPrayerTimeDao().getData().isEmpty()) {
            val viewModel: MainViewModel = activity.viewModelLazy.value
            // Each row stores the resolved time plus the raw hour and minute. For example, Fajr at
            // 4:35 stores hour 4 and minute 35.
            val jobs = arrayListOf(
                PrayerTime("Sunrise", MainActivity.resolveTime(prayerTimes.getSunrise()).time, prayerTimes.getSunrise().hour, prayerTimes.getSunrise().minute),
                PrayerTime("Fajr", MainActivity.resolveTime(prayerTimes.getFajr()).time, prayerTimes.getFajr().hour, prayerTimes.getFajr().minute),
                PrayerTime("Dzuhr", MainActivity.resolveTime(prayerTimes.getDhuhr()).time, prayerTimes.getDhuhr().hour, prayerTimes.getDhuhr().minute),
                PrayerTime("Asr", MainActivity.resolveTime(prayerTimes.getAsr()).time, prayerTimes.getAsr().hour, prayerTimes.getAsr().minute),
                PrayerTime("Maghrib", MainActivity.resolveTime(prayerTimes.getMaghrib()).time, prayerTimes.getMaghrib().hour, prayerTimes.getMaghrib().minute),
                PrayerTime("Isha", MainActivity.resolveTime(prayerTimes.getIsha()).time, prayerTimes.getIsha().hour, prayerTimes.getIsha().minute)
            )
            // The insert is asynchronous, so the rows may not exist yet when run returns; the
            // loading state tells the screen once they do.
            viewModel.ioScope.launch {
                // The countdown starts only after the insert finishes, because both calls run in
                // order inside this coroutine.
                InsertDataJob(viewModel, jobs)()
                withContext(Dispatchers.Main) { StartCountDownJob(viewModel, true)() }
            }
        }
        else {
            // The Dhuhr time is saved under the name Dzuhr, matching the name used for the
            // inserted row.
            activity.viewModelLazy.value.saveItem(MainActivity.resolveTime(prayerTimes.getSunrise()).time, "Sunrise")
            activity.viewModelLazy.value.saveItem(MainActivity.resolveTime(prayerTimes.getFajr()).time, "Fajr")
            activity.viewModelLazy.value.saveItem(MainActivity.resolveTime(prayerTimes.getDhuhr()).time, "Dzuhr")
            activity.viewModelLazy.value.saveItem(MainActivity.resolveTime(prayerTimes.getAsr()).time, "Asr")
            activity.viewModelLazy.value.saveItem(MainActivity.resolveTime(prayerTimes.getMaghrib()).time, "Maghrib")
            activity.viewModelLazy.value.saveItem(MainActivity.resolveTime(prayerTimes.getIsha()).time, "Isha")
        }
    }
}
