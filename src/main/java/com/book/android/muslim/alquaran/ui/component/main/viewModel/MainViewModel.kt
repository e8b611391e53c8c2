package com.book.android.muslim.alquaran.ui.component.main.viewModel

import androidx.lifecycle.MutableLiveData
import repository.PrayerRepository
import repository.QuranRepository
import app.base.ScopedViewModel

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

}
