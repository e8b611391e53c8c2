package com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.viewModel

import app.base.ScopedViewModel
import repository.QuranRepository

/**
 * The details (Arabic text and translation) of one surah.
 */
class SurahAudioDetailsViewModel(val repository: QuranRepository) : ScopedViewModel()
