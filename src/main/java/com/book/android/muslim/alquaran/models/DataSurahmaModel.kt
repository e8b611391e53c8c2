/*
 * Holds one surah's metadata as Moshi fills it from JSON, each property bound by @Json to its key;
 * every field is non-null and mutable.
 */
package com.book.android.muslim.alquaran.models

import com.squareup.moshi.Json

data class DataSurahmaModel(
    @Json(name = "englishName")
    var englishName: String,

    @Json(name = "englishNameTranslation")
    var englishNameTranslation: String,

    @Json(name = "name")
    var name: String,

    @Json(name = "number")
    var number: Int,

    @Json(name = "numberOfAyahs")
    var numberOfAyahs: Int,

    @Json(name = "revelationType")
    var revelationType: String
)
