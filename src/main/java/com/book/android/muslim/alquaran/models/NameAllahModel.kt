/*
 * Groups a number with an English name, English meaning and Arabic name.
 */
package com.book.android.muslim.alquaran.models

data class NameAllahModel(
    var nameNumber: Int,
    var englishName: String,
    var englishMeaningName: String,
    var arabicName: String
    )
