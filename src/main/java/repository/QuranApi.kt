package repository

/**
 * The Quran API (Retrofit), at BuildConfig.API_BASE_URL.
 */
interface QuranApi
