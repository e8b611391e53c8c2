/*
 * When invoked, calls deleteAll and then insertAll with the given items on the prayer time DAO
 * reached through the view model's repository.
 */
package app.main.tasks

import com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel
import prayer.dao.PrayerTime

class InsertDataJob(
    private val viewModel: MainViewModel,
    private val items:List<PrayerTime>){

    suspend operator fun invoke() {
        viewModel.repository.database.getPrayerTimeDao().deleteAll()
        viewModel.repository.database.getPrayerTimeDao().insertAll(items)
    }

}
