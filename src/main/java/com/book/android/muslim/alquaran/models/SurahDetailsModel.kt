package com.book.android.muslim.alquaran.models

import androidx.annotation.Keep
import sf.k_2

@Keep
data class SurahDetailsModel(
    @k_2(name = "arabic_text")
    var arabicText: String,
    @k_2(name = "aya")
    var aya: Int,
    @k_2(name = "footnotes")
    var footnotes: String? = null,
    @k_2(name = "id")
    var id: Int,
    @k_2(name = "language")
    var language: String,
    @k_2(name = "sura")
    var sura: Int,
    @k_2(name = "translation")
    var translation: String
)
