package com.book.android.muslim.alquaran.ui.component.new_listen.viewModel

import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import repository.QuranRepository
import com.book.android.muslim.alquaran.models.SurahDurationSound
import com.book.android.muslim.alquaran.models.SurahModel
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Both LiveData fields start with no value, so observers get nothing until a value is set.
 */
class NewListenViewModel(val repository: QuranRepository) : ScopedViewModel() {
    val surah: MutableLiveData<SurahModel> = MutableLiveData<SurahModel>()
    val surahDuration: MutableLiveData<SurahDurationSound> = MutableLiveData<SurahDurationSound>()

    /** Every surah, into surah; a failed request is logged and leaves surah as it was. */
    fun loadSurahs() {
        ioScope.launch {
            try {
                surah.postValue(repository.getSurahs())
            } catch (e: Exception) {
                AppLogger.writer.log("loadSurahs failed: $e")
            }
        }
    }

    /** The reciters' recitation lengths, into surahDuration; a failure is logged. */
    fun loadSurahDuration() {
        ioScope.launch {
            try {
                surahDuration.postValue(repository.getSurahDuration())
            } catch (e: Exception) {
                AppLogger.writer.log("loadSurahDuration failed: $e")
            }
        }
    }
}
