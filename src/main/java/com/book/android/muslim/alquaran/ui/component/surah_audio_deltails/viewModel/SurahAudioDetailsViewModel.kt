/*
 * Fetches one surah's details from QuranRepository on the view model's IO scope and posts them to
 * detailsLiveData, where the screen observes them.
 */
package com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.viewModel

import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import com.book.android.muslim.alquaran.models.SurahDetailsModelResponse
import kotlinx.coroutines.launch
import logging.AppLogger
import repository.QuranRepository

/**
 * The details (Arabic text and translation) of one surah.
 */
class SurahAudioDetailsViewModel(val repository: QuranRepository) : ScopedViewModel() {
    val detailsLiveData: MutableLiveData<SurahDetailsModelResponse> = MutableLiveData<SurahDetailsModelResponse>()

    /** The screen's first load: the surah in the given translation. */
    fun load(surah: Int, language: String) = loadSurahDetails(surah, language)

    /** The surah's ayahs in the given translation, into detailsLiveData; a failure is logged. */
    fun loadSurahDetails(surah: Int, language: String) {
        // This uses postValue rather than setValue because it runs off the main thread. A failed
        // fetch leaves the previous value in place, so observers receive nothing new.
        ioScope.launch {
            try {
                detailsLiveData.postValue(repository.getSurahDetails(surah, language))
            } catch (e: Exception) {
                AppLogger.writer.log("loadSurahDetails($surah, $language) failed: $e")
            }
        }
    }
}
