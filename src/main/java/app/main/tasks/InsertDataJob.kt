package app.main.tasks

import com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel
import prayer.dao.PrayerAlarmItem

class InsertDataJob(
    private val viewModel: MainViewModel,
    private val items:List<PrayerAlarmItem>){

    suspend operator fun invoke() {
        // Deleting first makes the table hold exactly items; an empty list leaves it empty.
        viewModel.repository.database.dao().deleteAll()
        viewModel.repository.database.dao().insertAll(items)
    }

}
