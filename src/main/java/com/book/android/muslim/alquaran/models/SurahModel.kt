/*
 * Maps an object with code, data and status keys onto non-null properties.
 */
package com.book.android.muslim.alquaran.models

import com.squareup.moshi.Json

data class SurahModel(
    @Json(name = "code")
    var code: Int,
    @Json(name = "data")
    var data: List<DataSurahmaModel>,
    @Json(name = "status")
    var status: String
)
