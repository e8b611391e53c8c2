/*
 * Pass-through over QuranApi. Its suspend functions need a coroutine, and network errors reach the
 * caller unchanged.
 */
package repository

import com.book.android.muslim.alquaran.models.SurahDetailsModelResponse
import com.book.android.muslim.alquaran.models.SurahDurationSound
import com.book.android.muslim.alquaran.models.SurahModel

/**
 * The Quran's surahs, their details and the recitation durations, from the Quran API.
 */
class QuranRepository(val api: QuranApi) {
    suspend fun getSurahs(): SurahModel = api.getSurahs()

    /**
     * Takes surah first but passes language first, matching the path order.
     */
    suspend fun getSurahDetails(surah: Int, language: String): SurahDetailsModelResponse =
        api.getSurahDetails(language, surah)

    suspend fun getSurahDuration(): SurahDurationSound = api.getSurahDuration()
}
