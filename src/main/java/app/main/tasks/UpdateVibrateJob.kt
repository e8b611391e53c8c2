/*
 * result hands title and vibrate to updateVibrate on the prayer time DAO, with title first, unlike
 * the sound and background jobs.
 */
package app.main.tasks

import com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel

class UpdateVibrateJob(
    private val viewModel: MainViewModel,
    private val vibrate:Boolean,
    private val title:String) {
    suspend fun result() {
        viewModel.repository.database.getPrayerTimeDao()
            .updateVibrate(title, vibrate)
    }
}
