package com.book.android.muslim.alquaran.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Wraps the SurahDetailsModel list under result.
 */
@Keep
data class SurahDetailsModelResponse(
    @Json(name = "result")
    var result: List<SurahDetailsModel>
)
