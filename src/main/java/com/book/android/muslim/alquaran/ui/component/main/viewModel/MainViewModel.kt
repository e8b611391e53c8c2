package com.book.android.muslim.alquaran.ui.component.main.viewModel

import androidx.lifecycle.MutableLiveData
import repository.PrayerRepository
import repository.QuranRepository
import app.base.ScopedViewModel
import app.main.tasks.UpdateBackgroundJob
import app.main.tasks.UpdatePreNotificationJob
import app.main.tasks.UpdateSoundJob
import app.main.tasks.UpdateVibrateJob
import kotlinx.coroutines.launch
import prayer.dao.PrayerTime

class MainViewModel(quranRepository: QuranRepository, val repository: PrayerRepository) :
    ScopedViewModel() {

    val loadingState = MutableLiveData<Boolean>()

    fun findByTitle(title: String) = repository.database.getPrayerTimeDao().findByTitle(title)

    /**
     * Both methods go straight to the prayer DAO through repository.database on every call.
     */
    fun saveItem(id: Long, value: String) {
        repository.database.getPrayerTimeDao().updateTime(id, value)
    }

    /** The stored background of the prayer; written off the main thread. */
    fun updateBackground(background: String, title: String) {
        ioScope.launch { UpdateBackgroundJob(this@MainViewModel, background, title).run() }
    }

    /** The stored sound of the prayer; written off the main thread. */
    fun updateSound(sound: String, title: String) {
        ioScope.launch { UpdateSoundJob(this@MainViewModel, sound, title).run() }
    }

    suspend fun updateVibrate(vibrate: Boolean, title: String) = UpdateVibrateJob(this, vibrate, title).result()

    /** The minutes before the prayer its notification comes, and the service told of it. */
    suspend fun updatePreNotification(prayerTime: PrayerTime, minutes: Int, title: String) =
        UpdatePreNotificationJob(this, prayerTime, minutes, title)()
}
