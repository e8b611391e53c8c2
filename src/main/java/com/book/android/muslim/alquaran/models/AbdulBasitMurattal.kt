package com.book.android.muslim.alquaran.models

import moshicore.Json
import moshicore.JsonClass

/**
 * Both JSON keys "d" and "n" are required and non-null.
 */
@JsonClass(generateAdapter = true)
data class AbdulBasitMurattal(
    @Json(name = "d")
    var d: Int,
    @Json(name = "n")
    var n: String
)
