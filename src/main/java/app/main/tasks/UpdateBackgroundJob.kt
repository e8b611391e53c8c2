/*
 * run passes the background and title to the prayer time DAO's updateBackground, background first
 * and title second.
 */
package app.main.tasks

import com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel

class UpdateBackgroundJob(
    private val viewModel: MainViewModel,
    private val background:String,
    private val title:String
) {
    suspend fun run() {
        viewModel.repository.database.getPrayerTimeDao()
            .updateBackground(background, title)
    }
}
