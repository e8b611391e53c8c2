/*
 * Moshi model of one JSON object with a required integer d and a required string n.
 */
package com.book.android.muslim.alquaran.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbdulBasitMurattal(
    @Json(name = "d")
    var d: Int,
    @Json(name = "n")
    var n: String
)
