package repository

/**
 * The Quran's surahs, their details and the recitation durations, from the Quran API.
 */
class QuranRepository(val api: QuranApi)
