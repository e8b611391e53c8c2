/*
 * run passes the sound and title to the prayer time DAO's updateSound, sound first and title
 * second.
 */
package app.main.tasks

import com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel

class UpdateSoundJob(
    private val viewModel: MainViewModel,
    private val sound:String,
    private val title:String
) {
    suspend fun run() {
        viewModel.repository.database.getPrayerTimeDao()
            .updateSound(sound, title)
    }
}
