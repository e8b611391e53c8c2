/*
 * Computes two pre-notification values from a prayer time's hour and minute, stores them through
 * the DAO, then broadcasts an ACTION_DATA_DB_CHANGED intent so other components learn of the
 * change.
 */
package app.main.tasks

import android.content.Intent
import com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel
import prayer.dao.PrayerTime

class UpdatePreNotificationJob(
    private val viewModel: MainViewModel,
    private val prayerTime:PrayerTime,
    private val notificationId:Int,
    private val title:String
){
    suspend operator fun invoke() {
        // getPreNotificationTime receives the prayer's hour, minute and the notification id; both
        // returned values are converted with toInt before the update.
        var (selectedHour, endHour) = PrayerTime.getPreNotificationTime(
            prayerTime.hour, prayerTime.minute,
            notificationId
        )

        // The broadcast below is sent only after this update call returns.
        viewModel.repository.database.getPrayerTimeDao()
            .updateNotificationTimes(
                notificationId,
                selectedHour.toInt(),
                endHour.toInt(),
                title
            )

        // Tell listeners that the stored prayer data changed
        val intent = Intent()
        intent.setAction("ACTION_DATA_DB_CHANGED")
        viewModel.repository.context.sendBroadcast(intent)
    }
}
