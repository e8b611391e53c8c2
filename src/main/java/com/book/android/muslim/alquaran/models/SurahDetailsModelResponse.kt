package com.book.android.muslim.alquaran.models

import androidx.annotation.Keep
import sf.k_2

/**
 * Kept out of code shrinking; wraps the SurahDetailsModel list under result.
 */
@Keep
data class SurahDetailsModelResponse(
    @k_2(name = "result")
    var result: List<SurahDetailsModel>
)
