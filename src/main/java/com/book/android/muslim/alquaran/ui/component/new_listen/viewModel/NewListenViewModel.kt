package com.book.android.muslim.alquaran.ui.component.new_listen.viewModel

import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import repository.QuranRepository
import com.book.android.muslim.alquaran.models.SurahDurationSound
import com.book.android.muslim.alquaran.models.SurahModel

/**
 * Both LiveData fields start with no value, so observers get nothing until a value is set.
 */
class NewListenViewModel(val repository: QuranRepository) : ScopedViewModel() {
    val surah: MutableLiveData<SurahModel> = MutableLiveData<SurahModel>()
    val surahDuration: MutableLiveData<SurahDurationSound> = MutableLiveData<SurahDurationSound>()

}
