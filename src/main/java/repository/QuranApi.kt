package repository

import com.book.android.muslim.alquaran.models.SurahDetailsModelResponse
import com.book.android.muslim.alquaran.models.SurahDurationSound
import com.book.android.muslim.alquaran.models.SurahModel
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The Quran API (Retrofit), at BuildConfig.API_BASE_URL.
 */
interface QuranApi {
    /** Every surah: its names, number, number of ayahs and where it was revealed. */
    @GET("surah")
    suspend fun getSurahs(): SurahModel

    /** The ayahs of one surah: the Arabic text with its translation into the given language key. */
    @GET("translation/sura/{language}/{surah}")
    suspend fun getSurahDetails(@Path("language") language: String, @Path("surah") surah: Int): SurahDetailsModelResponse

    /** The length in seconds of every surah's recitation, for each reciter. */
    @GET("durations")
    suspend fun getSurahDuration(): SurahDurationSound
}
