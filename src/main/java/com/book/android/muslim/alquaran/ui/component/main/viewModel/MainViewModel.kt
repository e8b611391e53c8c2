package com.book.android.muslim.alquaran.ui.component.main.viewModel

import androidx.lifecycle.w_2
import repository.PrayerRepository
import repository.QuranRepository
import app.base.ScopedViewModel

class MainViewModel(quranRepository: QuranRepository, private val repository: PrayerRepository) :
    ScopedViewModel() {

    val loadingState = w_2<Boolean>()

    fun findByTitle(title: String) = repository.database.prayerDao().findByTitle(title)

    /**
     * Both methods go straight to the prayer DAO through repository.database on every call.
     */
    fun saveItem(id: Long, value: String) {
        repository.database.prayerDao().saveItem(id, value)
    }

}
