/*
 * Moshi maps each snake_case JSON key onto these fields, and footnotes stays null when the key is
 * missing.
 */
package com.book.android.muslim.alquaran.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SurahDetailsModel(
    @Json(name = "arabic_text")
    var arabicText: String,
    @Json(name = "aya")
    var aya: Int,
    @Json(name = "footnotes")
    var footnotes: String? = null,
    @Json(name = "id")
    var id: Int,
    @Json(name = "language")
    var language: String,
    @Json(name = "sura")
    var sura: Int,
    @Json(name = "translation")
    var translation: String
)
